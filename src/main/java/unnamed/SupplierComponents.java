/*
 * Builds the supplier app's screens and reusable widgets as Compose functions: SupplierApp
 * collects the view model's state flows, draws the main surface, and adds a price editor dialog
 * and an error dialog when the state calls for them. WorkbenchScreen picks exactly one screen from
 * dispatch state and order state, and the list screens (ProductListContent, PurchaseOrderList)
 * compute counts or filtered lists before handing a remembered builder to a LazyColumn. Every
 * composable follows one pattern: fold per-argument change bits into $dirty, skip the body when
 * all inputs are unchanged, rebuild remembered lambdas only when what they capture changes, and
 * register a restart lambda with the same arguments. Two plain helpers format cents as currency
 * and turn order-status codes into display labels.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ltd.zbjs.shopsupplier.data.ProductFiltersKt;
import ltd.zbjs.shopsupplier.data.ProductPriceFilter;
import ltd.zbjs.shopsupplier.data.ProductSupplyFilter;
import ltd.zbjs.shopsupplier.data.PurchaseOrder;
import ltd.zbjs.shopsupplier.data.SupplierLoginResult;
import ltd.zbjs.shopsupplier.data.SupplierProduct;

/**
 * Holds only static members, so the functions share no fields. All remembered data lives in the
 * Composer's slot table, in saveable state, or in the view model passed in.
 */
public abstract class SupplierComponents {
    /**
     * Fills the screen with a top-centred box holding one lazy column. The column uses 16 dp
     * padding on every side and 16 dp spacing. Its items come from a PromptDialogContent built
     * from all six arguments. Argument slots in $dirty are title 0xe, message 0x70, confirmText
     * 0x380, onConfirm 0x1c00, onDismiss 0xe000 and isLoading 0x70000.
     */
    public static final void PromptDialog(final String title, final String message, final String confirmText, final Function0 onConfirm, final Function0 onDismiss, final boolean isLoading, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1464102910);
        // Each argument gets two bits that record whether it changed since the last composition.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(message) ? 32 : 16) | ($composer.changed(confirmText) ? 256 : 128)
                | ($composer.changedInstance(onConfirm) ? 2048 : 1024) | ($composer.changedInstance(onDismiss) ? 16384 : 8192)
                | ($composer.changed(isLoading) ? 131072 : 65536);
        // Masking with 0x12493 keeps one "unchanged" bit per argument plus bit 0. The six
        // unchanged bits are 2, 16, 128, 1024, 8192 and 65536, which add up to 74898. So the body
        // is skipped only when all six arguments are unchanged and bit 0 does not force a run.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // A top-centre alignment keeps the width-bounded column centred horizontally at the
            // top of a wider screen.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            // Long.hashCode folds the 64-bit composite key into an int by xoring its two halves,
            // which is the form the node's key-hash setter takes.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillSize);
            // On first composition the composer is inserting, so a new layout node is created. On
            // later passes the existing node is reused and only its properties are updated.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            // These four setters attach the measure policy, the resolved composition locals, the
            // key hash and the modifier to the node. The same sequence appears in every layout
            // block in this file, between startReusableNode and endNode.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            // The list fills the available height. Its width goes through widthIn with 720 as the
            // bound, so on wide screens the content does not stretch across the full width.
            Modifier listModifier = SizeModifiers.widthIn(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 720.0F, 1);
            PaddingValues contentPadding = CommonUi.contentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(16.0F);
            // Each test checks the "changed" bit of one argument (4, 32, 256, 2048, 16384,
            // 131072). The content lambda captures every argument, so a change to any one of them
            // must replace the remembered instance, or the list would keep rendering old values.
            boolean invalid = ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256 | (0xe000 & $dirty) == 16384
                    | (0x70000 & $dirty) == 131072 | ($dirty & 0xe) == 4 | ($dirty & 0x1c00) == 2048;
            // rememberedValue returns the sentinel Composer.Companion.getEmpty() on the first
            // pass, which forces the builder to be created even when no argument changed.
            Object content = $composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                PromptDialogContent dialogContent = new PromptDialogContent(message, confirmText, onDismiss, isLoading, title, onConfirm);
                $composer.updateRememberedValue(dialogContent);
                content = dialogContent;
            }
            // The remembered builder is the LazyColumn's content lambda. Passing the same instance
            // across compositions lets the list skip work when nothing it captured has changed.
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1) content, $composer, 24966, 490);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may later recompose this function on its own.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda replays the same arguments with the original $changed value, so a
            // partial recomposition re-enters this function exactly as the parent called it.
            restartScope.updateScope(new PromptDialogRestart(title, message, confirmText, onConfirm, onDismiss, isLoading, $changed));
        }
    }

    /**
     * Shows a small coloured dot followed by a label, both in a colour chosen from the connection
     * state's ordinal. The row's semantics are built from the same label text.
     */
    public static final void ConnectionStatusBadge(final ConnectionState connectionState, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1011601585);
        // Only the enum's ordinal goes to the composer, so change detection compares ints, not
        // enum instances.
        int $dirty = $changed | ($composer.changed(connectionState.ordinal()) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Pair state;
            // Ordinal 0 uses the error colour, 1 and 3 use tertiary, and 2 uses primary; each
            // label is a fixed string. Each case opens its own replace group with a distinct key,
            // so switching state does not misalign the slots read inside the branch.
            switch (connectionState.ordinal()) {
                case 0:
                    $composer.startReplaceGroup(-1486502376);
                    state = new Pair("\u5f53\u524d\u79bb\u7ebf", ColorSchemes.error(MaterialTheme.INSTANCE.getColorScheme($composer, 6)));
                    $composer.endReplaceGroup();
                    break;
                case 1:
                    $composer.startReplaceGroup(-1486507685);
                    state = new Pair("\u6b63\u5728\u8fde\u63a5", ColorSchemes.tertiary(MaterialTheme.INSTANCE.getColorScheme($composer, 6)));
                    $composer.endReplaceGroup();
                    break;
                case 2:
                    $composer.startReplaceGroup(-1486510310);
                    state = new Pair("\u5b9e\u65f6\u540c\u6b65", ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6)));
                    $composer.endReplaceGroup();
                    break;
                case 3:
                    $composer.startReplaceGroup(-1486504964);
                    state = new Pair("\u91cd\u65b0\u8fde\u63a5\u4e2d", ColorSchemes.tertiary(MaterialTheme.INSTANCE.getColorScheme($composer, 6)));
                    $composer.endReplaceGroup();
                    break;
                default:
                    $composer.startReplaceGroup(-1486511670);
                    $composer.endReplaceGroup();
                    // Any ordinal outside 0 to 3 closes its empty group first, keeping the
                    // composer balanced, and then throws.
                    throw new NoWhenBranchMatchedException();
            }
            String label = (String) state.getFirst();
            // The colour is stored in the Pair as a boxed Long and unboxed here. Compose colours
            // are packed into a single long value.
            long color = (Long) state.getSecond();
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(6.0F);
            // The semantics lambda captures label, so it is rebuilt only when the label string
            // changes. In every other pass the remembered instance is reused.
            boolean labelChanged = $composer.changed(label);
            Object semanticsBlock = $composer.rememberedValue();
            if (labelChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new SemanticsDescription(label, 4);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Function1 properties = (Function1) semanticsBlock;
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = SemanticsModifierKt.semantics(modifier, false, properties);
            // Items are spaced 6 dp apart and centred vertically, so the dot lines up with the
            // middle of the text.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            // The 7 dp box is clipped to a circle before its background is drawn. Because of that
            // order, the rectangle fill is cut to a round dot; drawing the background before the
            // clip would give a square.
            BoxKt.Box(Backgrounds.background(ClipKt.clip(SizeModifiers.size(modifier, 7.0F), RoundedCornerShapeKt.getCircleShape()), color, RectangleShapeKt.getRectangleShape()), $composer, 0);
            // The label uses the same colour as the dot and the small label style from the theme
            // typography.
            Texts.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography($composer, 6).getLabelSmall(), $composer, 0, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusBadgeLambda(connectionState, $changed));
        }
    }

    /**
     * Stacks a circular icon surface, a centred title and a centred body line in a full-width
     * column. Neither string is passed to composer.changed here, so change detection depends only
     * on the caller's $changed bits.
     */
    public static final void EmptyState(final String label, final String value, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1388160568);
        // 18 is 2 plus 16, the unchanged bits for label and value. A caller that sends no bits,
        // for example $changed 0, gives 0 after the mask, which is not 18, so the body runs.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            // The column gets 24 and 48 dp of symmetric padding and 8 dp spacing between its three
            // children.
            Modifier padded = PaddingModifiers.symmetricDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 24.0F, 48.0F, 0);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), alignment, $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme($composer, 6);
            // The icon sits on a circular surface filled with surfaceVariant, and its content is
            // the fixed EMPTY_STATE_ICON composable.
            SurfaceKit.surface(null, circle, ColorSchemes.surfaceVariant(colors), 0L, 0.0F, 0.0F, null, SupplierWidgets.EMPTY_STATE_ICON, $composer, 12582912, 121);
            Typography typography = MaterialTheme.INSTANCE.getTypography($composer, 6);
            TextStyle titleStyle = typography.getTitleMedium();
            Texts.text(label, null, 0L, 0L, null, 0L, TextAlignment.center(), 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 130046);
            TextStyle bodyStyle = typography.getBodySmall();
            // The secondary line uses onSurfaceVariant, so it reads lighter than the title above
            // it.
            Texts.text(value, null, ColorSchemes.onSurfaceVariant(colors), 0L, null, 0L, TextAlignment.center(), 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 130042);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // TextPairRestart is shared with InfoRow, which passes 3 instead of 4 as the second
            // argument.
            restartScope.updateScope(new TextPairRestart($changed, 4, label, value));
        }
    }

    /**
     * Centres a 32 dp progress indicator, a 16 dp spacer and one line of text in a column that
     * fills the screen.
     */
    public static final void LoadingPlaceholder(final String title, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1918704834);
        // Only title feeds the skip test, and only through the caller's bits: 2 means unchanged,
        // so ($changed & 3) == 2 skips the body.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillSize);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Modifier modifier = Modifier.Companion;
            ProgressIndicators.circular(SizeModifiers.size(modifier, 32.0F), 0L, 3.0F, 0L, 0, 0.0F, $composer, 390, 58);
            // The spacer separates the indicator from the text, because the column uses centre
            // arrangement rather than spacing.
            SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), $composer, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyMedium();
            // The message uses bodyMedium in the onSurfaceVariant colour.
            Texts.text(title, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme($composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 6, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabelLambda(title, $changed));
        }
    }

    /**
     * Only one of these screens is shown, in this priority order: the dispatch operation, the
     * dispatch detail, the opened purchase order, the purchase-order list, then the tabbed scaffold.
     */
    public static final void WorkbenchScreen(final OrderUiState uiState, final ConnectionState connectionState, final SupplierOrderViewModel viewModel, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-2002806255);
        // uiState and viewModel are compared by instance identity through changedInstance, and
        // connectionState by its ordinal.
        int $dirty = $changed | ($composer.changedInstance(uiState) ? 4 : 2) | ($composer.changed(connectionState.ordinal()) ? 32 : 16)
                | ($composer.changedInstance(viewModel) ? 256 : 128);
        ScopeUpdateScope restartScope;
        WorkbenchTopBar restart;
        // 146 is 2 + 16 + 128, the unchanged bits of the three arguments, so the body is skipped
        // only when all three are unchanged.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Object[] noInputs = new Object[0];
            // The factory object is remembered once, so rememberSaveable gets the same Function0
            // instance each time and calls it only when no saved value exists.
            Object tabFactory = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabFactory == empty) {
                tabFactory = new InitialValueFactory(22);
                $composer.updateRememberedValue(tabFactory);
            }
            // rememberSaveable keeps the selected tab across recreation of the activity, not only
            // across recompositions.
            MutableState selectedTab = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) tabFactory, $composer, 0);
            Object[] noInputs1 = new Object[0];
            Object ordersFactory = $composer.rememberedValue();
            if (ordersFactory == empty) {
                ordersFactory = new InitialValueFactory(23);
                $composer.updateRememberedValue(ordersFactory);
            }
            // showOrders holds a Boolean; it is read at the purchase-order list check further down
            // and is also handed to the tabbed scaffold's content.
            MutableState showOrders = (MutableState) RememberSaveableKt.rememberSaveable(noInputs1, (Function0) ordersFactory, $composer, 0);
            // The dispatch controller comes from the view model, so the dispatch screens and the
            // normal screens share one source of dispatch state.
            SupplierDispatchState controller = viewModel.dispatchController;
            // Reading dispatchState.getValue() during composition subscribes this function, so any
            // new dispatch state recomposes WorkbenchScreen and can switch the screen shown.
            State dispatchState = SnapshotStateKt.collectAsState(controller.state, null, $composer, 0, 1);
            DispatchOperation operation = ((DispatchUiState) dispatchState.getValue()).operation;
            OrderDetails openedOrder = null;
            // An operation that is not visible is treated the same as no operation, so a hidden
            // operation never replaces the screen.
            if (operation == null || !operation.visible) {
                operation = null;
            }
            // The dispatch operation, the dispatch detail, the opened purchase order and the purchase-order list each replace the normal screen.
            if (operation != null) {
                $composer.startReplaceGroup(84902322);
                // Because this branch returns early, it closes its replace group and then the
                // restart group before returning, so the composer's groups stay balanced on every
                // exit.
                SupplierWidgets.DispatchReviewScreen(operation, controller, $composer, 0);
                $composer.endReplaceGroup();
                // Each early exit registers WorkbenchTopBar with a different last argument (1 to
                // 4), and the normal path uses 0.
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new WorkbenchTopBar(uiState, connectionState, viewModel, $changed, 1);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // The empty group with a neighbouring key marks the "no operation" path, so moving
            // between branches changes the group key at this position instead of reusing slots
            // from another screen.
            $composer.startReplaceGroup(84902321);
            $composer.endReplaceGroup();
            // The dispatch detail is checked only after no visible operation was found. When both
            // are present, the operation screen takes priority.
            DispatchDetailState dispatchDetail = ((DispatchUiState) dispatchState.getValue()).detail;
            if (dispatchDetail != null) {
                $composer.startReplaceGroup(85023160);
                // The detail screen gets the same controller as the operation screen, so actions
                // taken there go to the same dispatch state.
                SupplierWidgets.DispatchDetailScreen(dispatchDetail, controller, $composer, 0);
                $composer.endReplaceGroup();
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new WorkbenchTopBar(uiState, connectionState, viewModel, $changed, 2);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(85023159);
            $composer.endReplaceGroup();
            // Order details come from uiState rather than the dispatch flow, so an open dispatch
            // operation or detail hides them even when they are visible.
            OrderDetails orderDetails = uiState.details;
            // Opened details that are present but not visible are ignored, and openedOrder stays
            // null.
            if (orderDetails != null && orderDetails.visible) {
                openedOrder = orderDetails;
            }
            if (openedOrder != null) {
                $composer.startReplaceGroup(85165884);
                // Shifting $dirty right by 3 moves the viewModel's bits (0x380) into the second
                // parameter slot (0x70) of the detail screen call.
                PurchaseOrderScreens.PurchaseOrderDetailScreen(openedOrder, viewModel, $composer, $dirty >> 3 & 0x70);
                $composer.endReplaceGroup();
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new WorkbenchTopBar(uiState, connectionState, viewModel, $changed, 3);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(85165883);
            $composer.endReplaceGroup();
            // When the flag is true, the list replaces the tabbed scaffold entirely until the
            // close action clears it.
            if ((Boolean) showOrders.getValue()) {
                $composer.startReplaceGroup(85288892);
                // The close action is rebuilt only when the showOrders state object itself
                // changes. The back handler and the close action then always target the current
                // state.
                boolean ordersChanged = $composer.changed(showOrders);
                Object closeOrders = $composer.rememberedValue();
                if (ordersChanged || closeOrders == empty) {
                    closeOrders = new StateSetterLambda(showOrders, 7);
                    $composer.updateRememberedValue(closeOrders);
                }
                // While the list is open, the system back action closes it instead of leaving
                // the screen.
                BackHandlerKt.BackHandler(false, (Function0) closeOrders, $composer, 0, 1);
                // The first lambda gets the showOrders state, so it can close the list. The
                // content lambda gets uiState and viewModel to render the orders.
                ScaffoldKit.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1060304942, true, new StateContentLambda(showOrders, 2), $composer, 54), null, null, null, 0, 0L, 0L, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1297458087, true, new SupplierOrdersContent(uiState, viewModel), $composer, 54), $composer, 805306416, 509);
                $composer.endReplaceGroup();
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new WorkbenchTopBar(uiState, connectionState, viewModel, $changed, 4);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // From here the default path runs: nothing overrides the screen, so the tabbed
            // scaffold is built.
            $composer.startReplaceGroup(85862609);
            $composer.endReplaceGroup();
            // The scaffold's background comes from the theme's background colour, which keeps it
            // in step with light and dark schemes.
            long background = ColorSchemes.background(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            // WorkbenchTopBar appears here as a composable taking three arguments, while its
            // five-argument form serves as the restart lambda. The second lambda receives
            // selectedTab, and the content receives both saved states plus dispatchState.
            ScaffoldKit.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(807049165, true, new WorkbenchTopBar(uiState, connectionState, viewModel), $composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(2145812588, true, new StateContentLambda(selectedTab, 1), $composer, 54), null, null, 0, background,
                    0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(893848034, true, new SupplierScreenContent(uiState, viewModel, showOrders, selectedTab, dispatchState, 0), $composer, 54), $composer, 805306800, 441);
        } else {
            $composer.skipToGroupEnd();
        }
        // Reached after the tabbed scaffold or a skipped body, and registers the restart with
        // selector 0.
        restartScope = $composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new WorkbenchTopBar(uiState, connectionState, viewModel, $changed, 0);
        restartScope.updateScope(restart);
    }

    /**
     * Lays out one row with the label on the left and the value right-aligned, separated by
     * space-between arrangement inside 16 dp padding.
     */
    public static final void InfoRow(final String label, final String value, Composer $composer, final int $changed) {
        $composer.startRestartGroup(714615550);
        // Only value is compared through the composer. Changes to label are seen only when the
        // caller's own bits report them.
        int $dirty = $changed | ($composer.changed(value) ? 32 : 16);
        // 18 is 2 + 16, meaning label and value are both reported unchanged.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // fillMaxWidth comes before padding, so the 16 dp inset is taken from the full row
            // width.
            Modifier padded = PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Typography typography = MaterialTheme.INSTANCE.getTypography($composer, 6);
            TextStyle labelStyle = typography.getBodyMedium();
            Texts.text(label, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme($composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131066);
            TextStyle valueStyle = typography.getTitleSmall();
            // Giving the value a weight of 1 lets it take the remaining width and wrap there,
            // right-aligned. $dirty >> 3 & 0xe moves value's bits from slot 0x70 into the text
            // call's first slot.
            Texts.text(value, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, 0L, TextAlignment.end(), 0L, 0, false, 0, 0, valueStyle, $composer, $dirty >> 3 & 0xe, 0,
                    130044);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The selector 3 tells the shared TextPairRestart to replay InfoRow rather than
            // EmptyState.
            restartScope.updateScope(new TextPairRestart($changed, 3, label, value));
        }
    }

    /**
     * Draws a vertical gradient behind a centred lazy column, width bound 560, with 24 dp
     * horizontal and 32 dp vertical padding. The column items come from a LoginSheetContent
     * capturing uiState and all four callbacks.
     */
    public static final void LoginScreen(final OrderUiState uiState, final Function0 onWechatLogin, final Function1 unusedCallback, final Function0 unusedAction, final Function0 otherUnusedAction, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1639742819);
        // Each of the five arguments is compared by identity with changedInstance. The mask 0x2493
        // against 9362 (2 + 16 + 128 + 1024 + 8192) skips the body only when all five are
        // unchanged.
        int $dirty = $changed | ($composer.changedInstance(uiState) ? 4 : 2) | ($composer.changedInstance(onWechatLogin) ? 32 : 16) | ($composer.changedInstance(unusedCallback) ? 256 : 128)
                | ($composer.changedInstance(unusedAction) ? 2048 : 1024) | ($composer.changedInstance(otherUnusedAction) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The gradient uses three stops: primaryContainer at 0.72 alpha, then background, then
            // background again. The tint therefore fades out toward the start of the gradient, and
            // the rest stays the plain background colour.
            long[] gradientColors = new long[3];
            ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme($composer, 6);
            long topColor = ColorValues.withAlpha(0.72F, ColorSchemes.primaryContainer(scheme));
            gradientColors[0] = topColor;
            long middleColor = ColorSchemes.background(scheme);
            gradientColors[1] = middleColor;
            long bottomColor = ColorSchemes.background(scheme);
            gradientColors[2] = bottomColor;
            // Offsets are packed as (x << 32 | y): the gradient runs from the top edge down without end.
            long startX = Float.floatToRawIntBits(0.0F);
            // Float.floatToRawIntBits(0.0F) is 0, so start packs to 0L. The end keeps x at 0 and
            // stores infinity's bits in the low half, which is the y coordinate.
            long start = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startX << 32;
            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            // The background is applied before windowInsetsPadding, so the gradient covers the
            // area under the system bars while the content is inset to the safe-drawing area.
            Modifier sheetModifier = WindowInsetsPaddingKt.windowInsetsPadding(BackgroundKt.background(fillSize, Brushes.linearGradient(gradientColors, start, end), RectangleShapeKt.getRectangleShape(), 1.0F), WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, $composer, 6));
            // Centre alignment puts the width-bound column in the middle of the screen both ways.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, sheetModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Modifier listModifier = SizeModifiers.widthIn(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 560.0F, 1);
            PaddingValues contentPadding = CommonUi.contentPadding(24.0F, 32.0F, 24.0F, 32.0F);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // uiState is checked again with changedInstance rather than its stored bits. Together
            // with the bits for the other four callbacks, this decides whether the captured
            // content must be rebuilt.
            boolean invalid = $composer.changedInstance(uiState) | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048 | (0xe000 & $dirty) == 16384
                    | ($dirty & 0x70) == 32;
            Object content = $composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                // The constructor argument order differs from the function's parameter order, so
                // edits here must match LoginSheetContent's own signature.
                LoginSheetContent sheetContent = new LoginSheetContent(uiState, unusedCallback, unusedAction, otherUnusedAction, onWechatLogin);
                $composer.updateRememberedValue(sheetContent);
                content = sheetContent;
            }
            // This uses the same column call pattern as PendingLoginPanel, with centre arrangement
            // and horizontal centring.
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, arrangement, alignment, null, false, null, (Function1) content, $composer, 221574, 458);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LoginScreenRestart(uiState, onWechatLogin, unusedCallback, unusedAction, otherUnusedAction, $changed));
        }
    }

    /**
     * Shows a centred lazy column for a pending login, with padding from the safe-drawing insets.
     * Besides the arguments, PendingLoginContent also receives the clipboard, a coroutine scope
     * and a "copied" flag.
     */
    public static final void PendingLoginPanel(final SupplierLoginResult.Pending pending, final boolean isRefreshing, final Function0 onLogin, final Function0 onCancel, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-41879276);
        // pending and isRefreshing are compared with equals, and onLogin and onCancel by identity.
        // 0x493 against 1170 (2 + 16 + 128 + 1024) skips the body when all four are unchanged.
        int $dirty = $changed | ($composer.changed(pending) ? 4 : 2) | ($composer.changed(isRefreshing) ? 32 : 16) | ($composer.changedInstance(onLogin) ? 256 : 128)
                | ($composer.changedInstance(onCancel) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // Reading LocalClipboard ties this composable to the clipboard provided above it, so a
            // different provider triggers recomposition.
            Clipboard clipboard = (Clipboard) $composer.consume(CompositionLocalsKt.getLocalClipboard());
            Object scopeValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scope is created on the first pass only and reused afterward, so work launched
            // from the panel's actions does not get a new scope on each recomposition.
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The copied flag is keyed by the user id: a pending login for a different user starts
            // again with false, while refreshes for the same user keep the current value.
            boolean userChanged = $composer.changed(pending.getUserId());
            Object copiedValue = $composer.rememberedValue();
            if (userChanged || copiedValue == empty) {
                // A structural equality policy means writing the same Boolean again does not
                // invalidate readers.
                copiedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(copiedValue);
            }
            MutableState copied = (MutableState) copiedValue;
            // Here the insets come straight after fillMaxSize, with no background, so only the
            // content is moved away from system bars.
            Modifier panelModifier = WindowInsetsPaddingKt.windowInsetsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, $composer, 6));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, panelModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Modifier listModifier = SizeModifiers.widthIn(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 560.0F, 1);
            PaddingValues contentPadding = CommonUi.contentPadding(24.0F, 24.0F, 24.0F, 24.0F);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // The derived values are compared directly because they have no $dirty slots. The
            // scope and clipboard are compared by identity, and the copied state object with
            // equals.
            boolean invalid = ($dirty & 0xe) == 4 | $composer.changedInstance(coroutineScope) | $composer.changedInstance(clipboard) | $composer.changed(copied)
                    | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048;
            Object content = $composer.rememberedValue();
            if (invalid || content == empty) {
                // The builder captures the MutableState itself, not its value, so the content can
                // read and set the flag without rebuilding this lambda.
                PendingLoginContent loginContent = new PendingLoginContent(pending, isRefreshing, onLogin, onCancel, coroutineScope, clipboard, copied);
                $composer.updateRememberedValue(loginContent);
                content = loginContent;
            }
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, arrangement, alignment, null, false, null, (Function1) content, $composer, 221574, 458);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SupplierActionLambda(pending, isRefreshing, onLogin, onCancel, $changed));
        }
    }

    /**
     * Stacks a primary-coloured label, a headline value and a muted note in a column with 12 dp
     * padding and 4 dp spacing.
     */
    public static final void LabeledHeadline(final String label, final String value, final String note, Composer $composer, final int $changed) {
        $composer.startRestartGroup(826690384);
        int $dirty;
        // value's bits are computed only when the caller left slot 0x30 at zero. Otherwise the
        // caller's bits are trusted as given.
        if (($changed & 0x30) == 0) {
            $dirty = $changed | ($composer.changed(value) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        // 146 is 2 + 16 + 128. label and note are never compared here, so their unchanged bits
        // must come from the caller for the body to be skipped.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // paddingOnly receives 12 dp in one position and a mask of 5; only that padding value
            // is set, while the others are 0.
            Modifier padded = CommonUi.paddingOnly(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 5);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), Alignment.Companion.getStart(), $composer, 6);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Typography typography = MaterialTheme.INSTANCE.getTypography($composer, 6);
            TextStyle labelStyle = typography.getLabelLarge();
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme($composer, 6);
            Texts.text(label, null, ColorSchemes.primary(colors), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131066);
            // $dirty >> 3 & 0xe moves value's bits from 0x70 down to the text call's first slot.
            // The style is headlineMedium, the largest text in this block.
            Texts.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.getHeadlineMedium(), $composer, $dirty >> 3 & 0xe, 0, 131070);
            TextStyle noteStyle = typography.getBodyMedium();
            Texts.text(note, null, ColorSchemes.onSurfaceVariant(colors), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, $composer, 6, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // TripleTextRestart is shared with SectionHeader, which passes 11 instead of 12 as the
            // last argument.
            restartScope.updateScope(new TripleTextRestart(label, value, note, $changed, 12));
        }
    }

    /**
     * Opens an alert dialog for a price editor. The confirm, dismiss and body parts are separate
     * remembered lambdas, and the title is the fixed PRICE_EDITOR_TITLE.
     */
    public static final void PriceEditorDialog(final SupplierPriceEditor editor, final boolean canManage, final Function1 onInputChange, final Function0 onSubmit, final Function0 onDismiss, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1853544815);
        int $dirty = $changed | ($composer.changed(editor) ? 4 : 2) | ($composer.changed(canManage) ? 32 : 16) | ($composer.changedInstance(onInputChange) ? 256 : 128)
                | ($composer.changedInstance(onSubmit) ? 2048 : 1024) | ($composer.changedInstance(onDismiss) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // busy is derived from the editor's phase, so it is true only while the phase is
            // Submitting.
            boolean busy = editor.phase == PriceEditPhase.Submitting;
            // busy has no $dirty slot because it is not a parameter, so it is compared directly.
            // 16384 is onDismiss's changed bit.
            boolean invalid = $composer.changed(busy) | ($dirty & 0xe000) == 16384;
            Object dismissAction = $composer.rememberedValue();
            if (invalid || dismissAction == Composer.Companion.getEmpty()) {
                // The dismiss action captures both busy and onDismiss, which is why either change
                // recreates it.
                dismissAction = new DismissGuard(busy, onDismiss, 1);
                $composer.updateRememberedValue(dismissAction);
            }
            // The confirm part captures canManage, busy, onSubmit and editor. The dismiss part and
            // the body both capture busy and editor, but the body also takes onInputChange so
            // typing reaches the caller.
            CommonUi.alertDialog((Function0) dismissAction, (Function2) ComposableLambdaKt.rememberComposableLambda(-1960404441, true, new ConfirmButtonLambda(canManage, busy, onSubmit, editor), $composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-66070555, true, new DialogPartLambda(busy, onDismiss, editor), $composer, 54),
                    null, SupplierWidgets.PRICE_EDITOR_TITLE, (Function2) ComposableLambdaKt.rememberComposableLambda(-1519537022, true, new DialogPartLambda(editor, onInputChange, busy), $composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772592, 0,
                    16276);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EditorRestart(editor, canManage, onInputChange, onSubmit, onDismiss, $changed));
        }
    }

    /**
     * Computes status text and flags from one product and passes them, with all the callbacks, to
     * a SupplierProductCard inside a full-width card.
     */
    public static final void ProductSupplyStatusCard(final SupplierProduct product, final Function1 onToggleSupply, final Function1 onEditPrice, final boolean enabled, final boolean canManage, final Function0 onShowDetails, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1384964922);
        int $dirty = $changed | ($composer.changed(product) ? 4 : 2) | ($composer.changedInstance(onToggleSupply) ? 32 : 16) | ($composer.changedInstance(onEditPrice) ? 256 : 128)
                | ($composer.changed(enabled) ? 2048 : 1024) | ($composer.changed(canManage) ? 16384 : 8192) | ($composer.changedInstance(onShowDetails) ? 131072 : 65536);
        // The same six-slot test as PromptDialog: the unchanged bits 2, 16, 128, 1024, 8192 and
        // 65536 add up to 74898.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            // available comes from the status string, while availableForSupply is read from the
            // product. The two are passed separately, so the card can use each flag on its own.
            boolean available = Intrinsics.areEqual(product.getSupplyStatus(), "available");
            boolean availableForSupply = product.getAvailableForSupply();
            String supplyStatus = product.getSupplyStatus();
            // Only "available" and "discontinued" get their own labels. Any other value, including
            // null (Intrinsics.areEqual handles null), falls to the third label.
            String statusLabel = Intrinsics.areEqual(supplyStatus, "available") ? "\u53ef\u4f9b\u8d27"
                    : Intrinsics.areEqual(supplyStatus, "discontinued") ? "\u5df2\u505c\u6b62" : "\u5df2\u6682\u505c";
            String currentSupplyStatus = product.getSupplyStatus();
            // The description follows the same three-way split as the label, using a fixed longer
            // string for each case.
            String statusDescription = Intrinsics.areEqual(currentSupplyStatus, "available") ? "\u5f53\u524d\u53ef\u4f9b\u8d27"
                    : Intrinsics.areEqual(currentSupplyStatus, "discontinued") ? "\u5f53\u524d\u505c\u6b62\u4f9b\u8d27"
                    : "\u5f53\u524d\u6682\u505c\u4f9b\u8d27";
            // The card fills the width, uses the theme's medium shape and a surface container
            // colour. Its body is the remembered SupplierProductCard lambda.
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), MaterialTheme.INSTANCE.getShapes($composer, 6).getMedium(), ComposeSupport.cardColors(ColorSchemes.surface(MaterialTheme.INSTANCE.getColorScheme($composer, 6)), $composer), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1343734586, true, new SupplierProductCard(product, onShowDetails, statusDescription, statusLabel, available, onToggleSupply, enabled, availableForSupply, canManage, onEditPrice), $composer, 54), $composer,
                    196614, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProductCardRestart(product, onToggleSupply, onEditPrice, enabled, canManage, onShowDetails, $changed));
        }
    }

    /**
     * Shows a filter chip whose label depends on title and selected, and whose semantics carry the
     * description.
     */
    public static final void OptionChip(final String title, final String description, final boolean selected, final Function0 onClick, Composer $composer, final int $changed) {
        $composer.startRestartGroup(31039117);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(description) ? 32 : 16) | ($composer.changed(selected) ? 256 : 128)
                | ($composer.changedInstance(onClick) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // rememberComposableLambda keeps one wrapper for the label and updates the block it
            // wraps, so the chip sees a stable lambda even when title or selected change.
            Function2 label = ComposableLambdaKt.rememberComposableLambda(-659095936, true, new TextLambda(2, title, selected), $composer, 54);
            Modifier chipBase = SizeModifiers.widthIn(Modifier.Companion, 0.0F, 2);
            // This uses description's changed bit (32) rather than calling composer.changed again,
            // since the bit was computed above.
            boolean descriptionChanged = ($dirty & 0x70) == 32;
            Object semanticsBlock = $composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new SemanticsDescription(description, 3);
                $composer.updateRememberedValue(semanticsBlock);
            }
            // The semantics modifier is applied to the width-bounded base, so it covers the whole
            // chip.
            Modifier chipModifier = SemanticsModifierKt.semantics(chipBase, false, (Function1) semanticsBlock);
            Shape shape = RoundedCornerShapeKt.getCircleShape();
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme($composer, 6);
            long selectedContainer = ColorSchemes.primaryContainer(colors);
            long selectedLabel = ColorSchemes.onPrimaryContainer(colors);
            long labelColor = ColorSchemes.onSurfaceVariant(colors);
            long unspecified = ColorValues.UNSPECIFIED;
            // filterChipColors supplies the base colours, which the copy below partly overrides.
            SelectableChipColors defaults = FilterChipDefaults.INSTANCE.filterChipColors($composer, 6);
            // 16L marks an unspecified color, which falls back to the default chip color.
            // 16L is the unspecified color value here. Each slot keeps a given color and falls
            // back to the matching default only when the value is unspecified. Only the selected
            // container, the selected label and the label color use scheme colors.
            SelectableChipColors chipColors = ChipColorDefaults.copy(defaults, unspecified, labelColor, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, selectedContainer, unspecified, selectedLabel,
                    unspecified, unspecified);
            int shifted = $dirty >> 6;
            // Shifting $dirty right by 6 brings selected's bits (0x1c0) to slot 0 and onClick's
            // bits (0x1c00) to slot 1 of the chip call. 0x180 marks the label lambda as static.
            FilterChips.filterChip(selected, onClick, label, chipModifier, false, shape, chipColors, null, null, $composer, shifted & 0xe | 0x180 | shifted & 0x70, 3696);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SupplierActionLambda(title, description, selected, onClick, $changed));
        }
    }

    /**
     * Filters a product list by a saved search query and saved supply and price filters, then
     * shows the result in a lazy column. A detail dialog opens when the saved selected id matches
     * a product.
     */
    public static final void ProductListContent(final List products, final Function1 onToggleSupply, final Function1 onEditPrice, final SupplierPriceEditor priceEditor, final boolean enabled, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1864753960);
        // products is compared by identity with changedInstance for the skip test. The filtered
        // list below uses composer.changed on it, which compares with equals.
        int $dirty = $changed | ($composer.changedInstance(products) ? 4 : 2) | ($composer.changedInstance(onToggleSupply) ? 32 : 16) | ($composer.changedInstance(onEditPrice) ? 256 : 128)
                | ($composer.changed(priceEditor) ? 2048 : 1024) | ($composer.changed(enabled) ? 16384 : 8192);
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            int availableCount;
            // An empty list gives 0 without creating an iterator.
            if (products.isEmpty()) {
                availableCount = 0;
            } else {
                Iterator iterator = products.iterator();
                availableCount = 0;
                while (iterator.hasNext()) {
                    // The && means the counter grows only for products with availableForSupply.
                    // The < 0 check catches wrap-around past Integer.MAX_VALUE and throws instead
                    // of returning a negative count.
                    if (((SupplierProduct) iterator.next()).getAvailableForSupply() && ++availableCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // Each of the four saved states gets its own factory, and each factory is remembered
            // once so rememberSaveable always receives the same instance.
            Object[] noInputs = new Object[0];
            Object selectedFactory = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedFactory == empty) {
                selectedFactory = new InitialValueFactory(24);
                $composer.updateRememberedValue(selectedFactory);
            }
            // The selected id is saved, so an open detail dialog comes back after the activity is
            // recreated.
            MutableState selectedProductId = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) selectedFactory, $composer, 0);
            Object[] noInputs1 = new Object[0];
            Object queryFactory = $composer.rememberedValue();
            if (queryFactory == empty) {
                queryFactory = new InitialValueFactory(25);
                $composer.updateRememberedValue(queryFactory);
            }
            MutableState searchQuery = (MutableState) RememberSaveableKt.rememberSaveable(noInputs1, (Function0) queryFactory, $composer, 0);
            Object[] noInputs2 = new Object[0];
            Object supplyFilterFactory = $composer.rememberedValue();
            if (supplyFilterFactory == empty) {
                supplyFilterFactory = new InitialValueFactory(26);
                $composer.updateRememberedValue(supplyFilterFactory);
            }
            MutableState supplyFilterState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs2, (Function0) supplyFilterFactory, $composer, 0);
            Object[] noInputs3 = new Object[0];
            Object priceFilterFactory = $composer.rememberedValue();
            if (priceFilterFactory == empty) {
                priceFilterFactory = new InitialValueFactory(27);
                $composer.updateRememberedValue(priceFilterFactory);
            }
            MutableState priceFilterState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs3, (Function0) priceFilterFactory, $composer, 0);
            // Reading the three values here subscribes this composable, so typing or changing a
            // filter recomposes it and can recompute the filtered list.
            String query = (String) searchQuery.getValue();
            ProductSupplyFilter supplyFilter = (ProductSupplyFilter) supplyFilterState.getValue();
            ProductPriceFilter priceFilter = (ProductPriceFilter) priceFilterState.getValue();
            // Enum filters are compared by ordinal. A new list equal to the old one, with the same
            // query and filters, keeps the remembered result.
            boolean filtersChanged = $composer.changed(products) | $composer.changed(query) | $composer.changed(supplyFilter.ordinal()) | $composer.changed(priceFilter.ordinal());
            Object filtered = $composer.rememberedValue();
            if (filtersChanged || filtered == empty) {
                // The filter call reads the states again instead of the locals; within one
                // composition both give the same values.
                filtered = ProductFiltersKt.filterSupplierProducts(products, (String) searchQuery.getValue(),
                        (ProductSupplyFilter) supplyFilterState.getValue(), (ProductPriceFilter) priceFilterState.getValue());
                $composer.updateRememberedValue(filtered);
            }
            // filteredProducts is what the list shows. products stays the full list for the counts
            // and for the selection lookup.
            List filteredProducts = (List) filtered;
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillSize);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Modifier listModifier = SizeModifiers.widthIn(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 720.0F, 1);
            PaddingValues contentPadding = CommonUi.contentPadding(16.0F, 8.0F, 16.0F, 24.0F);
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(12.0F);
            // The body captures eleven values, so any captured value reported changed forces a
            // rebuild. The state holders are compared as objects, not by their current contents.
            boolean invalid = ($dirty & 0x70) == 32 | (($dirty & 0x1c00) == 2048 | ($composer.changedInstance(products) | $composer.changed(availableCount)) | ($dirty & 0x380) == 256
                    | (0xe000 & $dirty) == 16384 | $composer.changed(searchQuery) | $composer.changed(supplyFilterState) | $composer.changed(priceFilterState) | $composer.changedInstance(filteredProducts)) | $composer.changed(selectedProductId);
            Object body = $composer.rememberedValue();
            if (invalid || body == empty) {
                // The body receives both the full and the filtered list plus availableCount. The
                // count is taken from the full list, not the filtered one.
                ProductListBody listBody = new ProductListBody(priceEditor, products, filteredProducts, availableCount, onEditPrice, enabled, searchQuery, supplyFilterState, priceFilterState, onToggleSupply, selectedProductId);
                $composer.updateRememberedValue(listBody);
                body = listBody;
            }
            // This is the same column call as in PromptDialog and PurchaseOrderList, so all three
            // lists share one layout.
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1) body, $composer, 24966, 490);
            $composer.endNode();
            // The lookup runs after the column's node is closed and walks the full products list.
            // A product hidden by the current filters can still be shown in the dialog.
            Iterator iterator = products.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((SupplierProduct) match).getId(), (String) selectedProductId.getValue()));
            SupplierProduct selectedProduct = (SupplierProduct) match;
            // With no match, an empty replace group keeps the slot layout the same as on passes
            // where the dialog is shown.
            if (selectedProduct == null) {
                $composer.startReplaceGroup(-1772227842);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1772227841);
                // The close action captures the selected-id state and is rebuilt only if that
                // state object changes.
                boolean selectionChanged = $composer.changed(selectedProductId);
                Object closeDetail = $composer.rememberedValue();
                if (selectionChanged || closeDetail == empty) {
                    closeDetail = new StateSetterLambda(selectedProductId, 9);
                    $composer.updateRememberedValue(closeDetail);
                }
                // The dialog appears alongside the list, not in place of it, since the column
                // above is always composed.
                ScreenParts.ProductDetailDialog(selectedProduct, (Function0) closeDetail, $composer, 0);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EditorRestart(products, onToggleSupply, onEditPrice, priceEditor, enabled, $changed));
        }
    }

    /**
     * Chooses content and container colours from an order's status and passes them with onOpen,
     * the order and canOpenDetail to the card body.
     */
    public static final void PurchaseOrderCard(final PurchaseOrder order, final Function1 onOpen, final boolean canOpenDetail, Composer $composer, final int $changed) {
        $composer.startRestartGroup(35339065);
        // The mask 0x93 against 146 (2 + 16 + 128) skips the body when the order, the callback and
        // the flag are all unchanged.
        int $dirty = $changed | ($composer.changedInstance(order) ? 4 : 2) | ($composer.changedInstance(onOpen) ? 32 : 16) | ($composer.changed(canOpenDetail) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            String status = order.getStatus();
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme($composer, 6);
            // Pairs hold the content color first and the container color second.
            Pair statusColors;
            // String switch cases match exact codes only, so a differently cased code falls to the
            // default colours.
            switch (status) {
                case "ordered":
                    statusColors = new Pair(ColorSchemes.onSecondaryContainer(colors), ColorSchemes.secondaryContainer(colors));
                    break;
                case "received":
                    statusColors = new Pair(ColorSchemes.onPrimaryContainer(colors), ColorSchemes.primaryContainer(colors));
                    break;
                case "submitted":
                    statusColors = new Pair(ColorSchemes.onTertiaryContainer(colors), ColorSchemes.tertiaryContainer(colors));
                    break;
                // "partially_received" shares the tertiary colours with "submitted". Any code not
                // listed, such as "draft", gets the same surfaceVariant colours as "cancelled".
                case "partially_received":
                    statusColors = new Pair(ColorSchemes.onTertiaryContainer(colors), ColorSchemes.tertiaryContainer(colors));
                    break;
                case "cancelled":
                    statusColors = new Pair(ColorSchemes.onSurfaceVariant(colors), ColorSchemes.surfaceVariant(colors));
                    break;
                default:
                    statusColors = new Pair(ColorSchemes.onSurfaceVariant(colors), ColorSchemes.surfaceVariant(colors));
                    break;
            }
            long contentColor = (Long) statusColors.getFirst();
            long containerColor = (Long) statusColors.getSecond();
            // The card itself uses the surface colour. The status colours are passed on to the
            // body for the status marker.
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), MaterialTheme.INSTANCE.getShapes($composer, 6).getMedium(), ComposeSupport.cardColors(ColorSchemes.surface(colors), $composer), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(696450477, true, new PurchaseOrderCardContent(onOpen, order, canOpenDetail, contentColor, containerColor), $composer, 54), $composer, 196614, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DialogPartLambda(order, onOpen, canOpenDetail, $changed, 5));
        }
    }

    /**
     * Counts orders whose status is "submitted" and gives the count, with the list and callbacks,
     * to an OrderSummaryBody inside a width-bound lazy column.
     */
    public static final void PurchaseOrderList(final List orders, final Function1 onOpen, final boolean canOpen, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1291586379);
        int $dirty = $changed | ($composer.changedInstance(orders) ? 4 : 2) | ($composer.changedInstance(onOpen) ? 32 : 16) | ($composer.changed(canOpen) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            int submittedCount;
            // An empty list gives 0 without creating an iterator.
            if (orders.isEmpty()) {
                submittedCount = 0;
            } else {
                Iterator iterator = orders.iterator();
                submittedCount = 0;
                while (iterator.hasNext()) {
                    // Only the exact status "submitted" is counted. The counter throws if it wraps
                    // past Integer.MAX_VALUE.
                    if (Intrinsics.areEqual(((PurchaseOrder) iterator.next()).getStatus(), "submitted") && ++submittedCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillSize);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Modifier listModifier = SizeModifiers.widthIn(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 720.0F, 1);
            PaddingValues contentPadding = CommonUi.contentPadding(16.0F, 8.0F, 16.0F, 24.0F);
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(12.0F);
            // submittedCount is derived, so it is compared directly. The body captures the orders,
            // the count, onOpen and canOpen, and each can force a rebuild.
            boolean invalid = ($dirty & 0x70) == 32 | ($composer.changed(submittedCount) | $composer.changedInstance(orders)) | ($dirty & 0x380) == 256;
            Object body = $composer.rememberedValue();
            if (invalid || body == Composer.Companion.getEmpty()) {
                // The body is stored straight into the remembered slot, without the temporary
                // variable the other lists use; the effect is the same.
                body = new OrderSummaryBody(orders, submittedCount, onOpen, canOpen);
                $composer.updateRememberedValue(body);
            }
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1) body, $composer, 24966, 490);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DialogPartLambda(orders, onOpen, canOpen, $changed, 4));
        }
    }

    /**
     * Lays out an icon on a small primary-container surface, a weighted title and, when present, a
     * note, all in one row with 8 dp spacing.
     */
    public static final void SectionHeader(final String title, final String note, final ImageVector icon, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1801936675);
        // The note's bits are computed only when the caller gave none (0x30 is zero). icon
        // is always compared, and title contributes no bits.
        int $dirty = (($changed & 0x30) == 0 ? $changed | ($composer.changed(note) ? 32 : 16) : $changed) | ($composer.changed(icon) ? 256 : 128);
        // 146 is 2 + 16 + 128, so the caller must report title unchanged for the body to be
        // skipped.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // paddingOnly is given 8 dp in one position with a mask of 13, so only that side gets
            // padding.
            Modifier padded = CommonUi.paddingOnly(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), alignment, $composer, 54);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            // The icon surface uses the theme's small shape, not a circle, unlike EmptyState.
            Shape iconShape = MaterialTheme.INSTANCE.getShapes($composer, 6).getSmall();
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme($composer, 6);
            SurfaceKit.surface(null, iconShape, ColorSchemes.primaryContainer(colors), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1853055618, true, new StatusBadgeLambda(1, icon), $composer, 54), $composer, 12582912,
                    121);
            Typography typography = MaterialTheme.INSTANCE.getTypography($composer, 6);
            TextStyle titleStyle = typography.getTitleMedium();
            Texts.text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 131068);
            // A null note composes only an empty group. The title's weight of 1 then gives it the
            // whole remaining row.
            if (note == null) {
                $composer.startReplaceGroup(-649469578);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-649469577);
                TextStyle noteStyle = typography.getLabelMedium();
                Texts.text(note, null, ColorSchemes.onSurfaceVariant(colors), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, $composer, 0, 0, 131066);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TripleTextRestart(title, note, icon, $changed, 11));
        }
    }

    /**
     * Draws a circular surface in containerColor with contentColor for its contents, holding a
     * label lambda.
     */
    public static final void StatusPill(final String label, final long contentColor, final long containerColor, Composer $composer, final int $changed) {
        $composer.startRestartGroup(57692585);
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(contentColor) ? 32 : 16) | ($composer.changed(containerColor) ? 256 : 128);
        // 146 is 2 + 16 + 128. When contentColor changed, its bits are 32, and 32 << 6 is 2048,
        // which falls inside 0x1c00 in the surface call.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Bits are shifted so that containerColor and contentColor land in the surface call's color
            // slots. 0xc00000 marks the content lambda as static.
            SurfaceKit.surface(null, RoundedCornerShapeKt.getCircleShape(), containerColor, contentColor, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-4483474, true, new LabelLambda(label, 2, (byte) 0), $composer, 54), $composer,
                    $dirty & 0x380 | 0xc00000 | $dirty << 6 & 0x1c00, 113);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusPillRestart(label, contentColor, containerColor, $changed));
        }
    }

    /**
     * Stacks a muted label above a larger value in a column with 2 dp spacing, using the caller's
     * modifier. Bit 8 in $default means valueColor was not given.
     */
    public static final void LabeledFieldRow(final String label, final String value, final Modifier modifier, long valueColor, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(1598695370);
        // label and value are compared with equals, and modifier likewise through changed.
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(value) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128);
        int colorBits;
        // A defaulted colour is never compared and gets the "unchanged" bits 1024, since its value
        // is resolved further down.
        if (($default & 8) == 0 && $composer.changed(valueColor)) {
            colorBits = 2048;
        } else {
            colorBits = 1024;
        }
        $dirty |= colorBits;
        // 1170 is 2 + 16 + 128 + 1024, covering all four slots.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // A default bit of 8 means valueColor falls back to the primary color.
            $composer.startDefaults();
            // When bit 0 of $changed is set and the defaults are still valid, the defaults group
            // is skipped. valueColor keeps the value passed in, which on a restart is the colour
            // resolved earlier, because the restart stores the local variable.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else if (($default & 8) != 0) {
                valueColor = ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
                // The colour slot is cleared after resolving the default, so the computed colour
                // is not reported as a caller-given change.
                $dirty &= ~0x1c00;
            }
            $composer.endDefaults();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), Alignment.Companion.getStart(), $composer, 6);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // The caller's modifier is materialized as given, so any size or padding comes from
            // the call site.
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Typography typography = MaterialTheme.INSTANCE.getTypography($composer, 6);
            TextStyle labelStyle = typography.getLabelMedium();
            Texts.text(label, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme($composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, $dirty & 0xe, 0, 131066);
            // >> 3 moves value's bits from 0x70 to 0xe and valueColor's bits from 0x1c00 to 0x380.
            // The mask 0x38e drops the modifier's bits, which would land in the text call's
            // modifier slot.
            Texts.text(value, null, valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.getTitleLarge(), $composer, $dirty >> 3 & 0x38e, 0,
                    131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FieldRowRestart(label, value, modifier, valueColor, $changed, $default));
        }
    }

    /**
     * Shows a full-width elevated card with 2 dp elevation whose content captures all four strings
     * and allowDismiss. Bit 0x10 in $default means allowDismiss was not passed.
     */
    public static final void ErrorCard(final String title, final String message, final String confirmText, final String dismissText, boolean allowDismiss, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(-1168740708);
        // Only message and dismissText are compared through the composer. title and confirmText
        // rely on the caller's bits.
        int $dirty = $changed | ($composer.changed(message) ? 32 : 16) | ($composer.changed(dismissText) ? 2048 : 1024);
        // 0x10 is the default bit for the fifth parameter, allowDismiss.
        int allowDismissDefault = $default & 0x10;
        if (allowDismissDefault != 0) {
            $dirty |= 0x6000;
        } else {
            $dirty |= ($composer.changed(allowDismiss) ? 16384 : 8192);
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192. A defaulted allowDismiss gets 0x6000, which includes
        // the 8192 bit, so it counts as unchanged.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // A defaulted allowDismiss becomes false before the card content captures it.
            if (allowDismissDefault != 0) {
                allowDismiss = false;
            }
            // The card builds its colours from the surface colour through elevatedCardColors and
            // adds 2 dp elevation; its body is the remembered ErrorCardContent.
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, ComposeSupport.elevatedCardColors(ColorSchemes.surface(MaterialTheme.INSTANCE.getColorScheme($composer, 6)), $composer, 0), ComposeSupport.cardElevation(2.0F, $composer), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(690564458, true, new ErrorCardContent(title, message, confirmText, dismissText, allowDismiss), $composer, 54), $composer, 196614, 18);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // $default is passed on, so a restart applies the same defaulting rules again.
            restartScope.updateScope(new ErrorCardRestart(title, message, confirmText, dismissText, allowDismiss, $changed, $default));
        }
    }

    /**
     * Root composable: it collects the order and dispatch states, draws the full-screen surface,
     * and adds the price editor and error dialogs when the state asks for them. Both dialog checks
     * are independent, so both can be shown at once.
     */
    public static final void SupplierApp(final SupplierOrderViewModel viewModel, Composer $composer, final int $changed) {
        $composer.startRestartGroup(893739091);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Both flows are collected here and their State holders go to the content lambda, so
            // reads there subscribe that lambda directly.
            State uiState$delegate = SnapshotStateKt.collectAsState(viewModel.uiState, null, $composer, 0, 1);
            State dispatchUiState$delegate = SnapshotStateKt.collectAsState(viewModel.dispatchUiState, null, $composer, 0, 1);
            // Reading the order state here subscribes SupplierApp itself, so each new state
            // recomposes the dialog checks below.
            SupplierLoginResult.Pending pending = ((OrderUiState) uiState$delegate.getValue()).pendingLogin;
            // The surface fills the screen in the theme background colour and hosts
            // SupplierAppContent.
            SurfaceKit.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ColorSchemes.background(MaterialTheme.INSTANCE.getColorScheme($composer, 6)), 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1033718738, true, new SupplierAppContent(pending, viewModel, uiState$delegate, dispatchUiState$delegate), $composer, 54),
                    $composer, 12582918, 122);
            SupplierPriceEditor editor = ((OrderUiState) uiState$delegate.getValue()).priceEditor;
            // A hidden editor counts as none, so the dialog is removed instead of being drawn
            // invisibly.
            if (editor == null || !editor.visible) {
                editor = null;
            }
            Object empty = Composer.Companion.getEmpty();
            if (editor == null) {
                $composer.startReplaceGroup(879821731);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(879821732);
                // canManage is read from the latest order state each time the editor is shown.
                boolean canManage = ((OrderUiState) uiState$delegate.getValue()).canManage;
                boolean inputChanged = $composer.changedInstance(viewModel);
                Object inputReference = $composer.rememberedValue();
                if (inputChanged || inputReference == empty) {
                    // Each view-model callback is wrapped as a function reference and rebuilt only
                    // when the view model instance changes. The dialog therefore gets stable
                    // lambdas and can skip recomposition.
                    MethodReference setPriceInput = new MethodReference(1, viewModel, SupplierOrderViewModel.class, "setPriceInput", "setPriceInput(Ljava/lang/String;)V", 0, 5);
                    $composer.updateRememberedValue(setPriceInput);
                    inputReference = setPriceInput;
                }
                Function1 onInputChange = (Function1) inputReference;
                boolean submitChanged = $composer.changedInstance(viewModel);
                Object submitReference = $composer.rememberedValue();
                if (submitChanged || submitReference == empty) {
                    // The last constructor argument (0, 1, 2) differs per reference and
                    // distinguishes submitPrice, dismissPriceEditor and dismissError.
                    ActionReference submitPrice = new ActionReference(0, viewModel, SupplierOrderViewModel.class, "submitPrice", "submitPrice()V", 0, 0);
                    $composer.updateRememberedValue(submitPrice);
                    submitReference = submitPrice;
                }
                Function0 onSubmit = (Function0) submitReference;
                boolean dismissChanged = $composer.changedInstance(viewModel);
                Object dismissReference = $composer.rememberedValue();
                if (dismissChanged || dismissReference == empty) {
                    ActionReference dismissPriceEditor = new ActionReference(0, viewModel, SupplierOrderViewModel.class, "dismissPriceEditor", "dismissPriceEditor()V", 0, 1);
                    $composer.updateRememberedValue(dismissPriceEditor);
                    dismissReference = dismissPriceEditor;
                }
                // $changed is 0 here, so PriceEditorDialog compares all its arguments itself.
                PriceEditorDialog(editor, canManage, onInputChange, onSubmit, (Function0) dismissReference, $composer, 0);
                $composer.endReplaceGroup();
            }
            // A null error composes only the empty group. Any other value opens the dialog showing
            // that text.
            String error = ((OrderUiState) uiState$delegate.getValue()).error;
            if (error == null) {
                $composer.startReplaceGroup(879985132);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(879985133);
                boolean dismissErrorChanged = $composer.changedInstance(viewModel);
                Object dismissErrorReference = $composer.rememberedValue();
                if (dismissErrorChanged || dismissErrorReference == empty) {
                    // Dismissing the dialog calls dismissError on the view model, which is
                    // expected to clear the error and so remove the dialog on the next state.
                    dismissErrorReference = new ActionReference(0, viewModel, SupplierOrderViewModel.class, "dismissError", "dismissError()V", 0, 2);
                    $composer.updateRememberedValue(dismissErrorReference);
                }
                // The dialog uses the fixed ERROR_ICON and ERROR_TITLE. Its text lambda captures
                // the current error, and rememberComposableLambda updates that capture on each
                // pass, so a new error string reaches the open dialog.
                CommonUi.alertDialog((Function0) dismissErrorReference, (Function2) ComposableLambdaKt.rememberComposableLambda(1191567380, true, new ViewModelLambda(viewModel, 1, (byte) 0), $composer, 54), null, null, SupplierWidgets.ERROR_ICON, SupplierWidgets.ERROR_TITLE,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(406273049, true, new LabelLambda(error, 4, (byte) 0), $composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1794096, 0, 16268);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ViewModelLambda(viewModel, $changed));
        }
    }

    /**
     * Treats the input as a count of hundredths: BigDecimal.valueOf(12345, 2) is 123.45, which is
     * then formatted with the currency format for Locale.CHINA.
     */
    public static final String formatCurrency(long cents) {
        // A currency formatter is requested on every call rather than held in a field, so
        // concurrent calls do not share one NumberFormat instance.
        String currencyInstance = NumberFormat.getCurrencyInstance(Locale.CHINA).format(BigDecimal.valueOf(cents, 2));
        return currencyInstance;
    }

    /**
     * Maps the six known status codes to fixed labels. "draft" has a label here even though
     * PurchaseOrderCard gives it the default colours.
     */
    public static final String orderStatusLabel(String status) {
        switch (status) {
            case "ordered":
                return "\u5df2\u63a5\u5355";
            case "received":
                return "\u5df2\u5b8c\u6210";
            case "draft":
                return "\u8349\u7a3f";
            case "submitted":
                return "\u5f85\u786e\u8ba4";
            case "partially_received":
                return "\u90e8\u5206\u5230\u8d27";
            case "cancelled":
                return "\u5df2\u53d6\u6d88";
            default:
                break;
        }
        // Any unknown code is returned unchanged, so a status with no mapping still shows its raw
        // text.
        return status;
    }
}
