/*
 * Builds a composed modifier inside a composer group. It remembers one InteractionTracker per call
 * site and lays out the content with that tracker. It then chains a StyleNode that shares the same
 * tracker and takes the captured enabled, visible, style and theme values.
 */
package unnamed;

public final class ComposeContentLambda2 implements Transformer {
    public final ComposableContent content;
    public final boolean enabled;
    public final boolean visible;
    public final Style style;
    public final Supplier theme;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        composer.startGroup(-1525724089);
        // The tracker is created only the first time this group runs. Later recompositions get the
        // stored instance back, so layout and style keep sharing one tracker.
        Object remembered = composer.rememberedValue();
        if (remembered == Slots.EMPTY) {
            remembered = new InteractionTracker();
            composer.updateRememberedValue(remembered);
        }
        InteractionTracker tracker = (InteractionTracker) remembered;
        ComposeModifier modifier = LayoutHelper.layout(
                Dp2.DEFAULT,
                tracker,
                content
        );
        ComposeModifier composeModifier = modifier.then(new StyleNode(
                enabled,
                tracker,
                null,
                visible,
                style,
                theme
        ));
        // This closes the group opened at the start, so startGroup and endGroup must stay paired
        // on every path through this method.
        composer.endGroup(false);
        return composeModifier;
    }

    public ComposeContentLambda2(ComposableContent valueFn, boolean enabled, boolean visible, Style style, Supplier listenerProvider) {
        content = valueFn;
        this.enabled = enabled;
        this.visible = visible;
        this.style = style;
        theme = listenerProvider;
    }
}
