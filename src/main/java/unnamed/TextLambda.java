/*
 * Draws one piece of text whose look follows the captured selected flag, with kind choosing among
 * three styles. Kinds 0 and 1 pad the text, attach a remembered semantics block and colour it with
 * the theme's primary or onSurfaceVariant colour. The default kind uses the label-large style and
 * changes font weight instead of colour. Each kind skips its body when the composer reports that
 * nothing needs to run.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    /**
     * Picks the branch in invoke. The two-argument constructor always sets 1.
     */
    public final int kind;
    public final boolean flag;
    public final String text;

    /**
     * Fixes kind to 1, the padded style with a remembered LiveRegionSemantics block.
     */
    public TextLambda(String text, boolean flag) {
        this.kind = 1;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // rememberedValue returns this sentinel while nothing is stored yet in the current slot.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean selected = flag;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits of changed are 2 and the composer allows skipping, the
                // else branch skips to the group end and no text is emitted.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Modifier cardPadding = PaddingModifiers.padding(Modifier.Companion, 12.0f);
                    // The semantics block is stored on the first run and reused later, so
                    // recomposition keeps the same instance.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new TaggedFunction(15, (byte) 0);
                        composer.updateRememberedValue(cached);
                    }
                    Modifier modifier = SemanticsModifierKt.semantics(cardPadding, false, (Function1) cached);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    long color;
                    if (selected) {
                        // Each colour choice opens its own replace group with a distinct key.
                        // Switching selected therefore replaces the group rather than reusing the
                        // other branch's slots.
                        composer.startReplaceGroup(-1681257916);
                        color = ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(-1681256376);
                        color = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    }
                    // Closes whichever group was opened. Each branch opens exactly one, so the
                    // groups stay balanced.
                    composer.endReplaceGroup();
                    Texts.text(this.text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    Modifier cardPadding = PaddingModifiers.padding(Modifier.Companion, 12.0f);
                    // Same remembering as kind 0, except that the stored block is a
                    // LiveRegionSemantics.
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new LiveRegionSemantics(11);
                        composer.updateRememberedValue(cached);
                    }
                    Modifier modifier = SemanticsModifierKt.semantics(cardPadding, false, (Function1) cached);
                    long color;
                    if (selected) {
                        // The group keys differ from kind 0's, so the two kinds keep separate
                        // groups even at the same position.
                        composer.startReplaceGroup(-105083559);
                        color = ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    } else {
                        composer.startReplaceGroup(-105082019);
                        color = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    }
                    composer.endReplaceGroup();
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    Texts.text(this.text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // This branch also handles every kind other than 0 and 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                    // The font weight replaces a colour here; the default colour 0 and the different
                    // mask leave the colour to the font weight.
                    FontWeight fontWeight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                    // No modifier is passed, so this style has no padding and no semantics block.
                    Texts.text(this.text, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor. A kind other than 0 or 1 selects the font-weight branch.
     */
    public TextLambda(int kind, String text, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.text = text;
    }
}
