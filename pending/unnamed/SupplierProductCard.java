package unnamed;

import ltd.zbjs.shopsupplier.data.SupplierProduct;

/**
 * Composable card for one supplier product: a header, a supply-status row with a toggle, and a
 * price section whose button or hint depends on the product's flags.
 */
public final class SupplierProductCard implements Transformer {
    public final SupplierProduct product;
    public final Supplier actions;
    public final String supplierName;
    public final String statusText;
    public final boolean expanded;
    public final CoroutineCallback onAction;
    public final boolean editable;
    public final boolean highlighted;
    public final boolean priceEditAllowed;
    public final CoroutineCallback onPriceChange;

    public SupplierProductCard(SupplierProduct product, Supplier actions, String supplierName, String statusText, boolean expanded, CoroutineCallback onAction, boolean editable, boolean highlighted, boolean priceEditAllowed, CoroutineCallback onPriceChange) {
        this.product = product;
        this.actions = actions;
        this.supplierName = supplierName;
        this.statusText = statusText;
        this.expanded = expanded;
        this.onAction = onAction;
        this.editable = editable;
        this.highlighted = highlighted;
        this.priceEditAllowed = priceEditAllowed;
        this.onPriceChange = onPriceChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Bit 0 of changed forces composition; when the 0x11 bits read exactly 16 the card may be
        // skipped and the existing group reused.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            ModifierChain headerModifier = PaddingModifiers.horizontal(fillWidth, 16.0F);
            VerticalArrangement top = CardParts.TOP_ARRANGEMENT;
            HorizontalAlignment start = LayoutConstants.START;
            ColumnPolicy headerPolicy = ColumnPolicies.create(top, start, composer, 0);
            // Every layout node below takes the same steps: read key, locals and materialized
            // modifier, then create or reuse the node, then set policy, locals, key hash and
            // modifier in that order.
            int headerKey = Long.hashCode(composer.compoundKey);
            LocalMap headerLocals = composer.currentLocals();
            ModifierChain headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            UiNodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = TreeNode.CONSTRUCTOR;
            // A node is created only while inserting new slots; on recomposition the existing node
            // is reused so its state survives.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, headerLocals);
            Integer headerKeyValue = headerKey;
            NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, headerKeyValue);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            SupplierProduct product = this.product;
            CardParts.productHeader(product, this.actions, composer, 0);
            // Closes the header node; each startReusableNode must be matched by end(true) or the
            // slot table goes out of step.
            composer.end(true);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiSupport.divider(PaddingModifiers.symmetricDefault(base, 16.0F, 0.0F, 2), 0.0F, Theme.colors(composer).outline, composer, 6, 2);
            ModifierChain rowModifier = PaddingModifiers.symmetric(fillWidth, 16.0F, 8.0F);
            VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, new SpacingAlignment(1)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.compoundKey);
            LocalMap rowLocals = composer.currentLocals();
            ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            Util.setKeyHash(rowKey, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy statusPolicy = ColumnPolicies.create(new SpacedArrangement(4.0F, new SpacingAlignment(1)), start, composer, 6);
            int statusKey = Long.hashCode(composer.compoundKey);
            LocalMap statusLocals = composer.currentLocals();
            ModifierChain statusMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, statusPolicy);
            NodeUpdater.set(setLocals, composer, statusLocals);
            Util.setKeyHash(statusKey, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, statusMaterialized);
            TextWidgets.text("供货状态", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).title, composer, 6, 0,
                    131070);
            // The two branches use distinct group keys so switching enabled state replaces the
            // group instead of mismatching slots.
            if (!product.getEnabled()) {
                composer.startGroup(772360410);
                TypeStyle labelStyle = Theme.typography(composer).label;
                TextWidgets.text("分配已停用", null, Theme.colors(composer).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 6, 0, 131066);
                TypeStyle captionStyle = Theme.typography(composer).caption;
                TextWidgets.text("供货设置将在管理员重新启用后生效",
                        null, Theme.colors(composer).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                composer.end(false);
            } else {
                // An empty group keeps the slot structure the same in both branches.
                composer.startGroup(772687150);
                composer.end(false);
            }
            composer.end(true);
            ColumnPolicy switchPolicy = ColumnPolicies.create(top, LayoutConstants.END, composer, 48);
            int switchKey = Long.hashCode(composer.compoundKey);
            LocalMap switchLocals = composer.currentLocals();
            ModifierChain switchMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, switchPolicy);
            NodeUpdater.set(setLocals, composer, switchLocals);
            Util.setKeyHash(switchKey, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, switchMaterialized);
            if (!product.getEnabled()) {
                composer.startGroup(-909873738);
                TypeStyle bodyStyle = Theme.typography(composer).body;
                TextWidgets.text("供货意愿", null, Theme.colors(composer).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                        0, 131066);
                composer.end(false);
            } else {
                composer.startGroup(-909749769);
                composer.end(false);
            }
            // The remembered semantics are rebuilt when product, supplier name or status text
            // changes; EMPTY marks the first composition.
            boolean productChanged = composer.changed(product);
            String supplierName = this.supplierName;
            boolean nameChanged = productChanged | composer.changed(supplierName);
            String statusText = this.statusText;
            boolean semanticsChanged = nameChanged | composer.changed(statusText);
            Object semantics = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Non-short-circuit OR above makes every changed() call run, so each input's slot is
            // always read and kept in sync.
            if (semanticsChanged || semantics == empty) {
                semantics = new TripleCaptureLambda(product, supplierName, statusText, 14);
                composer.updateRememberedValue(semantics);
            }
            ModifierChain switchModifier = Semantics.semantics(base, false, (CoroutineCallback) semantics);
            CoroutineCallback onAction = this.onAction;
            // The toggle callback captures both onAction and product, so a change in either builds
            // a new one.
            boolean actionChanged = composer.changed(onAction) | composer.changed(product);
            Object checkedChange = composer.rememberedValue();
            if (actionChanged || checkedChange == empty) {
                checkedChange = new CaptureLambda(27, onAction, product);
                composer.updateRememberedValue(checkedChange);
            }
            CoroutineCallback onCheckedChange = (CoroutineCallback) checkedChange;
            boolean expanded = this.expanded;
            boolean editable = this.editable;
            // The toggle shows expanded as its checked state and is interactive only when
            // editable.
            Toggles.toggle(expanded, onCheckedChange, switchModifier, editable, null, composer, 0);
            TypeStyle statusStyle = Theme.typography(composer).body;
            long statusColor;
            // Each highlight branch opens its own group and the single end(false) below closes
            // whichever one was opened.
            if (this.highlighted) {
                composer.startGroup(1910336146);
                statusColor = Theme.colors(composer).primary;
            } else {
                composer.startGroup(1910337403);
                statusColor = Theme.colors(composer).muted;
            }
            composer.end(false);
            TextWidgets.text(statusText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            // Two ends close the switch column and then the status row.
            composer.end(true);
            composer.end(true);
            UiSupport.divider(PaddingModifiers.symmetricDefault(base, 16.0F, 0.0F, 2), 0.0F, Theme.colors(composer).outline, composer, 6, 2);
            ModifierChain priceModifier = PaddingModifiers.horizontal(fillWidth, 16.0F);
            ColumnPolicy pricePolicy = ColumnPolicies.create(new SpacedArrangement(8.0F, new SpacingAlignment(1)), start, composer, 6);
            int priceKey = Long.hashCode(composer.compoundKey);
            LocalMap priceLocals = composer.currentLocals();
            ModifierChain priceMaterialized = ModifierMaterializer.materialize(composer, priceModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, pricePolicy);
            NodeUpdater.set(setLocals, composer, priceLocals);
            Util.setKeyHash(priceKey, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, priceMaterialized);
            TypeStyle priceLabelStyle = Theme.typography(composer).label;
            TextWidgets.text("供货价", null, Theme.colors(composer).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, priceLabelStyle, composer, 6, 0, 131066);
            Number purchasePrice = product.getPurchasePrice();
            // With no purchase price a placeholder is shown; otherwise the price is formatted from
            // its long value followed by " / " and the unit name.
            String priceText = purchasePrice != null ? Util.concat(SupplierComponents.formatCurrency(purchasePrice.longValue()), " / ", product.getPurchaseUnitName())
                    : "暂无可用供货价";
            TypeStyle priceStyle = Theme.typography(composer).headline;
            TextWidgets.text(priceText, null, Theme.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 131066);
            // Only products that allow price edits get a button; it is enabled only when the card
            // is editable and price editing is allowed.
            if (product.getCanEditPrice()) {
                composer.startGroup(-188325464);
                boolean buttonEnabled = editable && this.priceEditAllowed;
                // NaN leaves the minimum width unconstrained while the height is at least 48.
                ModifierChain buttonModifier = SizeModifiers.minSize(fillWidth, 48.0F, Float.NaN);
                CoroutineCallback onPriceChange = this.onPriceChange;
                boolean priceChanged = composer.changed(onPriceChange) | composer.changed(product);
                Object onClick = composer.rememberedValue();
                if (priceChanged || onClick == empty) {
                    onClick = new PairLambda(0, onPriceChange, product);
                    composer.updateRememberedValue(onClick);
                }
                UiHelpers.button((Supplier) onClick, buttonModifier, buttonEnabled, null, null, null, null, ComposableContent.PRICE_BUTTON_CONTENT, composer, 805306416, 504);
                composer.end(false);
            } else {
                // The hint is picked in order: disabled assignment first, then a pre-sale product
                // with supplier editing on but no markup set, else the default.
                composer.startGroup(-188102977);
                String hint = "供货价由平台维护";
                if (!product.getEnabled()) {
                    hint = "商品分配已停用，暂不可调价";
                } else if (product.isPreSale() && product.getSupplierPriceEditEnabled() && product.getSupplierPricingMarkupBps() == null) {
                    hint = "后台尚未设置利润率，请联系管理员设置后再调价";
                }
                TypeStyle hintStyle = Theme.typography(composer).hint;
                TextWidgets.text(hint, null, Theme.colors(composer).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // Skipped composition leaves the whole group untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
