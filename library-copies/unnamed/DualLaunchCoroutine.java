/*
 * A coroutine body that, run with a scope as its first argument, launches two us children sharing
 * the same two view-model references and distinguished by kinds 1 and 2.
 */
package unnamed;

public final class DualLaunchCoroutine extends m42 implements je0
{
    public Object p$;
    
    public final fg1 $viewModel;
    
    public final e72 $iterationViewModel;
    
    public DualLaunchCoroutine(final fg1 $viewModel, final e72 $iterationViewModel, final cs continuation) {
        super(2, continuation);
        this.$viewModel = $viewModel;
        this.$iterationViewModel = $iterationViewModel;
    }
    
    @Override
    public final cs create(final Object o, final cs continuation) {
        final DualLaunchCoroutine dualLaunchCoroutine = new DualLaunchCoroutine(this.$viewModel, this.$iterationViewModel, continuation);
        // The receiver is kept in p$ so that invokeSuspend can later cast it to the scope; if it
        // is left unset, that cast yields null.
        dualLaunchCoroutine.p$ = o;
        return dualLaunchCoroutine;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each invoke builds a fresh instance, so runs never share p$, then resumes it with re2.a.
        return ((DualLaunchCoroutine)this.create(o, (cs)o2)).invokeSuspend(re2.a);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        qa0.A(o);
        final pt scope = (pt)this.p$;
        final fg1 viewModel = this.$viewModel;
        final e72 iterationViewModel = this.$iterationViewModel;
        // Launches both child coroutines in the same scope.
        rd2.J(scope, null, new us(viewModel, iterationViewModel, null, 1), 1);
        // The result of the first launch is discarded, and only the second one's is returned.
        return rd2.J(scope, null, new us(viewModel, iterationViewModel, null, 2), 1);
    }
}
