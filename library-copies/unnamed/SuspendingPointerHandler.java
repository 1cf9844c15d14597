/*
 * Acts as a pointer input handler whose kind picks one of two bodies. Kind 0 runs a HandlerBody
 * built from the Handler and FlowConfig through PointerIcons.runSuspending. Any other kind runs a
 * PointerBlock built from the BlockFn and Holder through SnapshotOps.runBlock. Both return the
 * suspended marker unchanged, and otherwise Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, CoroutineContinuation $completion) {
        Object result = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0 -> {
                // first and second are cast only here, so a handler built with the wrong types
                // fails with ClassCastException when invoke runs, not at construction.
                Object  pass = PointerIcons.runSuspending(
                        new HandlerBody(pointerInputScope, ((Handler)first), ((FlowConfig)second), null),
                        $completion
                );
                // Returning COROUTINE_SUSPENDED lets the caller suspend, while any other result
                // means the body finished and is replaced by Unit.
                if (pass == suspended) {
                    return pass;
                }
                return result;
            }
            default -> {
                Object pass = SnapshotOps.runBlock(
                        pointerInputScope,
                        new PointerBlock(((BlockFn)first), ((Holder)second), null, 3),
                        $completion
                );
                if (pass == suspended) {
                    return pass;
                }
                return result;
            }
                
        }
    }

    public SuspendingPointerHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
