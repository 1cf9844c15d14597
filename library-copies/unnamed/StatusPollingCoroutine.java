/*
 * One class serves eight bodies selected by kind 0 to 7. create builds a fresh instance with the
 * same owner and kind and the given continuation, and invoke calls create and then runs
 * invokeSuspend with re2.a. Kinds 0, 3 and 6 set owner.i and call g(null) on owner.j when its d()
 * is true, while the other kinds call owner.a(). No branch waits on anything, so each finishes in
 * one call and returns re2.a.
 */
package unnamed;

public final class StatusPollingCoroutine extends m42 implements je0 {
    public final int kind;
    public final mh1 owner;

    public StatusPollingCoroutine(mh1 owner, cs continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final cs create(Object changed, cs continuation) {
        // The cases differ only in the kind they pass on, and any kind above 6 becomes 7 in the
        // copy.
        switch (this.kind) {
            case 0:
                return new StatusPollingCoroutine(this.owner, continuation, 0);
            case 1:
                return new StatusPollingCoroutine(this.owner, continuation, 1);
            case 2:
                return new StatusPollingCoroutine(this.owner, continuation, 2);
            case 3:
                return new StatusPollingCoroutine(this.owner, continuation, 3);
            case 4:
                return new StatusPollingCoroutine(this.owner, continuation, 4);
            case 5:
                return new StatusPollingCoroutine(this.owner, continuation, 5);
            case 6:
                return new StatusPollingCoroutine(this.owner, continuation, 6);
            default:
                return new StatusPollingCoroutine(this.owner, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object changed, Object changed1) {
        switch (this.kind) {
            case 0:
                // The first argument is cast to pt but create does not keep it; the new instance
                // reuses this one's owner.
                return ((StatusPollingCoroutine) create((pt) changed, (cs) changed1)).invokeSuspend(re2.a);
            case 1:
                return ((StatusPollingCoroutine) create((pt) changed, (cs) changed1)).invokeSuspend(re2.a);
            case 2:
                return ((StatusPollingCoroutine) create((pt) changed, (cs) changed1)).invokeSuspend(re2.a);
            case 3:
                return ((StatusPollingCoroutine) create((pt) changed, (cs) changed1)).invokeSuspend(re2.a);
            case 4:
                return ((StatusPollingCoroutine) create((pt) changed, (cs) changed1)).invokeSuspend(re2.a);
            case 5:
                return ((StatusPollingCoroutine) create((pt) changed, (cs) changed1)).invokeSuspend(re2.a);
            case 6:
                return ((StatusPollingCoroutine) create((pt) changed, (cs) changed1)).invokeSuspend(re2.a);
            default:
                return ((StatusPollingCoroutine) create((pt) changed, (cs) changed1)).invokeSuspend(re2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object changed) {
        switch (this.kind) {
            case 0:
                // Every branch applies qa0.A to the incoming result before changing any state.
                qa0.A(changed);
                // i is set before the mutex is touched, and g(null) runs only when d() returns
                // true. When d() is false, i is the only thing that changes.
                this.owner.i = true;
                l41 mutex = this.owner.j;
                if (mutex.d()) {
                    mutex.g(null);
                }
                return re2.a;
            case 1:
                qa0.A(changed);
                // This kind delegates all its work to owner.a().
                this.owner.a();
                return re2.a;
            case 2:
                qa0.A(changed);
                this.owner.a();
                return re2.a;
            case 3:
                qa0.A(changed);
                // Kind 3 repeats kind 0's steps exactly.
                this.owner.i = true;
                l41 mutex2 = this.owner.j;
                if (mutex2.d()) {
                    mutex2.g(null);
                }
                return re2.a;
            case 4:
                qa0.A(changed);
                this.owner.a();
                return re2.a;
            case 5:
                qa0.A(changed);
                this.owner.a();
                return re2.a;
            case 6:
                qa0.A(changed);
                this.owner.i = true;
                l41 mutex3 = this.owner.j;
                if (mutex3.d()) {
                    mutex3.g(null);
                }
                return re2.a;
            default:
                qa0.A(changed);
                this.owner.a();
                return re2.a;
        }
    }
}
