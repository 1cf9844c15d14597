package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ltd.zbjs.shopsupplier.data.SupplierDispatch;

/**
 * 发货单详情状态
 */
public final class DispatchDetailState {
    /**
     * 发货单 ID
     */
    public final String dispatchId;

    /**
     * 发货单信息
     */
    public final SupplierDispatch document;

    /**
     * 是否正在加载
     */
    public final boolean loading;

    /**
     * 错误信息
     */
    public final String error;


    /**
     * @param dispatchId 发货单 ID
     * @param document 发货单信息
     * @param loading 是否正在加载
     * @param error 错误信息
     */
    public DispatchDetailState(String dispatchId, SupplierDispatch document, boolean loading, String error) {
        this.dispatchId = dispatchId;
        this.document = document;
        this.loading = loading;
        this.error = error;
    }

    /**
     * Bits of mask act as default markers: bit 2 drops the document and stores null, and bit 4 sets
     * loading; error is always null.
     */
    public DispatchDetailState(String dispatchId,SupplierDispatch document,int mask){
        this(dispatchId,(mask&2)!=0?null:document,(mask&4)!=0,null);
    }

    /**
     * Keeps the id and document and replaces only the loading flag and the error.
     */
    public static DispatchDetailState copy(DispatchDetailState source,boolean loading,String error){
        return new DispatchDetailState(source.dispatchId,source.document,loading,error);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DispatchDetailState)) {
            return false;
        }
        DispatchDetailState other = (DispatchDetailState)obj;
        if (!Intrinsics.areEqual(this.dispatchId, other.dispatchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, other.document)) {
            return false;
        }
        if (this.loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // dispatchId is dereferenced here, so a null id throws, even though equals tolerates null.
        int idHash = dispatchId.hashCode();
        int result = idHash * 31;
        SupplierDispatch supplierDispatch = document;
        result = result + (supplierDispatch == null ? 0 : supplierDispatch.hashCode());
        // The loading flag is folded into the hash before error's hash is added.
        result = (result * 31 + Boolean.hashCode(this.loading)) * 31;
        String error = this.error;
        result = result + (error == null ? 0 : error.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "DispatchDetailState(id=" + this.dispatchId + ", document=" + this.document + ", loading=" + this.loading + ", error=" + this.error + ")";
    }
}
