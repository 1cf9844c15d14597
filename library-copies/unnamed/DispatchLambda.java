/*
 * Forwards input to the held state holder, chosen by mode. Mode 0 passes a packed offset delta
 * tagged with the drag source. Other modes send a pointer change's position delta and then consume
 * that change.
 */
package unnamed;

public final class DispatchLambda implements Function1 {
   public final int mode;
   public final StateHolder handler;

   public DispatchLambda(StateHolder handler, int mode) {
      this.mode = mode;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.mode) {
         case 0:
            // The offset travels as its packed long value.
            this.handler.dispatchDelta(((Offset)p1).packedValue, Sheet.DRAG_SOURCE);
            return Unit.INSTANCE;
         case 1:
            LockHolder change = (LockHolder)p1;
            ((StateHolder)this.handler).dispatchChange(Focus.positionDelta(change, false));
            // The change is consumed only after its delta has been dispatched.
            change.consume();
            return Unit.INSTANCE;
         default:
            LockHolder pointerChange = (LockHolder)p1;
            StateHolder target = this.handler;
            target.dispatchChange(Focus.positionDelta(pointerChange, false));
            pointerChange.consume();
            return Unit.INSTANCE;
      }
   }
}
