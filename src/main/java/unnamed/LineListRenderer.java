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
    public final int onSubject;
    public final List content;

    public LineListRenderer(int i,List list){
        this.onSubject=i;
        this.content=list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2 = this.onSubject;
        Unit unit = Unit.INSTANCE;
        List list = this.content;
        switch (i2) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                // When the two low change bits are unset, they are derived from whether the item
                // scope changed: 4 if it did, 2 if not.
                if ((intValue3 & 6) == 0) {
                    i = intValue3 | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    i = intValue3;
                }
                // Bits 48 hold the index change state in the same way: 32 if the index changed, 16
                // if not.
                if ((intValue3 & 48) == 0) {
                    i |= composer.changed(intValue2) ? 32 : 16;
                }
                // The row is skipped only when nothing changed; masking i with 147 gives 146 in
                // exactly that case.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    SupplierDispatchLine supplierDispatchLine = (SupplierDispatchLine) list.get(intValue2);
                    // The key passed to V opens a group that must be closed by the p(false) call
                    // below.
                    composer.startReplaceGroup(-1767787913);
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1269019953, true, new LineCardContent(1, supplierDispatchLine), composer, 54), composer, 196614, 30);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                if ((intValue5 & 6) == 0) {
                    i = intValue5 | (composer2.changed(itemScope2) ? 4 : 2);
                } else {
                    i = intValue5;
                }
                if ((intValue5 & 48) == 0) {
                    i |= composer2.changed(intValue4) ? 32 : 16;
                }
                if (composer2.shouldExecute((i & 147) != 146, i & 1)) {
                    PurchaseOrderLine purchaseOrderLine = (PurchaseOrderLine) list.get(intValue4);
                    composer2.startReplaceGroup(1798449172);
                    PurchaseOrderParts.purchaseOrderLineRow(purchaseOrderLine, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                int intValue6 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue7 = ((Number) obj4).intValue();
                if ((intValue7 & 6) == 0) {
                    i = intValue7 | (composer3.changed(itemScope3) ? 4 : 2);
                } else {
                    i = intValue7;
                }
                if ((intValue7 & 48) == 0) {
                    i |= composer3.changed(intValue6) ? 32 : 16;
                }
                if (composer3.shouldExecute((i & 147) != 146, i & 1)) {
                    // Items in this list are pairs: g holds the demand line and h holds the
                    // allocated quantity.
                    ArrayList lines = (ArrayList) list;
                    Pair pair = (Pair) lines.get(intValue6);
                    composer3.startReplaceGroup(-463222167);
                    DispatchDemandLine line = (DispatchDemandLine) pair.getFirst();
                    BigInteger allocated = (BigInteger) pair.getSecond();
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1680471043, true, new DispatchCardContent(2, line, allocated), composer3, 54), composer3, 196614, 30);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
