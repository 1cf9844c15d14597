/*
 * Stores the arguments for one of two composable calls, SheetKt.sheetContent or
 * DialogKt.showDialog, and makes that call when invoked with a composer. Each constructor fixes
 * variant and puts its values into the shared generic fields, and invoke casts them back according
 * to variant. In both branches the second argument is ignored, and the change mask gets bit 0 set
 * before it goes through ComposeFlags.updateChangedFlags.
 */
package unnamed;

public final class ContentLambda2 implements Function2 {
    /**
     * 0 selects the sheet call and 1 the dialog call; the casts in invoke succeed only when
     * variant matches the constructor that filled the fields.
     */
    public final int variant;
    public final Object target;
    public final boolean enabled;
    public final Object decoration;
    public final Modifier modifier;
    public final Object firstSlot;
    public final Object secondSlot;
    public final int changed;

    /**
     * Dialog form: target holds the text, decoration holds the style, and the two slots hold the
     * content and the callback.
     */
    public ContentLambda2(String text, boolean enabled, DialogStyle style, Modifier modifier, Transformer content, DialogCallback callback, int changed) {
        this.variant = 1;
        this.target = text;
        this.enabled = enabled;
        this.decoration = style;
        this.modifier = modifier;
        this.firstSlot = content;
        this.secondSlot = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                SheetState state = (SheetState) this.target;
                Brush brush = (Brush) this.decoration;
                Modifier2 first = (Modifier2) this.firstSlot;
                Modifier2 second = (Modifier2) this.secondSlot;
                UiComposer composer = (UiComposer) obj;
                int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
                SheetKt.sheetContent(this.enabled, state, this.modifier, brush, first, second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.target;
                DialogStyle style = (DialogStyle) this.decoration;
                Transformer content = (Transformer) this.firstSlot;
                DialogCallback callback = (DialogCallback) this.secondSlot;
                UiComposer composer = (UiComposer) obj;
                int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
                DialogKt.showDialog(text, this.enabled, style, this.modifier, content, callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sheet form: target holds the state, decoration holds the brush, and the two slots hold the
     * two modifiers.
     */
    public ContentLambda2(boolean enabled, SheetState state, Modifier modifier, Brush brush, Modifier2 first, Modifier2 second, int changed) {
        this.variant = 0;
        this.enabled = enabled;
        this.target = state;
        this.modifier = modifier;
        this.decoration = brush;
        this.firstSlot = first;
        this.secondSlot = second;
        this.changed = changed;
    }
}
