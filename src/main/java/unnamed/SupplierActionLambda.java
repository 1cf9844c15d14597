/*
 * Holds the arguments for one of two composables and draws it when invoked with a Composer: kind 0
 * shows the pending login panel and kind 1 shows an option chip. The constructor used fixes kind
 * and the types stored in first and second.
 */
package unnamed;

import ltd.zbjs.shopsupplier.data.SupplierLoginResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupplierActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Function0 action;

    /**
     * The trailing int is ignored. kind 1 holds two strings and renders an option chip.
     */
    public SupplierActionLambda(String first, String second, boolean flag, Function0 action, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                SupplierLoginResult.Pending pending = (SupplierLoginResult.Pending) this.first;
                Function0 callback = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's changed value is unboxed but dropped; the flags passed on come from
                // updateChangedFlags(1) instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments go out as pending, flag and action, then the callback kept in second.
                SupplierComponents.PendingLoginPanel(pending, this.flag, this.action, callback, composer, flags);
                return Unit.INSTANCE;
            default:
                String title = (String) this.first;
                String description = (String) this.second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SupplierComponents.OptionChip(title, description, this.flag, this.action, composer2, flags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores pending in first and callback in second, which invoke casts back for kind 0. The
     * trailing int is unused.
     */
    public SupplierActionLambda(SupplierLoginResult.Pending pending, boolean flag, Function0 action, Function0 callback, int changed) {
        this.kind = 0;
        this.first = pending;
        this.flag = flag;
        this.action = action;
        this.second = callback;
    }
}
