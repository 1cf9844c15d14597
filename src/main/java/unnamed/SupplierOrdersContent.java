/*
 * Draws one of two pieces of the supplier order screen as a composable lambda that receives a
 * scope, a Composer and change flags. Mode 0 builds a full-size box inset by the given padding and
 * puts the purchase order list inside it. Mode 1 builds a reload icon button followed by a spacer.
 * Both modes read busy from the same uiState to disable their control. Both also remember a
 * reference to a view model method, so the callback passed down keeps its identity across
 * recompositions.
 */
package unnamed;

import java.util.List;

import ltd.zbjs.shopsupplier.data.SupplierSnapshot;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two content blocks chosen by switchId. The (uiState, viewModel) constructor
 * gives 0, the padded purchase-order list; the reversed argument order gives 1, the reload action bar.
 */
public final class SupplierOrdersContent implements Function3 {
    /**
     * This is set only by the constructor that ran, and invoke branches on it.
     */
    public final int switchId;
    public final OrderUiState uiState;
    public final SupplierOrderViewModel viewModel;

    public SupplierOrdersContent(OrderUiState uiState, SupplierOrderViewModel viewModel) {
        this.switchId = 0;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        List purchaseOrders;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.switchId) {
            case 0: {
                PaddingValues padding = (PaddingValues) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // When the caller has not settled whether padding changed, the composer is asked,
                // and these bits get 4 for a change or 2 for no change.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(padding) ? 4 : 2;
                }
                // For example, incoming flags 16 with unchanged padding become 18, and 18 & 19 is
                // 18, so false is passed and the composer may skip. With a changed padding the
                // flags become 20, 20 & 19 is 16, and the box is built again.
                if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
                    Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                    // The node is opened first, then created on first insertion or reused after
                    // that, and only then do the four setters apply to it.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, Integer.valueOf(compositeKeyHash));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
                    SupplierSnapshot supplierSnapshot = this.uiState.snapshot;
                    // A null snapshot or a null order list falls back to the empty list, so the
                    // list never receives null.
                    List purchaseOrderList = (supplierSnapshot == null || (purchaseOrders = supplierSnapshot.getPurchaseOrders()) == null) ? null : purchaseOrders;
                    List list = CollectionsKt.emptyList();
                    if (purchaseOrderList != null) {
                        list = purchaseOrderList;
                    }
                    List orders = list;
                    SupplierOrderViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = $composer.changedInstance(viewModel);
                    Object rememberedValue = $composer.rememberedValue();
                    // The method reference is rebuilt only when a different view model instance
                    // arrives or nothing has been remembered yet, so PurchaseOrderList gets the
                    // same callback object on ordinary recompositions.
                    if (viewModelChanged || rememberedValue == empty) {
                        rememberedValue = new MethodReference(1, viewModel, SupplierOrderViewModel.class, "openPurchaseOrder", "openPurchaseOrder(Lltd/zbjs/shopsupplier/data/PurchaseOrder;)V", 0, 3);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // The list accepts input only while uiState.busy is false.
                    SupplierComponents.PurchaseOrderList(orders, (Function1) ((MethodReference) rememberedValue), !this.uiState.busy, $composer, 0);
                    // This closes the box opened by startReusableNode, so the list above becomes
                    // its child.
                    $composer.endNode();
                } else {
                    // When nothing relevant changed, the previously composed box is kept as it is.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope actionBar = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // Only the low bit and 16 are checked here: flags 16 give false and let the
                // composer skip, while 0 or 17 run the block.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    SupplierOrderViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = $composer.changedInstance(viewModel);
                    Object rememberedValue = $composer.rememberedValue();
                    if (viewModelChanged || rememberedValue == empty) {
                        rememberedValue = new BoundFunctionReference(0, 8, SupplierOrderViewModel.class, viewModel, "refresh", "refresh(Z)Lkotlinx/coroutines/Job;");
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // Pressing the button calls refresh on the view model through the remembered
                    // reference, which is recreated under the same rule as in mode 0.
                    Function0 onReload = (Function0) rememberedValue;
                    boolean enabled = !this.uiState.busy;
                    // The button is 48 high, and an 8-high spacer follows it.
                    Modifier buttonModifier = SizeModifiers.height(Modifier.Companion, 48.0F);
                    Buttons.iconButton(onReload, buttonModifier, enabled, null, null, new FixedContent(19), $composer, 1572912);
                    ComposeSupport.spacer($composer, SizeModifiers.height(Modifier.Companion, 8.0F));
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public SupplierOrdersContent(SupplierOrderViewModel viewModel, OrderUiState uiState) {
        this.switchId = 1;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }
}
