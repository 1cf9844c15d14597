package unnamed;

import ltd.zbjs.shopsupplier.data.SupplierLoginResult;

/**
 * One callback class serving two composable rows. kind records which constructor ran and so how
 * first and second must be cast.
 */
public final class SupplierActionLambda implements je0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final ud0 owner;

    /**
     * The trailing int is ignored. kind 1 holds two strings and renders an order item row.
     */
    public SupplierActionLambda(String first, String second, boolean flag, ud0 owner, int i) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object changed, Object changed1) {
        switch (this.kind) {
            case 0:
                SupplierLoginResult.Pending pending = (SupplierLoginResult.Pending) this.first;
                ud0 callback = (ud0) this.second;
                cf0 composer = (cf0) changed;
                ((Integer) changed1).intValue();
                int flags = qa0.D(1);
                SupplierComponents.PendingLoginPanel(pending, this.flag, this.owner, callback, composer, flags);
                return re2.a;
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                cf0 composer2 = (cf0) changed;
                ((Integer) changed1).intValue();
                int flags2 = qa0.D(1);
                SupplierComponents.OrderItemRow(str, str2, this.flag, this.owner, composer2, flags2);
                return re2.a;
        }
    }

    /**
     * For kind 0, second holds the callback rather than a string.
     */
    public SupplierActionLambda(SupplierLoginResult.Pending pending, boolean flag, ud0 owner, ud0 callback, int i) {
        this.kind = 0;
        this.first = pending;
        this.flag = flag;
        this.owner = owner;
        this.second = callback;
    }
}
