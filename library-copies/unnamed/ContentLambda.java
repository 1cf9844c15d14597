package unnamed;

/**
 * Composable content that shows the app bar with the captured slots and colors.
 */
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

    public ContentLambda(BiCallback function2, BiCallback function22, BiCallback function23, AppBarColors appBarColors, long j, long j2, long j3, long j4, BiCallback function24, ComposableBlock composableBlock) {
        this.header = function2;
        this.title = function22;
        this.actions = function23;
        this.colors = appBarColors;
        this.containerColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
        this.shadowColor = j4;
        this.body = function24;
        this.elevation = composableBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int i = ((Number) obj2).intValue();
        // Runs the body only when the composer says it must; otherwise the whole group is skipped.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ComposableBlock composableBlock = ComposeLambdas.composableLambda(1367541877, new ContentLambdaImpl(this.body, elevation, 1), composer);
            // Reads the content color currently in scope and passes it alongside the captured
            // colors.
            long j = ContentColors.colorOf(ModifierElementBase.LOCAL_CONTENT_COLOR, composer);
            AppBarImpl.show(composableBlock, null, header, title, actions, colors, containerColor, j, contentColor, borderColor, shadowColor, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
