/*
 * Acts as a one-argument function whose behavior is chosen by kind, and only kind 18 is handled.
 * That kind sets the receiver's semantics content description to a label built from a pending
 * login result's user id.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ltd.zbjs.shopsupplier.data.SupplierLoginResult;

public final class MultiActionLambda implements Function1 {
    public final Object delegate;
    public final int kind;

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
            case 18 -> {
                SupplierLoginResult.Pending pending = ((SupplierLoginResult.Pending) delegate);
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)arg1;
                // The description is the fixed text, a space, then the user id, so an id of 42
                // ends the label with " 42".
                SemanticsPropertiesKt.setContentDescription(semantics, "申请编号 " + pending.getUserId());
                return Unit.INSTANCE;
            }
        }
        // Every kind other than 18 reaches this throw, so an unhandled kind fails only when invoke
        // is called, not at construction.
        throw new IllegalStateException("MultiActionLambda kind " + kind);
    }

    public MultiActionLambda(int kind, Object delegate, Object unused) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiActionLambda(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
