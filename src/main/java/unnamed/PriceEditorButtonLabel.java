/*
 * Composable button labels for the supplier price editor, invoked with a row scope, composer and
 * change flags. kind 0 shows the main action label, chosen from the editor's current phase. Any
 * other kind shows the secondary label, which is one text while editing and another in every other
 * phase. When the composer skips, the group is skipped and the unit value is returned.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PriceEditorButtonLabel implements Function3 {
    public final int kind;
    public final SupplierPriceEditor editor;

    public PriceEditorButtonLabel(SupplierPriceEditor editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope actionScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // The getClass call throws NullPointerException when the row scope is null.
                actionScope.getClass();
                // Skipping keeps the label composed earlier, so a change of phase shows up only
                // when this block runs again.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String label = "刷新供货价";
                    // Follows the declaration order of PriceEditPhase: Editing, Submitting,
                    // Uncertain, then Confirmed. Confirmed keeps the initial label. Reordering the
                    // enum changes which label each phase shows.
                    switch (editor.phase.ordinal()) {
                        case 0:
                            label = "保存供货价";
                            break;
                        case 1:
                            label = "处理中…";
                            break;
                        case 2:
                            label = "核实本次调价";
                            break;
                        case 3:
                            break;
                        default:
                            // An ordinal outside the four listed phases throws instead of showing
                            // a stale label.
                            throw new NoWhenBranchMatchedException();
                    }
                    // Every optional text parameter is left at its default, so only the label
                    // string and composer matter here.
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                actionScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Only the Editing phase gets the first text; Submitting, Uncertain and
                    // Confirmed all get the second.
                    String secondaryLabel = editor.phase == PriceEditPhase.Editing ? "取消" : "稍后查看";
                    Texts.text(secondaryLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
