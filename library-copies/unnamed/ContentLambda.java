/*
 * Composable content callback that builds the app bar from the header, title, actions, colors and
 * body it was created with. When invoked with a composer and change flags, it wraps the body and
 * elevation into a composable block. It then reads the current local content color and hands
 * everything to AppBarImpl.show. Every stored value is fixed at construction, so a changed value
 * needs a new instance.
 */
package unnamed;

public final class ContentLambda implements BiCallback {
    public final BiCallback header;
    public final BiCallback title;
    public final BiCallback actions;
    public final AppBarColors colors;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long shadowColor;
    public final BiCallback body;
    public final ComposableBlock elevation;

    public ContentLambda(BiCallback header, BiCallback title, BiCallback actions, AppBarColors colors, long containerColor, long contentColor, long borderColor, long shadowColor, BiCallback body, ComposableBlock elevation) {
        this.header = header;
        this.title = title;
        this.actions = actions;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.body = body;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        // Work runs only when the composer allows it. Otherwise the group is skipped and the
        // earlier output stays in place. Both paths return the unit value.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableBlock composableBlock = ComposeLambdas.composableLambda(1367541877, new ContentLambdaImpl(this.body, elevation, 1), composer);
            long localContentColor = ContentColors.colorOf(ModifierElementBase.LOCAL_CONTENT_COLOR, composer);
            // The content color read from LOCAL_CONTENT_COLOR and the stored contentColor are both
            // passed, next to the container, border and shadow colors.
            AppBarImpl.show(composableBlock, null, header, title, actions, colors, containerColor, localContentColor, contentColor, borderColor, shadowColor, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
