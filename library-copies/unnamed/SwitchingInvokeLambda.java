/*
 * Holds three arguments, a content lambda and change flags, and on invoke forwards them to one of
 * four composables chosen by modStyle: 0 a dialog, 1 the content lambda itself, 2 a row, and
 * anything else a material theme. Each constructor fixes modStyle and fills first, second and
 * third in the slots that its branch casts from. changedArg is never read; the stored changed
 * value is the one adjusted and passed on.
 */
package unnamed;

public final class SwitchingInvokeLambda implements Invokable2 {
    public final int modStyle;
    public final ContentLambda content;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Fixes modStyle to 1, so scope lands in first and is cast back to ContentScope in invoke.
     */
    public SwitchingInvokeLambda(ContentLambda content, ContentScope scope, Object second, Object third, int changed) {
        this.modStyle = 1;
        this.content = content;
        this.first = scope;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int modStyle = this.modStyle;
        Object third = this.third;
        Object second = this.second;
        // Every branch returns this same VoidResult.INSTANCE.
        VoidResult unit = VoidResult.INSTANCE;
        int changed = this.changed;
        Object first = this.first;
        switch (modStyle) {
            case 0:
                {
                    Invokable0 onDismiss = (Invokable0) first;
                    UiModifier modifier = (UiModifier) second;
                    DialogOptions options = (DialogOptions) third;
                    UiComposer composer = (UiComposer) composerArg;
                    // Ors 1 into changed before updateChangedFlags, as case 2 and the default
                    // branch also do.
                    int flags = ComposeSupport.updateChangedFlags(changed | 1);
                    DialogComposables.dialog(onDismiss, modifier, options, this.content, composer, flags);
                    return unit;
                }
            case 1:
                {
                    ContentScope scope = (ContentScope) first;
                    UiComposer composer = (UiComposer) composerArg;
                    // Unlike the other branches, 1 is ored into the result of updateChangedFlags
                    // rather than into its input, and second and third are passed on uncast.
                    int flags = ComposeSupport.updateChangedFlags(changed) | 1;
                    this.content.invokeComposable(scope, this.second, this.third, composer, flags);
                    return unit;
                }
            case 2:
                {
                    UiModifier modifier = (UiModifier) second;
                    // The arrangement sits in first and the modifier in second, matching the slot
                    // order of the modStyle 2 constructor.
                    RowArrangement arrangement = (RowArrangement) first;
                    AlignmentValues alignment = (AlignmentValues) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = ComposeSupport.updateChangedFlags(changed | 1);
                    RowComposables.row(modifier, arrangement, alignment, this.content, composer, flags);
                    return unit;
                }
            // Any modStyle other than 0, 1 or 2 lands here, including values passed to the general
            // constructor.
            default:
                {
                    ColorPalette colors = (ColorPalette) first;
                    ShapeSet shapes = (ShapeSet) second;
                    TypeStyles typography = (TypeStyles) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = ComposeSupport.updateChangedFlags(changed | 1);
                    ThemeComposables.materialTheme(colors, shapes, typography, this.content, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Fixes modStyle to 2 for the row branch.
     */
    public SwitchingInvokeLambda(UiModifier modifier, RowArrangement arrangement, AlignmentValues alignment, ContentLambda content, int changed) {
        this.modStyle = 2;
        this.second = modifier;
        this.first = arrangement;
        this.third = alignment;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The caller's modStyle decides how first, second and third are cast in invoke, so objects of
     * the wrong types fail there with ClassCastException.
     */
    public SwitchingInvokeLambda(Object first, Object second, Object third, ContentLambda content, int changed, int modStyle) {
        this.modStyle = modStyle;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changed = changed;
    }
}
