/*
 * Runs one deferred action chosen by kind, casting first and second to the types that kind
 * expects. Kinds 12, 13, 26, 27 and 28 open a dispatch document, set a text state, pass a purchase
 * order or an editor's product to a callback, or set a price filter; every other kind sets a
 * supply filter, so callers must pair each kind with matching argument types or the casts fail.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ltd.zbjs.shopsupplier.data.ProductPriceFilter;
import ltd.zbjs.shopsupplier.data.ProductSupplyFilter;
import ltd.zbjs.shopsupplier.data.PurchaseOrder;
import ltd.zbjs.shopsupplier.data.SupplierDispatch;

public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 12: {
                DispatchOperation dispatchOperation = (DispatchOperation) first;
                SupplierDispatchState state = (SupplierDispatchState) this.second;
                // The dispatch id is read before state.reset() runs, and reset always comes before
                // openDocument.
                SupplierDispatch dispatch = dispatchOperation.dispatch;
                String dispatchId = dispatch.getId();
                state.reset();
                state.openDocument(dispatchId);
                return Unit.INSTANCE;
            }
            case 13:
                ((MutableState) this.second).setValue((String) first);
                return Unit.INSTANCE;
            case 26:
                ((Function1) first).invoke((PurchaseOrder) this.second);
                return Unit.INSTANCE;
            case 27:
                ((Function1) first).invoke(((SupplierPriceEditor) this.second).product);
                return Unit.INSTANCE;
            case 28: {
                MutableState priceFilterState = (MutableState) this.second;
                ProductPriceFilter priceFilter = (ProductPriceFilter) first;
                priceFilterState.setValue(priceFilter);
                return Unit.INSTANCE;
            }
            // Catches every kind not listed above, not one specific value, so an unexpected kind
            // reaches the ProductSupplyFilter cast.
            default: {
                MutableState supplyFilterState = (MutableState) this.second;
                ProductSupplyFilter supplyFilter = (ProductSupplyFilter) first;
                supplyFilterState.setValue(supplyFilter);
                return Unit.INSTANCE;
            }
        }

    }
}
