/*
 * Renders one row of a lazy list from items at the given index, and kind chooses the row type.
 * Kind 0 draws a SupplierDispatchLine in a full-width Card, kind 1 hands a PurchaseOrderLine to
 * PurchaseOrderParts.purchaseOrderLineRow, and any other kind draws a Pair of a demand line and a
 * quantity in a Card. Each branch first builds a dirty mask from the changed flags. It emits the
 * row only when shouldExecute allows it and otherwise skips to the group end.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import ltd.zbjs.shopsupplier.data.DispatchDemandLine;
import ltd.zbjs.shopsupplier.data.PurchaseOrderLine;
import ltd.zbjs.shopsupplier.data.SupplierDispatchLine;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LineListRenderer implements Function4 {
    public final int kind;
    public final List items;

    public LineListRenderer(int kind,List items){
        this.kind=kind;
        this.items=items;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // When the caller's flags leave the scope bits (mask 6) empty,
                // composer.changed(itemScope) fills them in: 4 for changed, 2 for the same.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                // The index gets the next pair of bits (mask 48) in the same way: 32 for changed,
                // 16 for the same.
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The row is skipped only when nothing changed; masking dirty with 147 gives 146 in
                // exactly that case.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // index must lie within items.
                    SupplierDispatchLine supplierDispatchLine = (SupplierDispatchLine) items.get(index);
                    // The key passed to startReplaceGroup opens a group that must be closed by the endReplaceGroup call
                    // below.
                    composer.startReplaceGroup(-1767787913);
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1269019953, true, new LineCardContent(1, supplierDispatchLine), composer, 54), composer, 196614, 30);
                    composer.endReplaceGroup();
                } else {
                    // No group is opened on this path, so no endReplaceGroup call is needed here.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Same dirty test as kind 0; only the group key and the row body differ.
                    PurchaseOrderLine purchaseOrderLine = (PurchaseOrderLine) items.get(index);
                    composer.startReplaceGroup(1798449172);
                    PurchaseOrderParts.purchaseOrderLineRow(purchaseOrderLine, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // Items in this list are pairs: first holds the demand line and second holds the
                    // allocated quantity.
                    ArrayList lines = (ArrayList) items;
                    // This kind casts items to ArrayList, so it requires that list type, while the
                    // other kinds accept any List.
                    Pair pair = (Pair) lines.get(index);
                    composer.startReplaceGroup(-463222167);
                    DispatchDemandLine line = (DispatchDemandLine) pair.getFirst();
                    BigInteger allocated = (BigInteger) pair.getSecond();
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1680471043, true, new DispatchCardContent(2, line, allocated), composer, 54), composer, 196614, 30);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
