/*
 * Immutable screen state for dispatch work. It holds the loaded demand with its loading, freshness
 * and error flags, and the selected quantities. It also holds any operation in progress, the
 * document list with its own loading and error fields, and the detail view. Changes are made
 * through copy$default, which keeps every field whose mask bit is set. canSubmit and
 * isSelectionValid both read this state, and isSelectionValid builds on selectedLines to match
 * selected keys against demand lines. The no-argument constructor gives an empty state: no demand,
 * empty selection and documents, and all flags false.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ltd.zbjs.shopsupplier.data.DispatchDemand;
import ltd.zbjs.shopsupplier.data.DispatchDemandLine;
import ltd.zbjs.shopsupplier.data.DispatchModelsKt;

public final class DispatchUiState {
    public final DispatchDemand demand;
    public final boolean demandLoading;
    public final boolean demandFresh;
    public final String demandError;
    /**
     * Maps each selected line key to its quantity text. A line counts as selected exactly when its
     * key is present here.
     */
    public final Map<String, String> selected;
    public final DispatchOperation operation;
    public final List documents;
    public final boolean listLoading;
    public final String listError;
    public final DispatchDetailState detail;

    public DispatchUiState(DispatchDemand demand, boolean demandLoading, boolean demandFresh, String demandError, Map selected, DispatchOperation operation, List documents, boolean listLoading, String listError, DispatchDetailState detail) {
        this.demand = demand;
        this.demandLoading = demandLoading;
        this.demandFresh = demandFresh;
        this.demandError = demandError;
        this.selected = selected;
        this.operation = operation;
        this.documents = documents;
        this.listLoading = listLoading;
        this.listError = listError;
        this.detail = detail;
    }

    public static DispatchUiState copy$default(DispatchUiState source, DispatchDemand demand, boolean demandLoading, boolean demandFresh, String demandError, Map selected, DispatchOperation operation, List documents, boolean listLoading, String listError, DispatchDetailState detail, int mask) {
        // Each set mask bit keeps the source's value. To change only demandLoading, pass 1021,
        // every bit from 1 to 512 except 2.
        if ((mask & 1) != 0) demand = source.demand;
        if ((mask & 2) != 0) demandLoading = source.demandLoading;
        if ((mask & 4) != 0) demandFresh = source.demandFresh;
        if ((mask & 8) != 0) demandError = source.demandError;
        if ((mask & 16) != 0) selected = source.selected;
        if ((mask & 32) != 0) operation = source.operation;
        if ((mask & 64) != 0) documents = source.documents;
        if ((mask & 128) != 0) listLoading = source.listLoading;
        if ((mask & 256) != 0) listError = source.listError;
        if ((mask & 512) != 0) detail = source.detail;
        // Calling getClass throws NullPointerException for a null source, selected map or
        // documents list, so these fields never end up null.
        source.getClass();
        selected.getClass();
        documents.getClass();
        return new DispatchUiState(demand, demandLoading, demandFresh, demandError, selected, operation, documents, listLoading, listError, detail);
    }

    public final boolean canSubmit() {
        // Submission needs fresh demand data, no load in progress, and no operation already
        // running.
        if (this.demandFresh && !this.demandLoading && this.operation == null) {
            return true;
        }
        return false;
    }

    public final boolean isSelectionValid() {
        Map map = this.selected;
        // An empty selection is invalid. With one line per key, a selected key that matches no
        // demand line makes the two counts differ and fails here.
        if (!map.isEmpty() && selectedLines().size() == map.size()) {
            ArrayList<DispatchDemandLine> selectedLines = selectedLines();
            if (!selectedLines.isEmpty()) {
                int size = selectedLines.size();
                int i = 0;
                while (i < size) {
                    DispatchDemandLine line = selectedLines.get(i);
                    i++;
                    // One unselectable line makes the whole selection invalid.
                    if (!line.getSelectable()) {
                        return false;
                    }
                    // The key is present because the line was chosen by that key, so the lookup
                    // cannot miss.
                    BigInteger lineQuantity = DispatchModelsKt.parseDispatchQuantity((String) MapsKt.getValue(map, line.getLineKey()));
                    // Text that does not parse is invalid. So is a quantity above the line's
                    // remaining amount: with remaining 5, "6" fails and "5" passes.
                    if (lineQuantity == null || lineQuantity.compareTo(line.getRemaining()) > 0) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final ArrayList<DispatchDemandLine> selectedLines() {
        Iterable lines;
        DispatchDemand dispatchDemand = this.demand;
        // With no demand, the result is an empty list.
        if (dispatchDemand != null) {
            lines = dispatchDemand.getLines();
        } else {
            lines = null;
        }
        if (lines == null) {
            lines = CollectionsKt.emptyList();
        }
        ArrayList<DispatchDemandLine> arrayList = new ArrayList<>();
        for (Object t : lines) {
            DispatchDemandLine line = (DispatchDemandLine) t;
            // Lines keep the demand's order, not the selection's.
            if (this.selected.containsKey(line.getLineKey())) {
                arrayList.add(line);
            }
        }
        return arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DispatchUiState)) {
            return false;
        }
        DispatchUiState other = (DispatchUiState) obj;
        if (!Intrinsics.areEqual(this.demand, other.demand) || this.demandLoading != other.demandLoading || this.demandFresh != other.demandFresh || !Intrinsics.areEqual(this.demandError, other.demandError) || !Intrinsics.areEqual(this.selected, other.selected) || !Intrinsics.areEqual(this.operation, other.operation) || !Intrinsics.areEqual(this.documents, other.documents) || this.listLoading != other.listLoading || !Intrinsics.areEqual(this.listError, other.listError) || !Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DispatchDemand dispatchDemand = this.demand;
        // Each field is folded into a factor-31 hash in declaration order, and null fields count
        // as 0.
        int result = ((((dispatchDemand == null ? 0 : dispatchDemand.hashCode()) * 31 + Boolean.hashCode(this.demandLoading)) * 31) + Boolean.hashCode(this.demandFresh)) * 31;
        String demandError = this.demandError;
        int result2 = (result + (demandError == null ? 0 : demandError.hashCode())) * 31;
        int result3 = (this.selected.hashCode() + result2) * 31;
        DispatchOperation dispatchOperation = this.operation;
        int result4 = (result3 + (dispatchOperation == null ? 0 : dispatchOperation.hashCode())) * 31;
        int result5 = ((this.documents.hashCode() + result4) * 31 + Boolean.hashCode(this.listLoading)) * 31;
        String listError = this.listError;
        int result6 = (result5 + (listError == null ? 0 : listError.hashCode())) * 31;
        DispatchDetailState dispatchDetailState = this.detail;
        return result6 + (dispatchDetailState != null ? dispatchDetailState.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DispatchUiState(demand=" + this.demand + ", demandLoading=" + this.demandLoading + ", demandFresh=" + this.demandFresh + ", demandError=" + this.demandError + ", selected=" + this.selected + ", operation=" + this.operation + ", documents=" + this.documents + ", listLoading=" + this.listLoading + ", listError=" + this.listError + ", detail=" + this.detail + ")";
    }

    public DispatchUiState() {
        // This is the empty starting state described above.
        this(null, false, false, null, MapsKt.emptyMap(), null, CollectionsKt.emptyList(), false, null, null);
    }
}
