/*
 * Composable content lambda with two bodies chosen by kind. Kind 0 builds a full-size box inside
 * the given padding. The box shows a loading placeholder until OrderUiState has a snapshot, then
 * the page for the selected NavigationTab, with a linear progress bar drawn after the page while
 * loading is true. Any other kind lays out a logo, three texts, a Card whose body is a remembered
 * ComposeContentLambda, and a row holding a check-circle icon and a caption. Both bodies emit
 * their layout node through the same startReusableNode, createNode-or-useNode, set and endNode
 * sequence, and skip to the group end when shouldExecute reports nothing to redo.
 */
package unnamed;

import java.util.List;

import ltd.zbjs.shopsupplier.R;
import ltd.zbjs.shopsupplier.data.SupplierProduct;
import ltd.zbjs.shopsupplier.data.SupplierSnapshot;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable body. Kind 0 draws the main screen inside the padding passed as scopeArg. Any other
 * kind draws the logo, texts and card with the unused callbacks and the WeChat sign-in.
 */
public final class SupplierScreenContent implements Function3 {
    /**
     * Selects the branch in invoke; arg0 to arg3 are cast to different types in each branch, so
     * they must match the kind.
     */
    public final int kind;
    /**
     * Read in both branches: kind 0 uses snapshot, loading and priceEditor, and the other kind
     * hands it to the card body.
     */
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

    /**
     * scopeArg is the PaddingValues for kind 0 and is unused otherwise; changedArg carries the
     * Compose change bits for this call.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Factory for the layout node that createNode builds when either branch is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0:
                {
                    // For kind 0, arg0 to arg3 must be, in order, the view model, the showOrders
                    // state, the selected tab state and the dispatch state.
                    SupplierOrderViewModel viewModel = (SupplierOrderViewModel) arg0;
                    MutableState showOrders = (MutableState) arg1;
                    State selectedTab = (MutableState) arg2;
                    State dispatchState = (MutableState) arg3;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the two bits under mask 6 are empty, the caller gave no stability
                    // information for padding, so composer.changed(padding) sets 4 if it differs
                    // from the last composition and 2 if it does not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // The body is skipped only when changed & 0x13 is exactly 18: padding reported
                    // unchanged (2), the 16 bit set and the 1 bit clear. For example, changed = 18
                    // skips and changed = 20 runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Fills the incoming constraints first, then applies padding as an inset
                        // inside that size.
                        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
                        // Top-start alignment, with propagateMinConstraints false for the box
                        // children.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The key hash, resolved locals and materialized modifier are gathered
                        // before the node opens, then written into it by the setters below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // emit the box node, creating it only while inserting
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Writes the measure policy, locals, key hash and modifier into the node
                        // that was just created or reused.
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        OrderUiState uiState = state;
                        // snapshot and loading are read once from state and used for the whole
                        // pass.
                        SupplierSnapshot snapshot = uiState.snapshot;
                        boolean loading = uiState.loading;
                        // Without a snapshot only the placeholder is emitted, and the progress bar
                        // below also stays off because it requires a snapshot.
                        if (snapshot == null) {
                            // Every startReplaceGroup here is closed with endReplaceGroup() before its
                            // branch ends. Each branch has its own key, so switching branches
                            // replaces content instead of reusing slots.
                            composer.startReplaceGroup(302494909);
                            SupplierComponents.LoadingPlaceholder("\u6b63\u5728\u51c6\u5907\u4f9b\u5e94\u6570\u636e", composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(302602479);
                            // The tab's ordinal picks the page: 0 the demand page, 1 the dispatch
                            // records page, 2 the product list, and 3 the account panel.
                            int ordinal = ((NavigationTab) selectedTab.getValue()).ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    // getEmpty() is the marker that rememberedValue returns for a
                                    // slot never written, so comparing against it detects the
                                    // first composition.
                                    Object empty = Composer.Companion.getEmpty();
                                    if (ordinal != 2) {
                                        // An ordinal beyond 3 ends in
                                        // NoWhenBranchMatchedException.
                                        if (ordinal != 3) {
                                            composer.startReplaceGroup(841045363);
                                            composer.endReplaceGroup();
                                            // The empty group is closed before the exception is
                                            // thrown so the group stack stays balanced.
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        composer.startReplaceGroup(841057838);
                                        String supplierCode = snapshot.getAccount().getSupplierCode();
                                        String displayName = snapshot.getAccount().getDisplayName();
                                        String supplierName = snapshot.getAccount().getSupplierName();
                                        // The logout reference is rebuilt only when viewModel is a
                                        // different instance or the slot is still empty, so
                                        // accountPanel receives the same object across
                                        // recompositions.
                                        boolean viewModelChanged = composer.changedInstance(viewModel);
                                        Object logoutRef = composer.rememberedValue();
                                        if (viewModelChanged || logoutRef == empty) {
                                            MethodReference ref = new MethodReference(0, viewModel, SupplierOrderViewModel.class, "logout", "logout()V", 0, 24);
                                            composer.updateRememberedValue(ref);
                                            logoutRef = ref;
                                        }
                                        Function0 onLogout = (Function0) logoutRef;
                                        boolean ordersChanged = composer.changed(showOrders);
                                        Object openOrders = composer.rememberedValue();
                                        // Rebuilt when showOrders changes, checked with changed()
                                        // rather than changedInstance().
                                        if (ordersChanged || openOrders == empty) {
                                            // OpenOrdersLambda captures showOrders and is passed
                                            // to accountPanel after onLogout.
                                            openOrders = new OpenOrdersLambda(showOrders, 8);
                                            composer.updateRememberedValue(openOrders);
                                        }
                                        // accountPanel receives !loading, which is false while a
                                        // load is in progress.
                                        SupplierPages.accountPanel(supplierCode, displayName, supplierName, onLogout, (Function0) openOrders, !loading, composer, 0);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(841051925);
                                        List<SupplierProduct> products = snapshot.getProducts();
                                        boolean viewModelChanged = composer.changedInstance(viewModel);
                                        // Two remembered slots follow in a fixed order, toggle
                                        // then edit. rememberedValue reads slots in call order, so
                                        // reordering or dropping one would shift every later read.
                                        Object toggleRef = composer.rememberedValue();
                                        if (viewModelChanged || toggleRef == empty) {
                                            MethodReference ref = new MethodReference(1, viewModel, SupplierOrderViewModel.class, "toggleSupply",
                                                    "toggleSupply(Lltd/zbjs/shopsupplier/data/SupplierProduct;)Lkotlinx/coroutines/Job;",
                                                    8, 1);
                                            composer.updateRememberedValue(ref);
                                            toggleRef = ref;
                                        }
                                        Function1 onToggle = (Function1) toggleRef;
                                        // A second changedInstance check, paired with the edit
                                        // slot just as the first one is paired with the toggle
                                        // slot.
                                        boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                                        Object editRef = composer.rememberedValue();
                                        if (viewModelChangedAgain || editRef == empty) {
                                            editRef = new MethodReference(1, viewModel, SupplierOrderViewModel.class, "editPrice",
                                                    "editPrice(Lltd/zbjs/shopsupplier/data/SupplierProduct;)V", 0, 2);
                                            composer.updateRememberedValue(editRef);
                                        }
                                        // ProductListContent also receives priceEditor from the
                                        // state and !loading.
                                        SupplierComponents.ProductListContent(products, onToggle, (Function1) editRef, uiState.priceEditor, !loading, composer, 0);
                                        composer.endReplaceGroup();
                                    }
                                } else {
                                    composer.startReplaceGroup(841048988);
                                    // Both order pages read the dispatch state and share
                                    // viewModel.dispatchController.
                                    DispatchPages.dispatchRecordsPage((DispatchUiState) dispatchState.getValue(), viewModel.dispatchController, composer, 0);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(841046107);
                                // demandPage reads the current DispatchUiState through getValue,
                                // so this page recomposes when dispatchState changes.
                                DispatchPages.demandPage((DispatchUiState) dispatchState.getValue(), viewModel.dispatchController, composer, 0);
                                composer.endReplaceGroup();
                            }
                            // Closes the group opened for the snapshot branch after whichever tab
                            // group ran.
                            composer.endReplaceGroup();
                        }
                        // Drawn after the page inside the same top-start box, at full width with
                        // the indicator centered horizontally.
                        if (loading && snapshot != null) {
                            composer.startReplaceGroup(303456188);
                            Modifier indicatorModifier = SizeKt.wrapContentWidth(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterHorizontally(), false);
                            CompositionLocal colorKey = ColorSchemeKt.getLocalColorScheme();
                            // Both colors come from LocalColorScheme, which is read twice through
                            // composer.consume.
                            ProgressIndicators.linear(indicatorModifier, ColorSchemes.primary((ColorScheme) composer.consume(colorKey)),
                                    ColorSchemes.primaryContainer((ColorScheme) composer.consume(colorKey)), 0, 0.0F, composer, 0, 24);
                            composer.endReplaceGroup();
                        } else {
                            // The empty else group has its own key, so toggling loading swaps one
                            // group for another instead of adding or removing a group.
                            composer.startReplaceGroup(303731034);
                            composer.endReplaceGroup();
                        }
                        // endNode() closes the box node started with startReusableNode.
                        composer.endNode();
                    } else {
                        // Nothing changed, so the composer keeps the previous output of this
                        // group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // For this kind, arg0 to arg3 are cast to function types and are only
                    // forwarded to the card body.
                    Function1 unusedCallback = (Function1) arg0;
                    Function0 unusedAction = (Function0) arg1;
                    Function0 otherUnusedAction = (Function0) arg2;
                    Function0 onWechatLogin = (Function0) arg3;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only the composer argument is used here. Skipping is allowed only when the
                    // bits under 0x11 read exactly 16.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The logo, spacers, texts and Card are emitted into the caller's layout;
                        // only the row further down opens its own node.
                        Painter logo = PainterResources_androidKt.painterResource(R.drawable.app_logo, composer, 0);
                        Modifier base = Modifier.Companion;
                        ComposeOps.image(logo, SizeModifiers.size(base, 96.0F), null, 0.0F, composer, 25016);
                        // Vertical gaps of 24, 8, 8, 24 and 16 separate the logo, the three texts,
                        // the card and the row.
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 24.0F));
                        // Typography and colors come from MaterialTheme, so the texts follow the
                        // surrounding theme.
                        TextStyle headline = MaterialTheme.INSTANCE.getTypography(composer, 6).getHeadlineSmall();
                        Texts.text("\u8ba9\u6bcf\u6b21\u4f9b\u8d27\uff0c\u90fd\u5fc3\u91cc\u6709\u6570", null, 0L, 0L, null,
                                0L, TextAlignment.center(), 0L, 0, false, 0, 0, headline, composer, 6, 0, 130046);
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 8.0F));
                        TextStyle title = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                        Texts.text("\u4f9b\u5e94\u5546\u5de5\u4f5c\u53f0", null, ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, title, composer, 6, 0, 131066);
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 8.0F));
                        TextStyle body = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                        Texts.text("\u9884\u552e\u4f9b\u8d27\u5de5\u4f5c\u53f0\uff0c\u6309\u9700\u6c42\u53d1\u8d27\uff0c\u67e5\u770b\u4ed3\u5e93\u63a5\u6536\u8fdb\u5ea6\u4e0e\u4f9b\u8d27\u4ef7",
                                null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, TextAlignment.center(), 0L, 0, false, 0, 0, body, composer, 6, 0, 130042);
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 24.0F));
                        // The card is filled with the theme's surface color and uses the theme's
                        // large shape.
                        CardColors cardColors = ComposeSupport.cardColors(ColorSchemes.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer);
                        // The card body is a composable lambda that captures state, the unused
                        // callbacks and the WeChat sign-in.
                        CardKt.Card(null, MaterialTheme.INSTANCE.getShapes(composer, 6).getLarge(), cardColors, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-167851988, true, new ComposeContentLambda(state, unusedCallback, unusedAction, otherUnusedAction, onWechatLogin), composer, 54), composer, 196608, 25);
                        ComposeSupport.spacer(composer, SizeModifiers.height(base, 16.0F));
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Row children are spaced 8 apart and centered vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                        // emit the row node, creating it only while inserting
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // build the check-circle icon once and cache it
                        ImageVector icon = IconCache.checkCircle;
                        // IconCache.checkCircle is a static field, so the ImageVector built on the
                        // first pass is shared by every instance and every later composition.
                        if (icon == null) {
                            ImageVector.Builder builder = IconBuilder.create("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor brush = IconBuilder.solidColor(ColorValues.BLACK);
                            PathBuilder path = new PathBuilder();
                            // The path holds three closed subpaths, each begun with moveTo and
                            // finished with close; the second is traced inside the first.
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
                            IconBuilder.addPath(builder, path.getNodes(), brush);
                            icon = builder.build();
                            IconCache.checkCircle = icon;
                        }
                        long tint = ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // Icon at size 16, tinted with the primary color fetched just above.
                        IconKt.Icon(icon, null, SizeModifiers.size(base, 16.0F), tint, composer, 432, 0);
                        TextStyle caption = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                        Texts.text("\u8d26\u53f7\u4fe1\u606f\u4ec5\u7528\u4e8e\u4f9b\u5e94\u534f\u4f5c", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                                0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 6, 0, 131066);
                        // Closes the row node; the icon and the caption are its only children.
                        composer.endNode();
                    } else {
                        // Nothing changed, so the previous output of this group is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
