package unnamed;

import java.util.List;

import ltd.zbjs.shopsupplier.R;
import ltd.zbjs.shopsupplier.data.SupplierProduct;
import ltd.zbjs.shopsupplier.data.SupplierSnapshot;

/**
 * Composable body. Kind 0 draws the main screen inside the padding passed as scopeArg. Any other
 * kind draws the logo, texts and card with the input handler and three actions.
 */
public final class SupplierScreenContent implements Transformer {
    public final int kind;
    public final OrderUiState state;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public SupplierScreenContent(OrderUiState orderUiState, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.state = orderUiState;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        NodeFactory nodeFactory = LayoutNodeFactories.layoutNode;
        boolean force = false;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0:
                {
                    SupplierViewModel viewModel = (SupplierViewModel) arg0;
                    MutableValue stateHolder = (MutableValue) arg1;
                    ValueState tabState = (MutableValue) arg2;
                    ValueState dashboardState = (MutableValue) arg3;
                    InsetValues padding = (InsetValues) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the caller gave no change info for padding (bits 6 clear), this asks
                    // the composer: 4 marks it changed, 2 unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // Skipping is allowed only when the bits under 0x13 read exactly 18: bit 1
                    // clear, padding unchanged (2) and bit 16 set.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        UiModifier modifier = RuntimeUtils.padding(SizeModifiers.fillMaxSize, padding);
                        LayoutPolicy policy = BoxLayouts.boxPolicy(AlignmentValues.topStart, false);
                        // The key hash, local map and materialized modifier are written to the
                        // node after it is created or reused.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierOps.materialize(composer, modifier);
                        // emit the box node, creating it only while inserting
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.setNodeValue(AlignmentValues.setPolicy, composer, policy);
                        ComposeOps.setNodeValue(AlignmentValues.setLocals, composer, localMap);
                        Integer keyHash = hashCode;
                        ComposeOps.setNodeValue(AlignmentValues.setKeyHash, composer, keyHash);
                        ComposeOps.syncKeyHash(composer);
                        ComposeOps.setNodeValue(AlignmentValues.setModifier, composer, materialized);
                        OrderUiState uiState = state;
                        SupplierSnapshot snapshot = uiState.snapshot;
                        boolean loading = uiState.loading;
                        // Until a snapshot arrives only the placeholder shows. The tab content and
                        // progress indicator both need the snapshot.
                        if (snapshot == null) {
                            // Every startReplaceGroup here is closed with end(false) before its
                            // branch ends. Each branch has its own key, so switching branches
                            // replaces content instead of reusing slots.
                            composer.startReplaceGroup(302494909);
                            SupplierPages.preparingPlaceholder("\u6b63\u5728\u51c6\u5907\u4f9b\u5e94\u6570\u636e", composer, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(302602479);
                            // Ordinals 0 to 3 map to the demand page, receiving page, product list
                            // and account panel.
                            int ordinal = ((SupplierTab) tabState.getValue()).ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    EmptyMarker empty = ComposerDefaults.EMPTY;
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            composer.startReplaceGroup(841045363);
                                            composer.end(false);
                                            // The empty group is closed before reportMissingBranch
                                            // so the group stack stays balanced. null is returned
                                            // only if that call returns.
                                            ComposeLambdas.reportMissingBranch();
                                            return null;
                                        }
                                        composer.startReplaceGroup(841057838);
                                        String supplierCode = snapshot.getAccount().getSupplierCode();
                                        String displayName = snapshot.getAccount().getDisplayName();
                                        String supplierName = snapshot.getAccount().getSupplierName();
                                        boolean viewModelChanged = composer.changedInstance(viewModel);
                                        // Each rememberedValue call reads the next slot, so the
                                        // order of these reads must stay the same on every
                                        // composition.
                                        Object logoutRef = composer.rememberedValue();
                                        // The logout reference is rebuilt only when the viewModel
                                        // instance changes or the slot is still empty, so the
                                        // panel keeps receiving the same callback object.
                                        if (viewModelChanged || logoutRef == empty) {
                                            NoArgMethodRef ref = new NoArgMethodRef(0, viewModel, SupplierViewModel.class, "logout", "logout()V", 0, 24);
                                            composer.updateRememberedValue(ref);
                                            logoutRef = ref;
                                        }
                                        Invokable0 onLogout = (Invokable0) (MethodRef) logoutRef;
                                        boolean holderChanged = composer.changed(stateHolder);
                                        Object onSwitch = composer.rememberedValue();
                                        // Rebuilt when stateHolder changes, checked with changed()
                                        // rather than changedInstance().
                                        if (holderChanged || onSwitch == empty) {
                                            onSwitch = new ValueLambda(stateHolder, 8);
                                            composer.updateRememberedValue(onSwitch);
                                        }
                                        // The panel is passed !loading, the inverse of the loading
                                        // flag.
                                        SupplierPages.accountPanel(supplierCode, displayName, supplierName, onLogout, (Invokable0) onSwitch, !loading, composer, 0);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(841051925);
                                        List<SupplierProduct> products = snapshot.getProducts();
                                        boolean viewModelChanged = composer.changedInstance(viewModel);
                                        Object toggleRef = composer.rememberedValue();
                                        // Same caching rule for the toggle and price-edit
                                        // references. Each reads its own slot in this order.
                                        if (viewModelChanged || toggleRef == empty) {
                                            AdaptedMethodRef ref = new AdaptedMethodRef(1, viewModel, SupplierViewModel.class, "toggleSupply",
                                                    "toggleSupply(Lltd/zbjs/shopsupplier/data/SupplierProduct;)Lkotlinx/coroutines/Job;",
                                                    8, 1);
                                            composer.updateRememberedValue(ref);
                                            toggleRef = ref;
                                        }
                                        Invokable1 onToggle = (Invokable1) toggleRef;
                                        boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                                        Object editRef = composer.rememberedValue();
                                        if (viewModelChangedAgain || editRef == empty) {
                                            editRef = new UnitMethodRef(1, viewModel, SupplierViewModel.class, "editPrice",
                                                    "editPrice(Lltd/zbjs/shopsupplier/data/SupplierProduct;)V", 0, 2);
                                            composer.updateRememberedValue(editRef);
                                        }
                                        // productState comes from the same uiState read as the
                                        // snapshot.
                                        SupplierPages.productList(products, onToggle, (Invokable1) (MethodRef) editRef, uiState.productState, !loading, composer, 0);
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceGroup(841048988);
                                    // Both order pages read the dashboard value and share
                                    // viewModel.pageHandler.
                                    OrderPages.receivingPage((DashboardData) dashboardState.getValue(), viewModel.pageHandler, composer, 0);
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(841046107);
                                OrderPages.demandPage((DashboardData) dashboardState.getValue(), viewModel.pageHandler, composer, 0);
                                composer.end(false);
                            }
                            // Closes the outer replace group opened for the tab content.
                            composer.end(false);
                        }
                        // The indicator is shown over the current tab while a load runs. With no
                        // snapshot the placeholder already stands in for it.
                        if (loading && snapshot != null) {
                            composer.startReplaceGroup(303456188);
                            UiModifier indicatorModifier = AlignModifiers.wrapContent(SizeModifiers.fillMaxWidth, AlignmentValues.center);
                            LocalKey colorKey = ThemeLocals.colorPalette;
                            ProgressIndicators.circular(indicatorModifier, ((ColorPalette) composer.consume(colorKey)).primary,
                                    ((ColorPalette) composer.consume(colorKey)).primaryContainer, 0, 0.0F, composer, 0, 24);
                            composer.end(false);
                        } else {
                            // This branch still opens and closes a group, so both outcomes leave
                            // the same group structure.
                            composer.startReplaceGroup(303731034);
                            composer.end(false);
                        }
                        // end(true) closes the box node started with startReusableNode.
                        composer.end(true);
                    } else {
                        // A skipped composition leaves the previous output in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Invokable1 inputHandler = (Invokable1) arg0;
                    Invokable0 primaryAction = (Invokable0) arg1;
                    Invokable0 secondaryAction = (Invokable0) arg2;
                    Invokable0 tertiaryAction = (Invokable0) arg3;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only the composer argument is used here. Skipping is allowed only when the
                    // bits under 0x11 read exactly 16, since force stays false.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : force)) {
                        ImagePainter logo = ComposeOps.painterResource(R.drawable.app_logo, composer);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // The logo is 96 by 96. The spacers that follow set the vertical gaps
                        // between sections.
                        ComposeOps.image(logo, SizeModifiers.size(base, 96.0F), null, 0.0F, composer, 25016);
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 24.0F));
                        TextStyleSpec headline = ThemeAccess.typography(composer).headline;
                        TextComposables.text("\u8ba9\u6bcf\u6b21\u4f9b\u8d27\uff0c\u90fd\u5fc3\u91cc\u6709\u6570", null, 0L, 0L, null,
                                0L, new TextAlignValue(3), 0L, 0, false, 0, 0, headline, composer, 6, 0, 130046);
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 8.0F));
                        TextStyleSpec title = ThemeAccess.typography(composer).title;
                        TextComposables.text("\u4f9b\u5e94\u5546\u5de5\u4f5c\u53f0", null, ThemeAccess.colors(composer).primary, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, title, composer, 6, 0, 131066);
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 8.0F));
                        TextStyleSpec body = ThemeAccess.typography(composer).body;
                        TextComposables.text("\u9884\u552e\u4f9b\u8d27\u5de5\u4f5c\u53f0\uff0c\u6309\u9700\u6c42\u53d1\u8d27\uff0c\u67e5\u770b\u4ed3\u5e93\u63a5\u6536\u8fdb\u5ea6\u4e0e\u4f9b\u8d27\u4ef7",
                                null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, body, composer, 6, 0, 130042);
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 24.0F));
                        CardColorSet cardColors = ModifierOps.cardColors(ThemeAccess.colors(composer).cardSurface, composer);
                        // The card body is a composable lambda that captures state, the input
                        // handler and all three actions.
                        Cards.card(null, ((ShapeSet) composer.consume(ShapeLocals.shapes)).large, cardColors, null, null,
                                RuntimeUtils.composableLambda(-167851988, new CardContentLambda(state, inputHandler, primaryAction, secondaryAction, tertiaryAction), composer), composer, 196608, 25);
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 16.0F));
                        VerticalAlign centerVertically = AlignmentValues.centerVertically;
                        // Row children are spaced 8 apart and centered vertically.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new ComposeLambdas(1)), centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierOps.materialize(composer, base);
                        // emit the row node, creating it only while inserting
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.setNodeValue(AlignmentValues.setPolicy, composer, rowPolicy);
                        ComposeOps.setNodeValue(AlignmentValues.setLocals, composer, localMap);
                        Integer keyHash = hashCode;
                        ComposeOps.setNodeValue(AlignmentValues.setKeyHash, composer, keyHash);
                        ComposeOps.syncKeyHash(composer);
                        ComposeOps.setNodeValue(AlignmentValues.setModifier, composer, materialized);
                        // build the check-circle icon once and cache it
                        VectorImage icon = IconCache.checkCircle;
                        if (icon == null) {
                            // Path coordinates lie in a 24 by 24 viewport: an outer circle, an
                            // inner circle, then the check mark.
                            VectorBuilder builder = new VectorBuilder("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidBrush brush = new SolidBrush(ColorValues.black);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            path.moveTo(16.59F, 7.58F);
                            path.lineTo(10.0F, 14.17F);
                            path.lineToRelative(-2.59F, -2.58F);
                            path.lineTo(6.0F, 13.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.lineToRelative(8.0F, -8.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            IconCache.checkCircle = icon;
                        }
                        long tint = ThemeAccess.colors(composer).primary;
                        // The icon is drawn at size 16 and tinted with the primary color.
                        IconComposables.icon(icon, null, SizeModifiers.size(base, 16.0F), tint, composer, 432, 0);
                        TextStyleSpec caption = ThemeAccess.typography(composer).caption;
                        TextComposables.text("\u8d26\u53f7\u4fe1\u606f\u4ec5\u7528\u4e8e\u4f9b\u5e94\u534f\u4f5c", null, ThemeAccess.colors(composer).onSurfaceVariant,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 6, 0, 131066);
                        // Closes the row node started with startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
