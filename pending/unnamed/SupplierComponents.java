package unnamed;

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

public abstract class SupplierComponents {
    public static final void PromptDialog(final String title, final String message, final String confirmText, final Supplier onConfirm, final Supplier onDismiss, final boolean isLoading, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1464102910);
        // Each argument gets two bits that record whether it changed since the last composition.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(message) ? 32 : 16) | ($composer.changed(confirmText) ? 256 : 128)
                | ($composer.changedInstance(onConfirm) ? 2048 : 1024) | ($composer.changedInstance(onDismiss) ? 16384 : 8192)
                | ($composer.changedBoolean(isLoading) ? 131072 : 65536);
        // Each parameter has a pair of bits in $dirty, and the low bit of a pair is set when the
        // value is known to be unchanged. The mask 0x12493 picks out bit 0 and the low bit of
        // every pair. The body is skipped only when the result equals 74898, meaning every
        // argument is unchanged and nothing forced execution.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            BoxMeasurePolicy measurePolicy = BoxKit.boxMeasurePolicy(UiConstants.TOP_CENTER, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, fillSize);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            Modifier listModifier = SizeModifiers.widthIn(SizeModifiers.FILL_HEIGHT, 720.0F, 1);
            ContentPadding contentPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, new ArrangementAlignment(1));
            // The remembered list content captures all six arguments, so it is rebuilt whenever
            // any one of them is reported as changed. Leaving an argument out of this check would
            // keep stale values inside the list.
            boolean invalid = ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256 | (0xe000 & $dirty) == 16384
                    | (0x70000 & $dirty) == 131072 | ($dirty & 0xe) == 4 | ($dirty & 0x1c00) == 2048;
            Object content = $composer.rememberedValue();
            if (invalid || content == Sentinels.EMPTY) {
                PromptDialogContent dialogContent = new PromptDialogContent(message, confirmText, onDismiss, isLoading, title, onConfirm);
                $composer.updateRememberedValue(dialogContent);
                content = dialogContent;
            }
            LayoutBlocks.lazyColumn(24966, 490, null, arrangement, null, null, (CoroutineCallback) content, $composer, null, listModifier, contentPadding, false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block calls this function again with the same arguments and the caller's
            // original $changed, so a recomposition can run this scope on its own.
            restartScope.updateBlock = new PromptDialogRestart(title, message, confirmText, onConfirm, onDismiss, isLoading, $changed);
        }
    }

    /**
     * Shows a colored dot and a label for the connection state. The label is also set as the row's
     * semantics description, so screen readers announce it.
     */
    public static final void ConnectionStatusBadge(final ConnectionState connectionState, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1011601585);
        int $dirty = $changed | ($composer.changedInt(connectionState.ordinal()) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ValuePair state;
            // Each ordinal has its own replace-group key, so switching state replaces the group's
            // contents instead of reusing slots laid out for another branch.
            switch (connectionState.ordinal()) {
                case 0:
                    $composer.startReplaceGroup(-1486502376);
                    state = new ValuePair("\u5f53\u524d\u79bb\u7ebf", new ColorValue(ThemeValues.colorScheme($composer).error));
                    $composer.end(false);
                    break;
                case 1:
                    $composer.startReplaceGroup(-1486507685);
                    state = new ValuePair("\u6b63\u5728\u8fde\u63a5", new ColorValue(ThemeValues.colorScheme($composer).tertiary));
                    $composer.end(false);
                    break;
                case 2:
                    $composer.startReplaceGroup(-1486510310);
                    state = new ValuePair("\u5b9e\u65f6\u540c\u6b65", new ColorValue(ThemeValues.colorScheme($composer).primary));
                    $composer.end(false);
                    break;
                case 3:
                    $composer.startReplaceGroup(-1486504964);
                    state = new ValuePair("\u91cd\u65b0\u8fde\u63a5\u4e2d", new ColorValue(ThemeValues.colorScheme($composer).tertiary));
                    $composer.end(false);
                    break;
                default:
                    $composer.startReplaceGroup(-1486511670);
                    $composer.end(false);
                    // An ordinal outside 0..3 ends the open replace group first and then fails.
                    // The group must be closed before failing, or the composer's group nesting
                    // would be left unbalanced.
                    ArrangementAlignment.failNoBranch();
                    return;
            }
            String label = (String) state.first;
            long color = ((ColorValue) state.second).value;
            VerticalAlignment alignment = UiConstants.CENTER_VERTICALLY;
            SpacedArrangement arrangement = new SpacedArrangement(6.0F, new ArrangementAlignment(1));
            // The semantics block is rebuilt only when the label text changes, so recompositions
            // that keep the same label reuse the remembered instance.
            boolean labelChanged = $composer.changed(label);
            Object semanticsBlock = $composer.rememberedValue();
            if (labelChanged || semanticsBlock == Sentinels.EMPTY) {
                semanticsBlock = new SemanticsDescription(label, 4);
                $composer.updateRememberedValue(semanticsBlock);
            }
            CoroutineCallback properties = (CoroutineCallback) semanticsBlock;
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            Modifier rowModifier = Semantics.semantics(modifier, false, properties);
            RowMeasurePolicy measurePolicy = RowKit.rowMeasurePolicy(arrangement, alignment, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            // The 7-unit dot is clipped to a circle before the background is drawn, so the color
            // fills only the circle.
            BoxKit.box(SupplierWidgets.background(DrawModifiers.clip(SizeModifiers.size(modifier, 7.0F), ShapeConstants.CIRCLE), color, BasicShapes.RECTANGLE), $composer, 0);
            TextKit.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeValues.typography($composer).labelSmall, $composer, 0, 0, 131066);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new StatusBadgeLambda(connectionState, $changed);
        }
    }

    public static final void LabeledValueRow(final String label, final String value, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1388160568);
        // Only the value parameter's bits (0x13 with bit 0) decide whether to skip, because
        // $changed carries no bits here for label.
        if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
            Modifier padded = CommonUi.paddingSymmetric(SizeModifiers.FILL_WIDTH, 24.0F, 48.0F);
            HorizontalAlignment alignment = UiConstants.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy measurePolicy = ColumnKit.columnMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment(1)), alignment, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            Shape circle = ShapeConstants.CIRCLE;
            CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL_COLOR_SCHEME;
            SurfaceKit.surface(null, circle, ((ColorScheme) $composer.consume(colorsLocal)).surfaceHighlight, 0L, 0.0F, 0.0F, null, SupplierWidgets.EMPTY_STATE_ICON, $composer, 12582912, 121);
            CompositionLocal typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) $composer.consume(typographyLocal)).titleMedium;
            TextKit.text(label, null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 130046);
            TextStyle bodyStyle = ((Typography) $composer.consume(typographyLocal)).bodySmall;
            TextKit.text(value, null, ((ColorScheme) $composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 130042);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextPairRestart($changed, 4, label, value);
        }
    }

    public static final void SectionTitle(final String title, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1918704834);
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            ColumnMeasurePolicy measurePolicy = ColumnKit.columnMeasurePolicy(ScreenParts.CENTER_ARRANGEMENT, UiConstants.CENTER_HORIZONTALLY, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, fillSize);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            ProgressIndicators.circular(SizeModifiers.size(modifier, 32.0F), 0L, 3.0F, 0L, 0, 0.0F, $composer, 390, 58);
            LayoutBlocks.spacer($composer, SizeModifiers.height(modifier, 16.0F));
            TextStyle style = ((Typography) $composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyMedium;
            TextKit.text(title, null, ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 6, 0, 131066);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LabelLambda(title, $changed);
        }
    }

    /**
     * Only one of these screens is shown, in this priority order: dispatch progress, dispatch
     * error, active thermal print, the confirmation dialog, then the normal detail scaffold.
     */
    public static final void ProductDetailContent(final OrderUiState uiState, final ConnectionState connectionState, final SupplierOrderViewModel viewModel, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-2002806255);
        int $dirty = $changed | ($composer.changedInstance(uiState) ? 4 : 2) | ($composer.changedInt(connectionState.ordinal()) ? 32 : 16)
                | ($composer.changedInstance(viewModel) ? 256 : 128);
        RecomposeScope restartScope;
        DetailContentLambda restart;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Object[] noInputs = new Object[0];
            Object tabFactory = $composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            // The factories are remembered once, so rememberSaveable always receives the same
            // initializer instance across recompositions.
            if (tabFactory == empty) {
                tabFactory = new InitialValueFactory(22);
                $composer.updateRememberedValue(tabFactory);
            }
            MutableValue selectedTab = (MutableValue) StateKit.rememberSaveable(noInputs, (Supplier) tabFactory, $composer);
            Object[] noInputs1 = new Object[0];
            Object dialogFactory = $composer.rememberedValue();
            if (dialogFactory == empty) {
                dialogFactory = new InitialValueFactory(23);
                $composer.updateRememberedValue(dialogFactory);
            }
            MutableValue showDialog = (MutableValue) StateKit.rememberSaveable(noInputs1, (Supplier) dialogFactory, $composer);
            DispatchController controller = viewModel.dispatchController;
            StateValue dispatchState = StateKit.collectAsState(controller.state, $composer);
            DispatchProgress progress = ((DispatchUiState) dispatchState.getValue()).progress;
            SupplierThermalPrintRequest printRequest = null;
            // A progress value that is not visible is treated the same as no progress, so a hidden
            // progress object never replaces the screen.
            if (progress == null || !progress.visible) {
                progress = null;
            }
            // Dispatch progress, dispatch errors, thermal printing and the confirmation dialog each replace the normal screen.
            if (progress != null) {
                // The paired keys (84902322/84902321, and so on) give the shown and skipped form
                // of each branch their own group. This keeps the slot layout stable when a branch
                // toggles.
                $composer.startReplaceGroup(84902322);
                SupplierWidgets.DispatchProgressScreen(progress, controller, $composer, 0);
                $composer.end(false);
                // Every early return must close the restart group and install a restart block
                // before leaving. Otherwise the composer's group stack would be unbalanced. The
                // trailing int tells the restart lambda which branch was taken.
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new DetailContentLambda(uiState, connectionState, viewModel, $changed, 1);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(84902321);
            $composer.end(false);
            DispatchError dispatchError = ((DispatchUiState) dispatchState.getValue()).error;
            if (dispatchError != null) {
                $composer.startReplaceGroup(85023160);
                SupplierWidgets.DispatchErrorScreen(dispatchError, controller, $composer, 0);
                $composer.end(false);
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new DetailContentLambda(uiState, connectionState, viewModel, $changed, 2);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(85023159);
            $composer.end(false);
            SupplierThermalPrintRequest thermalPrintRequest = uiState.thermalPrintRequest;
            // A print request that is present but inactive is ignored, and printRequest stays
            // null.
            if (thermalPrintRequest != null && thermalPrintRequest.active) {
                printRequest = thermalPrintRequest;
            }
            if (printRequest != null) {
                $composer.startReplaceGroup(85165884);
                // Shifting $dirty right by 3 moves the viewModel's bits (0x380) into the second
                // parameter slot (0x70) of the dialog call.
                PrintScreens.ThermalPrintDialog(printRequest, viewModel, $composer, $dirty >> 3 & 0x70);
                $composer.end(false);
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new DetailContentLambda(uiState, connectionState, viewModel, $changed, 3);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(85165883);
            $composer.end(false);
            if ((Boolean) showDialog.getValue()) {
                $composer.startReplaceGroup(85288892);
                // The close action is rebuilt only when the showDialog state object itself
                // changes. The back handler and the close action then always target the current
                // state.
                boolean dialogChanged = $composer.changed(showDialog);
                Object closeDialog = $composer.rememberedValue();
                if (dialogChanged || closeDialog == empty) {
                    closeDialog = new StateSetterLambda(showDialog, 7);
                    $composer.updateRememberedValue(closeDialog);
                }
                // While the dialog is open, the system back action closes it instead of leaving
                // the screen.
                CommonFunctions.backHandler(false, (Supplier) closeDialog, $composer, 0);
                ScaffoldKit.scaffold(null, CommonUi.composableLambda(-1060304942, new StateContentLambda(showDialog, 2), $composer), null, null, null, 0, 0L, 0L, null,
                        CommonUi.composableLambda(1297458087, new DialogBodyLambda(uiState, viewModel), $composer), $composer, 805306416, 509);
                $composer.end(false);
                restartScope = $composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new DetailContentLambda(uiState, connectionState, viewModel, $changed, 4);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(85862609);
            $composer.end(false);
            long background = ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).background;
            ScaffoldKit.scaffold(null, CommonUi.composableLambda(807049165, new DetailContentLambda(uiState, connectionState, viewModel), $composer), CommonUi.composableLambda(2145812588, new StateContentLambda(selectedTab, 1), $composer), null, null, 0, background,
                    0L, null, CommonUi.composableLambda(893848034, new DetailBodyLambda(uiState, viewModel, showDialog, selectedTab, dispatchState, 0), $composer), $composer, 805306800, 441);
        } else {
            $composer.skipToGroupEnd();
        }
        restartScope = $composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The normal path uses branch tag 0 for its restart block, matching the tags 1 to 4 used
        // by the early returns.
        restart = new DetailContentLambda(uiState, connectionState, viewModel, $changed, 0);
        restartScope.updateBlock = restart;
    }

    public static final void PriceRangeRow(final String label, final String value, Composer $composer, final int $changed) {
        $composer.startRestartGroup(714615550);
        int $dirty = $changed | ($composer.changed(value) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier padded = CommonUi.paddingAll(SizeModifiers.FILL_WIDTH, 16.0F);
            RowMeasurePolicy measurePolicy = RowKit.rowMeasurePolicy(ScreenParts.SPACE_BETWEEN, UiConstants.CENTER_VERTICALLY, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            CompositionLocal typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((Typography) $composer.consume(typographyLocal)).bodyMedium;
            TextKit.text(label, null, ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131066);
            TextStyle valueStyle = ((Typography) $composer.consume(typographyLocal)).titleSmall;
            // The value text takes the remaining row width and is aligned to the end, so the label
            // keeps its natural width on the left.
            TextKit.text(value, new LayoutWeight(1.0F, true), 0L, 0L, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, valueStyle, $composer, $dirty >> 3 & 0xe, 0,
                    130044);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextPairRestart($changed, 3, label, value);
        }
    }

    public static final void ProductDetailScreen(final OrderUiState uiState, final Supplier onBack, final CoroutineCallback onRefresh, final Supplier onSubmit, final Supplier onDismiss, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1639742819);
        int $dirty = $changed | ($composer.changedInstance(uiState) ? 4 : 2) | ($composer.changedInstance(onBack) ? 32 : 16) | ($composer.changedInstance(onRefresh) ? 256 : 128)
                | ($composer.changedInstance(onSubmit) ? 2048 : 1024) | ($composer.changedInstance(onDismiss) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            ColorValue[] gradientColors = new ColorValue[3];
            CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL_COLOR_SCHEME;
            // The top of the gradient is the primary container color at 72% alpha, fading to the
            // background color, which is repeated so the lower part stays solid.
            long topColor = ColorValue.withAlpha(0.72F, ((ColorScheme) $composer.consume(colorsLocal)).primaryContainer);
            gradientColors[0] = new ColorValue(topColor);
            long middleColor = ((ColorScheme) $composer.consume(colorsLocal)).background;
            gradientColors[1] = new ColorValue(middleColor);
            long bottomColor = ((ColorScheme) $composer.consume(colorsLocal)).background;
            gradientColors[2] = new ColorValue(bottomColor);
            List colors = UiUtils.listOf(gradientColors);
            // Offsets are packed as (x << 32 | y): the gradient runs from the top edge down without end.
            long startX = Float.floatToRawIntBits(0.0F);
            // Offsets pack x into the high 32 bits and y into the low 32 bits. The start point is
            // (0, 0), and the end point is (0, +infinity), which stretches the gradient down the
            // full height.
            long start = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startX << 32;
            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            Modifier sheetModifier = UiUtils.windowInsetsPadding(SupplierWidgets.backgroundBrush(fillSize, new GradientBrush(colors, start, end)), UiUtils.DETAIL_SHEET_INSETS);
            BoxMeasurePolicy measurePolicy = BoxKit.boxMeasurePolicy(UiConstants.CENTER, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, sheetModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            Modifier listModifier = SizeModifiers.widthIn(SizeModifiers.FILL_HEIGHT, 560.0F, 1);
            ContentPadding contentPadding = new ContentPadding(24.0F, 32.0F, 24.0F, 32.0F);
            VerticalArrangement arrangement = ScreenParts.CENTER_ARRANGEMENT;
            HorizontalAlignment alignment = UiConstants.CENTER_HORIZONTALLY;
            // Here uiState is rechecked with changedInstance rather than read from $dirty, so a
            // new state instance always rebuilds the sheet content.
            boolean invalid = $composer.changedInstance(uiState) | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048 | (0xe000 & $dirty) == 16384
                    | ($dirty & 0x70) == 32;
            Object content = $composer.rememberedValue();
            if (invalid || content == Sentinels.EMPTY) {
                DetailSheetContent sheetContent = new DetailSheetContent(uiState, onRefresh, onSubmit, onDismiss, onBack);
                $composer.updateRememberedValue(sheetContent);
                content = sheetContent;
            }
            LayoutBlocks.lazyColumn(221574, 458, null, arrangement, alignment, null, (CoroutineCallback) content, $composer, null, listModifier, contentPadding, false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DetailSheetRestart(uiState, onBack, onRefresh, onSubmit, onDismiss, $changed);
        }
    }

    public static final void PendingLoginPanel(final SupplierLoginResult.Pending pending, final boolean isRefreshing, final Supplier onLogin, final Supplier onCancel, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-41879276);
        int $dirty = $changed | ($composer.changed(pending) ? 4 : 2) | ($composer.changedBoolean(isRefreshing) ? 32 : 16) | ($composer.changedInstance(onLogin) ? 256 : 128)
                | ($composer.changedInstance(onCancel) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Clipboard clipboard = (Clipboard) $composer.consume(PlatformLocals.LOCAL_CLIPBOARD);
            Object scopeValue = $composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            // The coroutine scope is created once and reused. Recreating it on each recomposition
            // would drop work launched from the previous scope.
            if (scopeValue == empty) {
                scopeValue = MaterialParts.rememberScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            UiScope coroutineScope = (UiScope) scopeValue;
            // The copied flag is recreated whenever the pending user id changes, so a new login
            // never starts out marked as already copied.
            boolean userChanged = $composer.changed(pending.getUserId());
            Object copiedValue = $composer.rememberedValue();
            if (userChanged || copiedValue == empty) {
                copiedValue = StateFactories.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(copiedValue);
            }
            MutableValue copied = (MutableValue) copiedValue;
            Modifier panelModifier = UiUtils.windowInsetsPadding(SizeModifiers.FILL_SIZE, UiUtils.LOGIN_PANEL_INSETS);
            BoxMeasurePolicy measurePolicy = BoxKit.boxMeasurePolicy(UiConstants.CENTER, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, panelModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            Modifier listModifier = SizeModifiers.widthIn(SizeModifiers.FILL_HEIGHT, 560.0F, 1);
            ContentPadding contentPadding = new ContentPadding(24.0F, 24.0F, 24.0F, 24.0F);
            VerticalArrangement arrangement = ScreenParts.CENTER_ARRANGEMENT;
            HorizontalAlignment alignment = UiConstants.CENTER_HORIZONTALLY;
            // The list content captures the clipboard, the scope and the copied state as well as
            // the arguments, so a change to any of them rebuilds it.
            boolean invalid = ($dirty & 0xe) == 4 | $composer.changedInstance(coroutineScope) | $composer.changedInstance(clipboard) | $composer.changed(copied)
                    | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048;
            Object content = $composer.rememberedValue();
            if (invalid || content == empty) {
                PendingLoginContent loginContent = new PendingLoginContent(pending, isRefreshing, onLogin, onCancel, coroutineScope, clipboard, copied);
                $composer.updateRememberedValue(loginContent);
                content = loginContent;
            }
            LayoutBlocks.lazyColumn(221574, 458, null, arrangement, alignment, null, (CoroutineCallback) content, $composer, null, listModifier, contentPadding, false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PanelRestart(pending, isRefreshing, onLogin, onCancel, $changed);
        }
    }

    public static final void OrderInfoRow(final String label, final String value, final String note, Composer $composer, final int $changed) {
        $composer.startRestartGroup(826690384);
        int $dirty;
        // If the caller already supplied bits for value (0x30 not zero), those bits are trusted
        // and no comparison is made. Only value is ever compared here; label and note contribute
        // no bits.
        if (($changed & 0x30) == 0) {
            $dirty = $changed | ($composer.changed(value) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // The padding call passes 12 as the top padding; the trailing 5 marks which of the
            // four sides take their default.
            Modifier padded = CommonUi.paddingOnly(SizeModifiers.FILL_WIDTH, 0.0F, 12.0F, 0.0F, 5);
            ColumnMeasurePolicy measurePolicy = ColumnKit.columnMeasurePolicy(new SpacedArrangement(4.0F, new ArrangementAlignment(1)), UiConstants.START, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            CompositionLocal typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((Typography) $composer.consume(typographyLocal)).labelLarge;
            CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL_COLOR_SCHEME;
            TextKit.text(label, null, ((ColorScheme) $composer.consume(colorsLocal)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131066);
            TextKit.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(typographyLocal)).headlineMedium, $composer, $dirty >> 3 & 0xe, 0, 131070);
            TextStyle noteStyle = ((Typography) $composer.consume(typographyLocal)).bodyMedium;
            TextKit.text(note, null, ((ColorScheme) $composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, $composer, 6, 0, 131066);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TripleTextRestart(label, value, note, $changed, 12);
        }
    }

    public static final void SubmitPriceEditor(final SupplierPriceEditor editor, final boolean canManage, final CoroutineCallback onInputChange, final Supplier onSubmit, final Supplier onDismiss, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1853544815);
        int $dirty = $changed | ($composer.changed(editor) ? 4 : 2) | ($composer.changedBoolean(canManage) ? 32 : 16) | ($composer.changedInstance(onInputChange) ? 256 : 128)
                | ($composer.changedInstance(onSubmit) ? 2048 : 1024) | ($composer.changedInstance(onDismiss) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // Busy means the editor is submitting. The dismiss guard is rebuilt when busy flips,
            // so dismissal follows the current state.
            boolean busy = editor.state == DispatchEditState.Submitting;
            boolean invalid = $composer.changedBoolean(busy) | ($dirty & 0xe000) == 16384;
            Object dismissAction = $composer.rememberedValue();
            if (invalid || dismissAction == Sentinels.EMPTY) {
                dismissAction = new DismissGuard(busy, onDismiss, 1);
                $composer.updateRememberedValue(dismissAction);
            }
            CommonUi.alertDialog((Supplier) dismissAction, CommonUi.composableLambda(-1960404441, new ConfirmButtonLambda(canManage, busy, onSubmit, editor), $composer), null, CommonUi.composableLambda(-66070555, new DialogPartLambda(busy, onDismiss, editor), $composer),
                    null, SupplierWidgets.PRICE_EDITOR_TITLE, CommonUi.composableLambda(-1519537022, new DialogPartLambda(editor, onInputChange, busy), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1772592,
                    16276);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new EditorRestart(editor, canManage, onInputChange, onSubmit, onDismiss, $changed);
        }
    }

    public static final void ProductSupplyStatusCard(final SupplierProduct product, final CoroutineCallback onAvailableChange, final CoroutineCallback onSupplyStatusChange, final boolean isBusy, final boolean canManage, final Supplier onPriceEdit, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1384964922);
        int $dirty = $changed | ($composer.changed(product) ? 4 : 2) | ($composer.changedInstance(onAvailableChange) ? 32 : 16) | ($composer.changedInstance(onSupplyStatusChange) ? 256 : 128)
                | ($composer.changedBoolean(isBusy) ? 2048 : 1024) | ($composer.changedBoolean(canManage) ? 16384 : 8192) | ($composer.changedInstance(onPriceEdit) ? 131072 : 65536);
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // Any status other than "available" or "discontinued" falls through to the third label
            // and description. An unknown status therefore reads the same as a paused one.
            boolean available = CommonFunctions.areEqual(product.getSupplyStatus(), "available");
            boolean availableForSupply = product.getAvailableForSupply();
            String supplyStatus = product.getSupplyStatus();
            String statusLabel = CommonFunctions.areEqual(supplyStatus, "available") ? "\u53ef\u4f9b\u8d27"
                    : CommonFunctions.areEqual(supplyStatus, "discontinued") ? "\u5df2\u505c\u6b62" : "\u5df2\u6682\u505c";
            String currentSupplyStatus = product.getSupplyStatus();
            String statusDescription = CommonFunctions.areEqual(currentSupplyStatus, "available") ? "\u5f53\u524d\u53ef\u4f9b\u8d27"
                    : CommonFunctions.areEqual(currentSupplyStatus, "discontinued") ? "\u5f53\u524d\u505c\u6b62\u4f9b\u8d27"
                    : "\u5f53\u524d\u6682\u505c\u4f9b\u8d27";
            MaterialParts.card(SizeModifiers.FILL_WIDTH, ((ShapeSet) $composer.consume(ShapeLocal.LOCAL_SHAPES)).medium, ComposeSupport.cardColors(((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).cardSurface, $composer), null, null,
                    CommonUi.composableLambda(1343734586, new SupplierProductCard(product, onPriceEdit, statusDescription, statusLabel, available, onAvailableChange, isBusy, availableForSupply, canManage, onSupplyStatusChange), $composer), $composer,
                    196614, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProductCardRestart(product, onAvailableChange, onSupplyStatusChange, isBusy, canManage, onPriceEdit, $changed);
        }
    }

    public static final void OrderItemRow(final String name, final String quantity, final boolean isPriced, final Supplier onClick, Composer $composer, final int $changed) {
        $composer.startRestartGroup(31039117);
        int $dirty = $changed | ($composer.changed(name) ? 4 : 2) | ($composer.changed(quantity) ? 32 : 16) | ($composer.changedBoolean(isPriced) ? 256 : 128)
                | ($composer.changedInstance(onClick) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            ComposableLambda label = CommonUi.composableLambda(-659095936, new TextLambda(2, name, isPriced), $composer);
            IconStyle iconStyle = IconDefaults.DEFAULT;
            Modifier chipBase = SizeModifiers.widthIn(BaseModifier.INSTANCE, 0.0F, 2);
            boolean quantityChanged = ($dirty & 0x70) == 32;
            Object semanticsBlock = $composer.rememberedValue();
            if (quantityChanged || semanticsBlock == Sentinels.EMPTY) {
                semanticsBlock = new SemanticsDescription(quantity, 3);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Modifier chipModifier = Semantics.semantics(chipBase, false, (CoroutineCallback) semanticsBlock);
            Shape shape = ShapeConstants.CIRCLE;
            CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL_COLOR_SCHEME;
            long selectedContainer = ((ColorScheme) $composer.consume(colorsLocal)).primaryContainer;
            long selectedLabel = ((ColorScheme) $composer.consume(colorsLocal)).onPrimaryContainer;
            long labelColor = ((ColorScheme) $composer.consume(colorsLocal)).onSurfaceVariant;
            long unspecified = ColorValue.UNSPECIFIED;
            ChipColors defaults = ChipColorDefaults.fromScheme((ColorScheme) $composer.consume(colorsLocal));
            // 16L marks an unspecified color, which falls back to the default chip color.
            long containerColor;
            // 16L is the unspecified color value here. Each slot keeps a given color and falls
            // back to the matching default only when the value is unspecified. Only the selected
            // container, the selected label and the label color use scheme colors.
            if (unspecified != 16L) {
                containerColor = unspecified;
            } else {
                containerColor = defaults.containerColor;
            }
            long chipLabelColor = labelColor != 16L ? labelColor : defaults.labelColor;
            long leadingIconColor = unspecified != 16L ? unspecified : defaults.leadingIconColor;
            long trailingIconColor = unspecified != 16L ? unspecified : defaults.trailingIconColor;
            long disabledContainerColor = unspecified != 16L ? unspecified : defaults.disabledContainerColor;
            long disabledLabelColor = unspecified != 16L ? unspecified : defaults.disabledLabelColor;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.disabledLeadingIconColor;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.disabledTrailingIconColor;
            long selectedContainerColor = selectedContainer == 16L ? defaults.selectedContainerColor : selectedContainer;
            long disabledSelectedContainerColor = unspecified != 16L ? unspecified : defaults.disabledSelectedContainerColor;
            long selectedLabelColor = selectedLabel == 16L ? defaults.selectedLabelColor : selectedLabel;
            long selectedLeadingIconColor = unspecified != 16L ? unspecified : defaults.selectedLeadingIconColor;
            long selectedTrailingIconColor = unspecified != 16L ? unspecified : defaults.selectedTrailingIconColor;
            ChipColors chipColors = new ChipColors(containerColor, chipLabelColor, leadingIconColor, trailingIconColor, disabledContainerColor, disabledLabelColor,
                    disabledLeadingIconColor, disabledTrailingIconColor, selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor,
                    selectedLeadingIconColor, selectedTrailingIconColor);
            int shifted = $dirty >> 6;
            // Shifting $dirty right by 6 brings isPriced's bits (0x1c0) to slot 0 and onClick's
            // bits (0x1c00) to slot 1 of the chip call. 0x180 marks the label lambda as static.
            FilterChips.filterChip(isPriced, onClick, label, chipModifier, false, shape, chipColors, null, null, $composer, shifted & 0xe | 0x180 | shifted & 0x70, 3696);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PanelRestart(name, quantity, isPriced, onClick, $changed);
        }
    }

    public static final void ProductListContent(final List products, final CoroutineCallback onAvailableChange, final CoroutineCallback onSupplyStatusChange, final SupplierPriceEditor priceEditor, final boolean isUpdatingCatalog, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1864753960);
        int $dirty = $changed | ($composer.changedInstance(products) ? 4 : 2) | ($composer.changedInstance(onAvailableChange) ? 32 : 16) | ($composer.changedInstance(onSupplyStatusChange) ? 256 : 128)
                | ($composer.changed(priceEditor) ? 2048 : 1024) | ($composer.changedBoolean(isUpdatingCatalog) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            int availableCount;
            if (products.isEmpty()) {
                availableCount = 0;
            } else {
                Iterator iterator = products.iterator();
                availableCount = 0;
                while (iterator.hasNext()) {
                    // Counts products available for supply. An int that wraps negative past
                    // Integer.MAX_VALUE throws instead of showing a negative count. An empty list
                    // gives 0.
                    if (((SupplierProduct) iterator.next()).getAvailableForSupply() && ++availableCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            Object[] noInputs = new Object[0];
            Object selectedFactory = $composer.rememberedValue();
            EmptyMarker empty = Sentinels.EMPTY;
            if (selectedFactory == empty) {
                selectedFactory = new InitialValueFactory(24);
                $composer.updateRememberedValue(selectedFactory);
            }
            MutableValue selectedProductId = (MutableValue) StateKit.rememberSaveable(noInputs, (Supplier) selectedFactory, $composer);
            Object[] noInputs1 = new Object[0];
            Object queryFactory = $composer.rememberedValue();
            if (queryFactory == empty) {
                queryFactory = new InitialValueFactory(25);
                $composer.updateRememberedValue(queryFactory);
            }
            MutableValue searchQuery = (MutableValue) StateKit.rememberSaveable(noInputs1, (Supplier) queryFactory, $composer);
            Object[] noInputs2 = new Object[0];
            Object supplyFilterFactory = $composer.rememberedValue();
            if (supplyFilterFactory == empty) {
                supplyFilterFactory = new InitialValueFactory(26);
                $composer.updateRememberedValue(supplyFilterFactory);
            }
            MutableValue supplyFilterState = (MutableValue) StateKit.rememberSaveable(noInputs2, (Supplier) supplyFilterFactory, $composer);
            Object[] noInputs3 = new Object[0];
            Object priceFilterFactory = $composer.rememberedValue();
            if (priceFilterFactory == empty) {
                priceFilterFactory = new InitialValueFactory(27);
                $composer.updateRememberedValue(priceFilterFactory);
            }
            MutableValue priceFilterState = (MutableValue) StateKit.rememberSaveable(noInputs3, (Supplier) priceFilterFactory, $composer);
            String query = (String) searchQuery.getValue();
            ProductSupplyFilter supplyFilter = (ProductSupplyFilter) supplyFilterState.getValue();
            ProductPriceFilter priceFilter = (ProductPriceFilter) priceFilterState.getValue();
            // Filter state values are compared by ordinal. The filtered list is recomputed only
            // when the products, the query or either filter changes, and is reused otherwise.
            boolean filtersChanged = $composer.changed(products) | $composer.changed(query) | $composer.changedInt(supplyFilter.ordinal()) | $composer.changedInt(priceFilter.ordinal());
            Object filtered = $composer.rememberedValue();
            if (filtersChanged || filtered == empty) {
                filtered = ProductFiltersKt.filterSupplierProducts(products, (String) searchQuery.getValue(),
                        (ProductSupplyFilter) supplyFilterState.getValue(), (ProductPriceFilter) priceFilterState.getValue());
                $composer.updateRememberedValue(filtered);
            }
            List filteredProducts = (List) filtered;
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            BoxMeasurePolicy measurePolicy = BoxKit.boxMeasurePolicy(UiConstants.TOP_CENTER, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, fillSize);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            Modifier listModifier = SizeModifiers.widthIn(SizeModifiers.FILL_HEIGHT, 720.0F, 1);
            ContentPadding contentPadding = new ContentPadding(16.0F, 8.0F, 16.0F, 24.0F);
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, new ArrangementAlignment(1));
            // The list body captures counts, filters, both lists and the selection state, so a
            // change to any of them rebuilds the remembered body.
            boolean invalid = ($dirty & 0x70) == 32 | (($dirty & 0x1c00) == 2048 | ($composer.changedInstance(products) | $composer.changedInt(availableCount)) | ($dirty & 0x380) == 256
                    | (0xe000 & $dirty) == 16384 | $composer.changed(searchQuery) | $composer.changed(supplyFilterState) | $composer.changed(priceFilterState) | $composer.changedInstance(filteredProducts)) | $composer.changed(selectedProductId);
            Object body = $composer.rememberedValue();
            if (invalid || body == empty) {
                ProductListBody listBody = new ProductListBody(priceEditor, products, filteredProducts, availableCount, onSupplyStatusChange, isUpdatingCatalog, searchQuery, supplyFilterState, priceFilterState, onAvailableChange, selectedProductId);
                $composer.updateRememberedValue(listBody);
                body = listBody;
            }
            LayoutBlocks.lazyColumn(24966, 490, null, arrangement, null, null, (CoroutineCallback) body, $composer, null, listModifier, contentPadding, false);
            $composer.end(true);
            // A linear search finds the selected product after the list is drawn. The first
            // product with a matching id wins, and no match leaves the detail dialog hidden. It
            // runs over all products, not the filtered ones, so a selection stays open even when
            // filters hide that product.
            Iterator iterator = products.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!CommonFunctions.areEqual(((SupplierProduct) match).getId(), (String) selectedProductId.getValue()));
            SupplierProduct selectedProduct = (SupplierProduct) match;
            if (selectedProduct == null) {
                $composer.startReplaceGroup(-1772227842);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1772227841);
                boolean selectionChanged = $composer.changed(selectedProductId);
                Object closeDetail = $composer.rememberedValue();
                if (selectionChanged || closeDetail == empty) {
                    // The close action is remembered per selection state object and clears the
                    // selection, which hides the dialog.
                    closeDetail = new StateSetterLambda(selectedProductId, 9);
                    $composer.updateRememberedValue(closeDetail);
                }
                ScreenParts.ProductDetailDialog(selectedProduct, (Supplier) closeDetail, $composer, 0);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new EditorRestart(products, onAvailableChange, onSupplyStatusChange, priceEditor, isUpdatingCatalog, $changed);
        }
    }

    public static final void PurchaseOrderCard(final PurchaseOrder order, final CoroutineCallback onOpen, final boolean canOpenDetail, Composer $composer, final int $changed) {
        $composer.startRestartGroup(35339065);
        int $dirty = $changed | ($composer.changedInstance(order) ? 4 : 2) | ($composer.changedInstance(onOpen) ? 32 : 16) | ($composer.changedBoolean(canOpenDetail) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            String status = order.getStatus();
            CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL_COLOR_SCHEME;
            ColorScheme colors = (ColorScheme) $composer.consume(colorsLocal);
            // Pairs hold the content color first and the container color second.
            ValuePair statusColors;
            switch (status) {
                case "ordered":
                    statusColors = new ValuePair(new ColorValue(colors.onSecondaryContainer), new ColorValue(colors.secondaryContainer));
                    break;
                case "received":
                    statusColors = new ValuePair(new ColorValue(colors.onPrimaryContainer), new ColorValue(colors.primaryContainer));
                    break;
                case "submitted":
                    statusColors = new ValuePair(new ColorValue(colors.onTertiaryContainer), new ColorValue(colors.tertiaryContainer));
                    break;
                case "partially_received":
                    statusColors = new ValuePair(new ColorValue(colors.onTertiaryContainer), new ColorValue(colors.tertiaryContainer));
                    break;
                case "cancelled":
                    statusColors = new ValuePair(new ColorValue(colors.onSurfaceVariant), new ColorValue(colors.surfaceHighlight));
                    break;
                default:
                    statusColors = new ValuePair(new ColorValue(colors.onSurfaceVariant), new ColorValue(colors.surfaceHighlight));
                    break;
            }
            long contentColor = ((ColorValue) statusColors.first).value;
            long containerColor = ((ColorValue) statusColors.second).value;
            MaterialParts.card(SizeModifiers.FILL_WIDTH, ((ShapeSet) $composer.consume(ShapeLocal.LOCAL_SHAPES)).medium, ComposeSupport.cardColors(((ColorScheme) $composer.consume(colorsLocal)).cardSurface, $composer), null, null,
                    CommonUi.composableLambda(696450477, new OrderCardContent(onOpen, order, canOpenDetail, contentColor, containerColor), $composer), $composer, 196614, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DialogPartLambda(order, onOpen, canOpenDetail, $changed, 5);
        }
    }

    public static final void SubmittedOrdersSummary(final List orders, final CoroutineCallback onOpenSubmittedOrders, final boolean canOpenSubmittedOrders, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1291586379);
        int $dirty = $changed | ($composer.changedInstance(orders) ? 4 : 2) | ($composer.changedInstance(onOpenSubmittedOrders) ? 32 : 16) | ($composer.changedBoolean(canOpenSubmittedOrders) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            int submittedCount;
            if (orders.isEmpty()) {
                submittedCount = 0;
            } else {
                Iterator iterator = orders.iterator();
                submittedCount = 0;
                while (iterator.hasNext()) {
                    // Counts orders whose status is exactly "submitted", with the same overflow
                    // guard as the product count. An empty list gives 0.
                    if (CommonFunctions.areEqual(((PurchaseOrder) iterator.next()).getStatus(), "submitted") && ++submittedCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            BoxMeasurePolicy measurePolicy = BoxKit.boxMeasurePolicy(UiConstants.TOP_CENTER, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, fillSize);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            Modifier listModifier = SizeModifiers.widthIn(SizeModifiers.FILL_HEIGHT, 720.0F, 1);
            ContentPadding contentPadding = new ContentPadding(16.0F, 8.0F, 16.0F, 24.0F);
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, new ArrangementAlignment(1));
            boolean invalid = ($dirty & 0x70) == 32 | ($composer.changedInt(submittedCount) | $composer.changedInstance(orders)) | ($dirty & 0x380) == 256;
            Object body = $composer.rememberedValue();
            if (invalid || body == Sentinels.EMPTY) {
                body = new OrderSummaryBody(orders, submittedCount, onOpenSubmittedOrders, canOpenSubmittedOrders);
                $composer.updateRememberedValue(body);
            }
            LayoutBlocks.lazyColumn(24966, 490, null, arrangement, null, null, (CoroutineCallback) body, $composer, null, listModifier, contentPadding, false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DialogPartLambda(orders, onOpenSubmittedOrders, canOpenSubmittedOrders, $changed, 4);
        }
    }

    public static final void OrderNoteSection(final String title, final String note, final IconImage onNoteChange, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1801936675);
        // The note's bits are computed only when the caller gave none (0x30 is zero). onNoteChange
        // is always compared, and title contributes no bits.
        int $dirty = (($changed & 0x30) == 0 ? $changed | ($composer.changed(note) ? 32 : 16) : $changed) | ($composer.changed(onNoteChange) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Modifier padded = CommonUi.paddingOnly(SizeModifiers.FILL_WIDTH, 0.0F, 8.0F, 0.0F, 13);
            VerticalAlignment alignment = UiConstants.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowKit.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment(1)), alignment, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, padded);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            Shape iconShape = ((ShapeSet) $composer.consume(ShapeLocal.LOCAL_SHAPES)).small;
            CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL_COLOR_SCHEME;
            SurfaceKit.surface(null, iconShape, ((ColorScheme) $composer.consume(colorsLocal)).primaryContainer, 0L, 0.0F, 0.0F, null, CommonUi.composableLambda(-1853055618, new StatusBadgeLambda(1, onNoteChange), $composer), $composer, 12582912,
                    121);
            CompositionLocal typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) $composer.consume(typographyLocal)).titleMedium;
            TextKit.text(title, new LayoutWeight(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 131068);
            // A null note skips its text entirely. The separate group keys keep the slots of the
            // two forms apart.
            if (note == null) {
                $composer.startReplaceGroup(-649469578);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-649469577);
                TextStyle noteStyle = ((Typography) $composer.consume(typographyLocal)).labelMedium;
                TextKit.text(note, null, ((ColorScheme) $composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, $composer, 0, 0, 131066);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TripleTextRestart(title, note, onNoteChange, $changed, 11);
        }
    }

    public static final void AmountRow(final String label, final long amount, final long valueColor, Composer $composer, final int $changed) {
        $composer.startRestartGroup(57692585);
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changedLong(amount) ? 32 : 16) | ($composer.changedLong(valueColor) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Bits are shifted so that valueColor and amount land in the surface call's color
            // slots. 0xc00000 marks the content lambda as static.
            SurfaceKit.surface(null, ShapeConstants.CIRCLE, valueColor, amount, 0.0F, 0.0F, null, CommonUi.composableLambda(-4483474, new LabelLambda(label, 2, (byte) 0), $composer), $composer,
                    $dirty & 0x380 | 0xc00000 | $dirty << 6 & 0x1c00, 113);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AmountRowRestart(label, amount, valueColor, $changed);
        }
    }

    public static final void LabeledFieldRow(final String label, final String value, final Modifier modifier, long valueColor, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(1598695370);
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(value) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128);
        int colorBits;
        // When the color uses its default (bit 8 of $default), it is reported as unchanged (1024)
        // without comparing the argument, which is overwritten below anyway.
        if (($default & 8) == 0 && $composer.changedLong(valueColor)) {
            colorBits = 2048;
        } else {
            colorBits = 1024;
        }
        $dirty |= colorBits;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // A default bit of 8 means valueColor falls back to the primary color.
            $composer.startDefaults();
            // When this call is a skippable restart and defaults are still valid, the defaults
            // block is skipped and the value received is kept. Otherwise a defaulted color is read
            // from the scheme's primary color. In both cases the color's dirty bits are cleared,
            // since the callee must not trust them.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else if (($default & 8) != 0) {
                valueColor = ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).primary;
                $dirty &= ~0x1c00;
            }
            $composer.endDefaults();
            ColumnMeasurePolicy measurePolicy = ColumnKit.columnMeasurePolicy(new SpacedArrangement(2.0F, new ArrangementAlignment(1)), UiConstants.START, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, $composer, measurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCAL_MAP, $composer, localMap);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, $composer, keyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, $composer, materialized);
            CompositionLocal typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((Typography) $composer.consume(typographyLocal)).labelMedium;
            TextKit.text(label, null, ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, $dirty & 0xe, 0, 131066);
            TextKit.text(value, null, valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(typographyLocal)).titleLarge, $composer, $dirty >> 3 & 0x38e, 0,
                    131066);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new FieldRowRestart(label, value, modifier, valueColor, $changed, $default);
        }
    }

    public static final void SupplierErrorDialog(final String title, final String message, final String confirmText, final String dismissText, boolean allowDismiss, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(-1168740708);
        int $dirty = $changed | ($composer.changed(message) ? 32 : 16) | ($composer.changed(dismissText) ? 2048 : 1024);
        // Bit 0x10 of $default means allowDismiss was omitted. It is then marked static (0x6000)
        // and forced to false.
        int allowDismissDefault = $default & 0x10;
        if (allowDismissDefault != 0) {
            $dirty |= 0x6000;
        } else {
            $dirty |= ($composer.changedBoolean(allowDismiss) ? 16384 : 8192);
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            if (allowDismissDefault != 0) {
                allowDismiss = false;
            }
            MaterialParts.elevatedCard(SizeModifiers.FILL_WIDTH, null, ComposeSupport.elevatedCardColors(((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).cardSurface, $composer, 0), ComposeSupport.cardElevation(62), null,
                    CommonUi.composableLambda(690564458, new ErrorCardContent(title, message, confirmText, dismissText, allowDismiss), $composer), $composer, 196614, 18);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ErrorCardRestart(title, message, confirmText, dismissText, allowDismiss, $changed, $default);
        }
    }

    public static final void PriceEditorScreen(final SupplierOrderViewModel approvalViewModel, Composer $composer, final int $changed) {
        $composer.startRestartGroup(893739091);
        int $dirty = $changed | ($composer.changedInstance(approvalViewModel) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            MutableValue uiState$delegate = StateKit.collectAsState(approvalViewModel.uiState, $composer);
            MutableValue dispatchUiState$delegate = StateKit.collectAsState(approvalViewModel.dispatchUiState, $composer);
            // The pending login is read from the current state each time. The surface content
            // receives the state delegates, so it reads the latest values itself.
            SupplierLoginResult.Pending pending = ((OrderUiState) uiState$delegate.getValue()).pendingLogin;
            SurfaceKit.surface(SizeModifiers.FILL_SIZE, null, ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL_COLOR_SCHEME)).background, 0L, 0.0F, 0.0F, null, CommonUi.composableLambda(-1033718738, new PriceScreenContent(pending, approvalViewModel, uiState$delegate, dispatchUiState$delegate), $composer),
                    $composer, 12582918, 122);
            SupplierPriceEditor editor = ((OrderUiState) uiState$delegate.getValue()).priceEditor;
            // A hidden editor is treated as absent, so the dialog shows only while the editor is
            // visible.
            if (editor == null || !editor.visible) {
                editor = null;
            }
            EmptyMarker empty = Sentinels.EMPTY;
            if (editor == null) {
                $composer.startReplaceGroup(879821731);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(879821732);
                boolean canManage = ((OrderUiState) uiState$delegate.getValue()).canManage;
                // Each view-model method reference is remembered per view-model instance. A new
                // instance gets fresh references, while the same instance keeps stable callbacks
                // and avoids needless recomposition.
                boolean inputChanged = $composer.changedInstance(approvalViewModel);
                Object inputReference = $composer.rememberedValue();
                if (inputChanged || inputReference == empty) {
                    ViewModelReference setPriceInput = new ViewModelReference(1, approvalViewModel, SupplierOrderViewModel.class, "setPriceInput", "setPriceInput(Ljava/lang/String;)V", 0, 5);
                    $composer.updateRememberedValue(setPriceInput);
                    inputReference = setPriceInput;
                }
                CoroutineCallback onInputChange = (CoroutineCallback) inputReference;
                boolean submitChanged = $composer.changedInstance(approvalViewModel);
                Object submitReference = $composer.rememberedValue();
                if (submitChanged || submitReference == empty) {
                    ViewModelAction submitPrice = new ViewModelAction(0, approvalViewModel, SupplierOrderViewModel.class, "submitPrice", "submitPrice()V", 0, 0);
                    $composer.updateRememberedValue(submitPrice);
                    submitReference = submitPrice;
                }
                Supplier onSubmit = (Supplier) submitReference;
                boolean dismissChanged = $composer.changedInstance(approvalViewModel);
                Object dismissReference = $composer.rememberedValue();
                if (dismissChanged || dismissReference == empty) {
                    ViewModelAction dismissPriceEditor = new ViewModelAction(0, approvalViewModel, SupplierOrderViewModel.class, "dismissPriceEditor", "dismissPriceEditor()V", 0, 1);
                    $composer.updateRememberedValue(dismissPriceEditor);
                    dismissReference = dismissPriceEditor;
                }
                // Passing 0 for $changed makes the editor compare every argument itself.
                SubmitPriceEditor(editor, canManage, onInputChange, onSubmit, (Supplier) dismissReference, $composer, 0);
                $composer.end(false);
            }
            String error = ((OrderUiState) uiState$delegate.getValue()).error;
            // The error dialog appears only when an error is set. Its dismiss action calls
            // dismissError on the view model.
            if (error == null) {
                $composer.startReplaceGroup(879985132);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(879985133);
                boolean dismissErrorChanged = $composer.changedInstance(approvalViewModel);
                Object dismissErrorReference = $composer.rememberedValue();
                if (dismissErrorChanged || dismissErrorReference == empty) {
                    dismissErrorReference = new ViewModelAction(0, approvalViewModel, SupplierOrderViewModel.class, "dismissError", "dismissError()V", 0, 2);
                    $composer.updateRememberedValue(dismissErrorReference);
                }
                CommonUi.alertDialog((Supplier) dismissErrorReference, CommonUi.composableLambda(1191567380, new ViewModelLambda(approvalViewModel, 1, (byte) 0), $composer), null, null, SupplierWidgets.ERROR_ICON, SupplierWidgets.ERROR_TITLE,
                        CommonUi.composableLambda(406273049, new LabelLambda(error, 4, (byte) 0), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1794096, 16268);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ViewModelLambda(approvalViewModel, $changed);
        }
    }

    /**
     * Treats the amount as integer cents. BigDecimal.valueOf(cents, 2) puts the decimal point two
     * places in without any floating-point rounding, so 12345 becomes 123.45 and -50 becomes
     * -0.50. The value is then formatted with the currency format for Locale.CHINA.
     */
    public static final String formatCurrency(long cents) {
        String currencyInstance = NumberFormat.getCurrencyInstance(Locale.CHINA).format(BigDecimal.valueOf(cents, 2));
        return currencyInstance;
    }

    public static final String orderStatusLabel(String $this$orderStatusLabel) {
        switch ($this$orderStatusLabel) {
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
        // Any status outside the cases above is returned unchanged, so new server statuses still
        // show as their raw value instead of failing.
        return $this$orderStatusLabel;
    }
}
