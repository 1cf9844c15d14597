package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import ltd.zbjs.shopsupplier.data.DispatchDemandLine;
import ltd.zbjs.shopsupplier.data.PurchaseOrderLine;
import ltd.zbjs.shopsupplier.data.SupplierDispatchLine;

public final class LineListRenderer implements le0 {
    public final int onSubject;
    public final List content;

    public LineListRenderer(int i,List list){
        this.onSubject=i;
        this.content=list;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2 = this.onSubject;
        re2 unit = re2.a;
        List list = this.content;
        switch (i2) {
            case 0: {
                gt0 itemScope = (gt0) obj;
                int intValue2 = ((Number) obj2).intValue();
                cf0 composer = (cf0) obj3;
                int intValue3 = ((Number) obj4).intValue();
                // When the two low change bits are unset, they are derived from whether the item
                // scope changed: 4 if it did, 2 if not.
                if ((intValue3 & 6) == 0) {
                    i = intValue3 | (composer.f(itemScope) ? 4 : 2);
                } else {
                    i = intValue3;
                }
                // Bits 48 hold the index change state in the same way: 32 if the index changed, 16
                // if not.
                if ((intValue3 & 48) == 0) {
                    i |= composer.d(intValue2) ? 32 : 16;
                }
                // The row is skipped only when nothing changed; masking i with 147 gives 146 in
                // exactly that case.
                if (composer.N(i & 1, (i & 147) != 146)) {
                    SupplierDispatchLine supplierDispatchLine = (SupplierDispatchLine) list.get(intValue2);
                    // The key passed to V opens a group that must be closed by the p(false) call
                    // below.
                    composer.V(-1767787913);
                    o4.g(kx1.a, null, null, null, null, mv.J(-1269019953, new LineCardContent(1, supplierDispatchLine), composer), composer, 196614, 30);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                gt0 itemScope2 = (gt0) obj;
                int intValue4 = ((Number) obj2).intValue();
                cf0 composer2 = (cf0) obj3;
                int intValue5 = ((Number) obj4).intValue();
                if ((intValue5 & 6) == 0) {
                    i = intValue5 | (composer2.f(itemScope2) ? 4 : 2);
                } else {
                    i = intValue5;
                }
                if ((intValue5 & 48) == 0) {
                    i |= composer2.d(intValue4) ? 32 : 16;
                }
                if (composer2.N(i & 1, (i & 147) != 146)) {
                    PurchaseOrderLine purchaseOrderLine = (PurchaseOrderLine) list.get(intValue4);
                    composer2.V(1798449172);
                    OptionAccess.purchaseOrderLineRow(purchaseOrderLine, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return unit;
            }
            default: {
                gt0 itemScope3 = (gt0) obj;
                int intValue6 = ((Number) obj2).intValue();
                cf0 composer3 = (cf0) obj3;
                int intValue7 = ((Number) obj4).intValue();
                if ((intValue7 & 6) == 0) {
                    i = intValue7 | (composer3.f(itemScope3) ? 4 : 2);
                } else {
                    i = intValue7;
                }
                if ((intValue7 & 48) == 0) {
                    i |= composer3.d(intValue6) ? 32 : 16;
                }
                if (composer3.N(i & 1, (i & 147) != 146)) {
                    // Items in this list are pairs: g holds the demand line and h holds the
                    // allocated quantity.
                    ArrayList lines = (ArrayList) list;
                    mb1 pair = (mb1) lines.get(intValue6);
                    composer3.V(-463222167);
                    DispatchDemandLine line = (DispatchDemandLine) pair.g;
                    BigInteger allocated = (BigInteger) pair.h;
                    o4.g(kx1.a, null, null, null, null, mv.J(-1680471043, new DispatchCardContent(2, line, allocated), composer3), composer3, 196614, 30);
                    composer3.p(false);
                } else {
                    composer3.Q();
                }
                return unit;
            }
        }
    }
}
