/*
 * Adapts a two-argument callback into a composable call. It casts the first argument to a
 * Composer, then renders the stored content and event callback through ComposableContent when mode
 * is 0, or through ScreenContent for any other mode.
 */
package unnamed;

public final class ComposableInvoker implements BiCallback {
    public final int mode;
    public final ModifierChain content;
    public final BiCallback onEvent;

    public ComposableInvoker(ModifierChain content, BiCallback onEvent, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BiCallback event = this.onEvent;
        ModifierChain content = this.content;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (mode) {
            case 0:
                // The second argument is only null-checked; both renderers get the same update(1)
                // flags whatever it holds.
                ComposableContent.render(content, event, composer, ChangedFlags.update(1));
                return unit;
            default:
                ScreenContent.render(content, event, composer, ChangedFlags.update(1));
                return unit;
        }
    }
}
