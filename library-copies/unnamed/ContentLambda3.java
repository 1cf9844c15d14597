/*
 * Stores every argument of one Screen.content call so that call can be replayed as a two-argument
 * function taking a Composer. Each invoke forwards the saved values unchanged. The exceptions are
 * flags, which gets bit 0 set and goes through ResultKt.updateChangedFlags, and changedFlags,
 * which is passed as is.
 */
package unnamed;

public final class ContentLambda3 implements Function2 {

    public final Layout modifier;
    public final ComposableLambda horizontalArrangement;
    public final Function2 header;
    public final Function2 content;
    public final Function2 footer;
    public final int itemCount;
    public final long contentColor;
    public final long background;

    public final Shape shape;
    public final ComposableLambda verticalArrangement;
    public final int flags;
    public final int changedFlags;



    public ContentLambda3(
            Layout modifier,
            ComposableLambda horizontalArrangement,
            Function2 header,
            Function2 content,
            Function2 footer,
            int itemCount,
            long contentColor,
            long background,
            Shape shape,
            ComposableLambda verticalArrangement,
            int flags,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.itemCount = itemCount;
        this.contentColor = contentColor;
        this.background = background;
        this.shape = shape;
        this.verticalArrangement = verticalArrangement;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // With flags = 4, updateChangedFlags receives 4 | 1 = 5.
        final int updated = ResultKt.updateChangedFlags( flags | 1);
        final int i = changedFlags;
        Screen.content(modifier, horizontalArrangement, header, content, footer, itemCount, contentColor, background, shape, verticalArrangement, composer, updated, i);
        // Whatever Screen.content does, invoke hands back Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
