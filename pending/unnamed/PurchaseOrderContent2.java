package unnamed;

import ltd.zbjs.shopsupplier.data.PurchaseOrder;

// Purchase order card body: number and status header, a divider, amount and expected-arrival columns, and a button.
public final class PurchaseOrderContent2 implements Transformer {
    public final CoroutineCallback onClick;
    public final PurchaseOrder purchaseOrder;
    public final boolean enabled;
    public final long startTime, endTime;

    public PurchaseOrderContent2(CoroutineCallback onClick, PurchaseOrder purchaseOrder, boolean enabled, long f, long g) {
        this.onClick = onClick; this.purchaseOrder = purchaseOrder; this.enabled = enabled; this.startTime = f; this.endTime = g;
    }

    /**
     * Each startNode below is paired with a later endGroup(true), six of each; adding or moving
     * one shifts which node later children land in.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnReceiver ColumnScope = (ColumnReceiver) scope;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Bit 0 and bits 0x11 of changed decide whether this body runs or skips to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            UiModifier modifier2 = ComposeLambdas.padded(Dp2.empty, 16.0f);
            PurchaseOrder purchaseOrder = this.purchaseOrder;
            SpacedArrangement spacing = new SpacedArrangement(12.0f, new CoroutineErrors(1));
            HorizontalAlign alignment = LayoutDefaults.columnAlignment;
            ColumnPolicy column = ColumnLayout.measurePolicy(spacing, alignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier nodeModifier = ImageSizing.materialize(composer, modifier2);
            composer.startNode();
            // Inserting creates the node; later passes reuse the existing one.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied in this order; every node
            // below repeats the same sequence.
            MapUtils.set(LayoutDefaults.policySetter, composer, column);
            MapUtils.set(LayoutDefaults.localsSetter, composer, locals);
            MapUtils.set(LayoutDefaults.keyHashSetter, composer, Integer.valueOf(keyHash));
            MapUtils.syncKeyHash(composer);
            MapUtils.set(LayoutDefaults.modifierSetter, composer, nodeModifier);
            // fillWidth is shared by the header row, the detail row and the button modifier.
            FillModifier fillWidth = Palette.fullWidth;
            RowPolicy row = RowLayout.measurePolicy(Arrangements.spread, LayoutDefaults.rowAlignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentLocals();
            UiModifier nodeModifier2 = ImageSizing.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            MapUtils.set(LayoutDefaults.policySetter, composer, row);
            MapUtils.set(LayoutDefaults.localsSetter, composer, locals2);
            Preconditions.applyKeyHash(keyHash2, composer, LayoutDefaults.keyHashSetter, composer);
            MapUtils.set(LayoutDefaults.modifierSetter, composer, nodeModifier2);
            // Weight 1 lets the number column take the row width left by the status block placed
            // after it.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy column2 = ColumnLayout.measurePolicy(Arrangements.stacked, LayoutDefaults.columnAlignment, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals3 = composer.currentLocals();
            UiModifier nodeModifier3 = ImageSizing.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            MapUtils.set(LayoutDefaults.policySetter, composer, column2);
            MapUtils.set(LayoutDefaults.localsSetter, composer, locals3);
            Preconditions.applyKeyHash(keyHash3, composer, LayoutDefaults.keyHashSetter, composer);
            MapUtils.set(LayoutDefaults.modifierSetter, composer, nodeModifier3);
            c92.b(purchaseOrder.getPoNo(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, SnapshotOps.typography(composer).titleStyle, composer, 0, 0, 131070);
            Theme theme = SnapshotOps.typography(composer).captionStyle;
            c92.b("采购单号", null, SnapshotOps.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, theme, composer, 6, 0, 131066);
            // Closes the number column; the status block follows inside the same row.
            composer.endGroup(true);
            SupplierComponents.AmountRow(SupplierComponents.orderStatusLabel(purchaseOrder.getStatus()), this.startTime, this.endTime, composer, 0);
            // Closes the header row.
            composer.endGroup(true);
            // Outline color at 70 percent alpha.
            Equality.divider(null, 0.0f, ColorValues.withAlpha(0.7f, SnapshotOps.colors(composer).outline), composer, 0, 3);
            RowPolicy row2 = RowLayout.measurePolicy(new SpacedArrangement(24.0f, new CoroutineErrors(1)), LayoutDefaults.detailRowAlignment, composer, 6);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals4 = composer.currentLocals();
            UiModifier nodeModifier4 = ImageSizing.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            MapUtils.set(LayoutDefaults.policySetter, composer, row2);
            MapUtils.set(LayoutDefaults.localsSetter, composer, locals4);
            Preconditions.applyKeyHash(keyHash4, composer, LayoutDefaults.keyHashSetter, composer);
            MapUtils.set(LayoutDefaults.modifierSetter, composer, nodeModifier4);
            // Both detail columns use weight 1 with fill, so they split the row width equally.
            WeightModifier weight2 = new WeightModifier(1.0f, true);
            ColumnPolicy column3 = ColumnLayout.measurePolicy(Arrangements.stacked, LayoutDefaults.columnAlignment, composer, 0);
            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals5 = composer.currentLocals();
            UiModifier nodeModifier5 = ImageSizing.materialize(composer, weight2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            MapUtils.set(LayoutDefaults.policySetter, composer, column3);
            MapUtils.set(LayoutDefaults.localsSetter, composer, locals5);
            Preconditions.applyKeyHash(keyHash5, composer, LayoutDefaults.keyHashSetter, composer);
            MapUtils.set(LayoutDefaults.modifierSetter, composer, nodeModifier5);
            Theme theme2 = SnapshotOps.typography(composer).captionStyle;
            c92.b("采购金额", null, SnapshotOps.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, theme2, composer, 6, 0, 131066);
            Long totalAmount = purchaseOrder.getTotalAmount();
            // A null total amount shows a no-price-permission text instead of a formatted amount.
            String amountText = totalAmount != null ? SupplierComponents.formatCurrency(totalAmount.longValue()) : "无价格查看权限";
            Theme theme3 = SnapshotOps.typography(composer).amountStyle;
            c92.b(amountText, null, SnapshotOps.colors(composer).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, theme3, composer, 0, 0, 131066);
            composer.endGroup(true);
            WeightModifier weight3 = new WeightModifier(1.0f, true);
            ColumnPolicy column4 = ColumnLayout.measurePolicy(Arrangements.stacked, LayoutDefaults.columnAlignment, composer, 0);
            int keyHash6 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals6 = composer.currentLocals();
            UiModifier nodeModifier6 = ImageSizing.materialize(composer, weight3);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            MapUtils.set(LayoutDefaults.policySetter, composer, column4);
            MapUtils.set(LayoutDefaults.localsSetter, composer, locals6);
            Preconditions.applyKeyHash(keyHash6, composer, LayoutDefaults.keyHashSetter, composer);
            MapUtils.set(LayoutDefaults.modifierSetter, composer, nodeModifier6);
            Theme theme4 = SnapshotOps.typography(composer).captionStyle;
            c92.b("预计到货", null, SnapshotOps.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, theme4, composer, 6, 0, 131066);
            String expectedArrival = purchaseOrder.getExpectedArrival();
            // A missing arrival shows a to-be-determined text.
            if (expectedArrival == null) {
                expectedArrival = "待确定";
            }
            c92.b(expectedArrival, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, SnapshotOps.typography(composer).bodyStyle, composer, 0, 0, 131070);
            // Closes the arrival column, then the detail row.
            composer.endGroup(true);
            composer.endGroup(true);
            // The click action is rebuilt only when onClick or the order instance changes;
            // otherwise the remembered one is reused, giving the button a stable action.
            boolean needsUpdate = composer.changed(this.onClick) | composer.changedInstance(purchaseOrder);
            Object onClickAction = composer.rememberedValue();
            if (needsUpdate || onClickAction == SlotMarker.empty) {
                onClickAction = new DispatchTask(26, this.onClick, purchaseOrder);
                composer.updateRememberedValue(onClickAction);
            }
            Supplier action = (Supplier) onClickAction;
            UiModifier buttonModifier = Palette.heightRange(fillWidth, 50.0f, Float.NaN);
            CornerShape shape = ((ShapeSet) composer.consume(ShapeLocals.current)).buttonShape;
            eo content = ComposeLambdas.composableLambda(1443876245, new PurchaseOrderContent(purchaseOrder, 5), composer);
            ModifierOps.button(action, buttonModifier, this.enabled, shape, null, null, null, content, composer, 805306416, 496);
            // Closes the outer padded column.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return re2.a;
    }
}
