package unnamed;

import ltd.zbjs.shopsupplier.data.SupplierLoginResult;

/**
 * One callback class whose behaviour is chosen by kind. The type of delegate and arg1 must match
 * the kind, or a ClassCastException is thrown.
 */
public final class MultiActionLambda implements CoroutineCallback {
    public final Object delegate;
    public final int kind;

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
            case 18 -> {
                SupplierLoginResult.Pending pending = ((SupplierLoginResult.Pending) delegate);
                NodeEvent event = (NodeEvent)arg1;
                ComponentRef.log(event, "申请编号 " + pending.getUserId());
                return Unit.INSTANCE;
            }
        }
    }

    public MultiActionLambda(int kind, Object other, Object action) {
        this.kind = kind;
        this.delegate = other;
    }

    public MultiActionLambda(int kind, Object action) {
        this.kind = kind;
        this.delegate = action;
    }
}
