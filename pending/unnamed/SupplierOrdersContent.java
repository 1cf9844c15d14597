package unnamed;

import java.util.List;

import ltd.zbjs.shopsupplier.data.SupplierSnapshot;

/**
 * One class serves two content blocks chosen by switchId. The (uiState, viewModel) constructor
 * gives 0, the padded order summary; the reversed argument order gives 1, the reload action bar.
 */
public final class SupplierOrdersContent implements Transformer {
    public final int switchId;
    public final OrderUiState uiState;
    public final SupplierOrderViewModel viewModel;

    public SupplierOrdersContent(OrderUiState uiState, SupplierOrderViewModel viewModel) {
        this.switchId = 0;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override // unnamed.Transformer
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        List purchaseOrders;
        Unit unit = Unit.INSTANCE;
        EmptySlot empty = SlotDefaults.EMPTY;
        switch (this.switchId) {
            case 0: {
                ContentPadding padding = (ContentPadding) arg1;
                Composer $composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                // When the caller left bits 2 and 4 clear, the padding's change state is worked
                // out here: 4 means changed, 2 means unchanged.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(padding) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18, that is 16 plus the unchanged
                // marker 2. Otherwise the whole group is skipped.
                if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, padding);
                    LayoutPolicy measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.topStart, false);
                    int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalValueMap localMap = $composer.localMap();
                    final Modifier materialized = ModifierMaterializer.materialize($composer, paddedModifier);
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused. The setters below then apply to whichever node is current.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(NodeFactories.layoutNode);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, $composer, measurePolicy);
                    NodeUpdater.set(LayoutConstants.setLocalMap, $composer, localMap);
                    NodeUpdater.set(LayoutConstants.setKeyHash, $composer, Integer.valueOf(compositeKeyHash));
                    NodeUpdater.updateKeyHash($composer);
                    NodeUpdater.set(LayoutConstants.setModifier, $composer, materialized);
                    SupplierSnapshot supplierSnapshot = this.uiState.snapshot;
                    // A null snapshot or a null order list falls back to the empty list, so the
                    // summary never receives null.
                    List it = (supplierSnapshot == null || (purchaseOrders = supplierSnapshot.getPurchaseOrders()) == null) ? null : purchaseOrders;
                    List list = EmptyLists.EMPTY;
                    if (it != null) {
                        list = it;
                    }
                    List mutableIt = list;
                    SupplierOrderViewModel openPurchaseOrder = this.viewModel;
                    boolean viewModelChanged = $composer.changedInstance(openPurchaseOrder);
                    Object rememberedValue = $composer.rememberedValue();
                    // The method reference is rebuilt only when the view model instance changes or
                    // nothing is remembered yet. This keeps the callback identical across
                    // recompositions.
                    if (viewModelChanged || rememberedValue == empty) {
                        rememberedValue = new FunctionReferenceAdapter(1, openPurchaseOrder, SupplierOrderViewModel.class, "openPurchaseOrder", "openPurchaseOrder(Lltd/zbjs/shopsupplier/data/PurchaseOrder;)V", 0, 3);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // Orders can be opened only while uiState is not locked.
                    SupplierComponents.SubmittedOrdersSummary(mutableIt, (CoroutineCallback) ((MethodReference) rememberedValue), !this.uiState.locked, $composer, 0);
                    // Closes the node opened by startReusableNode above.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ActionScope actionBar = (ActionScope) arg1;
                Composer $composer2 = (Composer) arg2;
                int $changed2 = (Integer) arg3;
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 17) != 16)) {
                    SupplierOrderViewModel onReload = this.viewModel;
                    boolean viewModelChanged2 = $composer2.changedInstance(onReload);
                    Object rememberedValue2 = $composer2.rememberedValue();
                    // Same remembering rule as the orders callback: a new refresh reference is
                    // made only for a new view model instance.
                    if (viewModelChanged2 || rememberedValue2 == empty) {
                        rememberedValue2 = new BoundFunctionReference(0, 8, SupplierOrderViewModel.class, onReload, "refresh", "refresh(Z)Lkotlinx/coroutines/Job;");
                        $composer2.updateRememberedValue(rememberedValue2);
                    }
                    NoArgFunction onReload2 = (NoArgFunction) rememberedValue2;
                    // Reload is disabled while uiState is locked.
                    boolean enabled = this.uiState.locked ? false : true;
                    Modifier buttonModifier = SizeModifiers.height(BaseModifier.INSTANCE, 48.0F);
                    Equality.actionButton(onReload2, buttonModifier, enabled, null, null, $composer2, 1572912);
                    Spacers.spacer($composer2, SizeModifiers.height(BaseModifier.INSTANCE, 8.0F));
                } else {
                    $composer2.skipToGroupEnd();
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
