/*
 * Composable content lambda that draws one text for a price editor: kind 0 draws a label naming
 * the product's purchase unit, and any other kind draws the editor's error or a fixed hint.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceFieldTexts implements Function2 {
    public final SupplierPriceEditor editor;
    public final int kind;

    public PriceFieldTexts(SupplierPriceEditor editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // If shouldExecute returns false, which it may when the low two bits of changed
                // equal 2, the body is skipped with skipToGroupEnd instead of drawing.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label is rebuilt from the current product's purchase unit name on each
                    // execution.
                    String value = "新供货价（元/" + this.editor.product.getPurchaseUnitName() + "）";
                    Texts.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String error = this.editor.error;
                    // A null error falls back to the fixed hint, so some text is always drawn
                    // while the group executes.
                    if (error == null) {
                        error = "最多两位小数，保存后立即生效";
                    }
                    Texts.text(error, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
        }
    }
}
