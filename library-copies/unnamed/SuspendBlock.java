/*
 * A two-argument block whose kind picks one of two actions on the shared target. Kind 0 stores a
 * new enter object in target.J, and kind 1 wraps the stored one in an exit and clears J. invoke
 * builds a fresh copy through create, runs its invokeSuspend with re2.a and returns re2.a. Each
 * action passes its object through rd2.J inside a g only when target.w is non-null, but updates J
 * either way.
 */
package unnamed;

public final class SuspendBlock extends m42 implements je0 {
    public final int kind;
    public final gl target;

    public SuspendBlock(gl hub, cs continuation, int kind)
    {
        super(2, continuation);
        this.kind = kind;
        target = hub;
    }

    @Override
    public final cs create(Object obj, cs continuation) {
        switch (kind) {
            case 0:{
                return new SuspendBlock(target, continuation, 0);
            }
            default:{
                return new SuspendBlock(target, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        re2 unit = re2.a;
        pt scope = (pt) p1;
        cs continuation = (cs) p2;
        switch (kind) {
            case 0:{
                ((SuspendBlock)create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default:{
                ((SuspendBlock)create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        re2 unit = re2.a;
        switch (this.kind) {
            case 0:{
                qa0.A(obj);
                // The null check makes kind 0 a no-op while J is set, so only one enter is held at
                // a time.
                if (target.J == null) {
                    final qi0 enter = new qi0();
                    final b31 interactionSource = target.w;
                    if (interactionSource != null) {
                        rd2.J(target.D0(), null, new g(interactionSource, enter, null, 0), 3);
                    }
                    target.J = enter;
                }
                return unit;
            }
            default:{
                qa0.A(obj);
                final qi0 enter = target.J;
                // The exit is built from the stored enter, so kind 1 does nothing unless J was set
                // first.
                if (enter != null) {
                    final ri0 exit = new ri0(enter);
                    final b31 interactionSource = target.w;
                    if (interactionSource != null) {
                        rd2.J(target.D0(), null, new g(interactionSource, exit, null, 1), 3);
                    }
                    target.J = null;
                }
                return unit;
            }
        }
    }
}
