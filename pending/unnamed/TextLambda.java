package unnamed;

/**
 * Composable text content; kind chooses the layout and flag the highlighted or strong look.
 */
public final class TextLambda implements TwoArgCallback {
    public final int kind;
    public final boolean flag;
    public final String text;

    /**
     * This constructor always sets kind 1.
     */
    public TextLambda(String text, boolean flag) {
        this.kind = 1;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int i = kind;
        Markers empty = MarkerHolder.empty;
        UnitValue unit = UnitValue.INSTANCE;
        boolean selected = flag;
        boolean fallback = false;
        switch (i) {
            case 0: {
                UiComposer composer = (UiComposer) arg0;
                int changed = (Integer) arg1;
                // The low bits of changed say whether inputs changed; when nothing changed the
                // group is skipped and nothing is drawn again.
                if (composer.shouldRun(1 & changed, (changed & 3) != 2)) {
                    UiModifier cardPadding = CommonUtils.padAll(ModifierCompanion.INSTANCE, 12.0f);
                    // The click callback is stored on the first run and reused later, so
                    // recomposition keeps the same instance.
                    Object cached = composer.cachedValue();
                    if (cached == empty) {
                        cached = new TaggedFunction(15, (byte) 0);
                        composer.storeCachedValue(cached);
                    }
                    UiModifier modifier = Clickable.attach(cardPadding, false, (CoroutineCallback) cached);
                    TypeStyle textStyle = ((TypeScale) composer.read(TypeScaleLocals.local)).bodyStyle;
                    long color;
                    if (selected) {
                        // Each colour branch opens its own group key, so switching flag does not
                        // mix the stored state of the two branches.
                        composer.beginGroup(-1681257916);
                        color = ((ContentColors) composer.read(ColorLocals.local)).highlightColor;
                    } else {
                        composer.beginGroup(-1681256376);
                        color = ((ContentColors) composer.read(ColorLocals.local)).mutedColor;
                    }
                    // The group must be closed on both branches to keep begin and end calls
                    // paired.
                    composer.endGroup(false);
                    ButtonLabel.render(this.text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldRun(1 & changed, (changed & 3) != 2)) {
                    UiModifier cardPadding = CommonUtils.padAll(ModifierCompanion.INSTANCE, 12.0f);
                    Object cached = composer.cachedValue();
                    if (cached == empty) {
                        cached = new TaggedCallback(11);
                        composer.storeCachedValue(cached);
                    }
                    UiModifier modifier = Clickable.attach(cardPadding, false, (CoroutineCallback) cached);
                    long backgroundColor;
                    if (selected) {
                        composer.beginGroup(-105083559);
                        backgroundColor = ((ContentColors) composer.read(ColorLocals.local)).highlightColor;
                    } else {
                        composer.beginGroup(-105082019);
                        backgroundColor = ((ContentColors) composer.read(ColorLocals.local)).mutedColor;
                    }
                    composer.endGroup(false);
                    TypeStyle textStyle = ((TypeScale) composer.read(TypeScaleLocals.local)).bodyStyle;
                    ButtonLabel.render(this.text, modifier, backgroundColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) arg0;
                int changed = (Integer) arg1;
                // Same skip test as the other branches, written with an explicit false fallback.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    TypeStyle textStyle = ((TypeScale) composer.read(TypeScaleLocals.local)).labelStyle;
                    // The tone replaces a colour here; the default colour 0 and the different mask
                    // leave the colour to the tone.
                    ButtonTone tone = selected ? ButtonTone.strong : ButtonTone.regular;
                    ButtonLabel.render(this.text, null, 0L, 0L, tone, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131006);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }

    public TextLambda(int kind, String text, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.text = text;
    }
}
