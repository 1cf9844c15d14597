/*
 * Emits two indicator pieces through a UiComposer: a box hosting an ArcContent lambda behind a
 * remembered semantics callback, and a fixed-size empty box painted with the current content
 * color. Both open a restart group, fold argument change checks into $dirty, skip work when the
 * composer allows, and register a restart object holding their arguments so they can be called
 * again.
 */
package unnamed;

public abstract class IndicatorDefaults {
    // 2 * 25 / (1 + sqrt(2)), about 20.71
    public static final float ArcRadius = 25.0F * 2.0F / 2.4142137F;

    public static final void DrawCircularIndicator(IndicatorSource indicatorColor, UiModifier modifier, long spanAngle, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1776202187);
        // Values 2 and 4 report indicatorColor as unchanged or changed, 16 and 32 do the same for
        // the modifier, and 128 is always set for spanAngle.
        int $dirty = ($composer.changed(indicatorColor) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16) | 128;
        // 146 = 128 + 16 + 2, so the masked bits match it only when both arguments compare
        // unchanged and bit 1 is clear; any reported change runs the body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer.startDefaults();
            // With bit 1 of $changed set and defaults still valid, the passed spanAngle is kept;
            // otherwise it is reset below. In both branches -897, which is ~896, clears
            // spanAngle's three bits.
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty &= -897;
            } else {
                $dirty &= -897;
                spanAngle = 9205357640488583168L; // both packed halves hold the float NaN bit pattern
            }
            $composer.endDefaults();
            int colorChanged = ($dirty & 14) == 4 ? 1 : 0;
            Object callback = $composer.rememberedValue();
            // The callback is rebuilt only on a color change or when nothing is remembered yet, so
            // the same instance is reused otherwise.
            if (colorChanged != 0 || callback == SlotMarker.empty) {
                callback = new IndexedCallback(8, indicatorColor);
                $composer.updateRememberedValue(callback);
            }
            UiModifier parent = SemanticsModifiers.withSemantics(modifier, false, (CoroutineCallback) callback);
            ImageSizing.box(indicatorColor, LayoutDefaults.boxAlignment, ComposeLambdas.composableLambda(-1653527038, new ArcContent(spanAngle, parent), $composer), $composer, ($dirty & 14) | 432);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArcRestart(indicatorColor, modifier, spanAngle, $changed);
        }
    }

    public static final void Spacer(UiModifier modifier, UiComposer $composer, int $changed, int $default) {
        $composer.startRestartGroup(694251107);
        int defaulted = $default & 1;
        int $dirty;
        if (defaulted != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            if (defaulted != 0) {
                modifier = Dp2.empty;
            }
            UiModifier modifier2 = Palette.sized(modifier, IndicatorDefaults.ArcRadius, 25.0f);
            long color = ((ContentColors) $composer.consume(ColorLocals.current)).color;
            ResultKt.emptyBox($composer, ImageSizing.drawBehind(modifier2, new FillDrawer(0, color)));
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SpacerRestart(modifier, $changed, $default);
        }
    }
}
