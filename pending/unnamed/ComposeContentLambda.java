package unnamed;

import java.util.List;

import ltd.zbjs.shopsupplier.data.DispatchCreateRequest;

/**
 * Holds one of seven lambda bodies. caseId picks which one, and holder and capture are cast to the
 * types that case expects. Case 4 and the default case return a modifier; all other cases return
 * Unit.
 */
public final class ComposeContentLambda implements Transformer {

    public final Object holder;

    public final Object capture;

    public final int caseId;


    /**
     * caseId must be paired with a holder and capture of the types that case casts to, or invoke
     * throws ClassCastException.
     */
    public ComposeContentLambda(int caseId, Object holder, Object capture) {
        this.caseId = caseId;
        this.holder = holder;
        this.capture = capture;
    }

    /**
     * Always case 0. Only the state and the last supplier are stored, and case 0 reads nothing
     * else.
     */
    public ComposeContentLambda(OrderUiState state, CoroutineCallback coroutineCallback, Supplier supplier, Supplier supplier2, Supplier supplier3) {
        this.caseId = 0;
        this.holder = state;
        this.capture = supplier3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = caseId;
        Unit unit = Unit.INSTANCE;
        Dp dp = Dp.EMPTY;
        SlotMarker emptySlot = SlotMarkers.EMPTY;
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        int zero = 0;
        Object captured = capture;
        Object held = holder;
        // Each case is the body of one generated lambda, selected by caseId.
        switch (i) {
            case 0:
                OrderUiState state = (OrderUiState) held;
                Supplier supplier = (Supplier) captured;
                VerticalScope symmetricTestPath = (VerticalScope) arg1;
                Composer composer = (Composer) arg2;
                int rememberedValue = ((Integer) arg3).intValue();
                symmetricTestPath.getClass();
                // The second argument is false only when the flags masked with 0x11 equal 16,
                // meaning bit 4 is set and bit 0 is clear. Only then can the body be skipped
                // through skipToGroupEnd.
                if (composer.shouldExecute(rememberedValue & 1, (rememberedValue & 0x11) != 16)) {
                    UiModifier invokeMarker = ComposeLambdas.padding(dp, 16);
                    CoroutineErrors coroutineErrors = new CoroutineErrors(1);
                    SpacedArrangement spacing = new SpacedArrangement(16, coroutineErrors);
                    HorizontalAlignment alignment = NodeDefaults.START;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(spacing, alignment, composer, 6);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier2 = ImageSizing.materialize(composer, invokeMarker);
                    UiNode.COMPANION.getClass();
                    // While inserting, no node exists yet, so one is created. Otherwise the
                    // existing node is reused and the setters below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeDefaults.SET_MEASURE_POLICY;
                    MapUtils.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeDefaults.SET_LOCALS;
                    MapUtils.set(setLocals, composer, locals);
                    Integer valueOf = keyHash;
                    NodeSetter setKeyHash = NodeDefaults.SET_KEY_HASH;
                    MapUtils.set(setKeyHash, composer, valueOf);
                    MapUtils.applyKeyHash(composer);
                    NodeSetter setModifier = NodeDefaults.SET_MODIFIER;
                    MapUtils.set(setModifier, composer, modifier2);
                    CoroutineErrors errors = new CoroutineErrors(1);
                    ColumnMeasurePolicy innerPolicy = ColumnPolicies.create(new SpacedArrangement(4, errors), alignment, composer, 6);
                    int innerKeyHash = Long.hashCode(composer.keyHash);
                    LocalMap innerLocals = composer.currentLocals();
                    UiModifier modifier3 = ImageSizing.materialize(composer, dp);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MapUtils.set(setPolicy, composer, innerPolicy);
                    MapUtils.set(setLocals, composer, innerLocals);
                    Preconditions.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                    MapUtils.set(setModifier, composer, modifier3);
                    ResultFactory resultFactory = ThemeKey.CURRENT;
                    ButtonLabel.display("\u767b\u5f55\u5de5\u4f5c\u53f0", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(resultFactory)).headingStyle, composer, 6, 0, 131070);
                    TextAppearance noteStyle = ((ThemeHolder) composer.consume(resultFactory)).noteStyle;
                    ButtonLabel.display("\u9996\u6b21\u5fae\u4fe1\u767b\u5f55\u81ea\u52a8\u767b\u8bb0\uff0c\u7ba1\u7406\u5458\u5173\u8054\u4f9b\u5e94\u5546\u5e76\u5ba1\u6838\u540e\u5373\u53ef\u4f7f\u7528", null, ((Store2) composer.consume(ContentColors.CURRENT)).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                    // Closes the inner column node. The end(true) after the button closes the
                    // outer column.
                    composer.end(true);
                    composer.startGroup(1923448800);
                    composer.end(false);
                    composer.startGroup(1923684896);
                    composer.end(false);
                    // The button is enabled only while state.busy is false. It fills the width at
                    // a height of 54.
                    ModifierOps.filledButton(supplier, Palette.height(Palette.FILL_WIDTH, (float) 54), !state.busy, ((ShapeSet) composer.consume(ShapeKey.CURRENT)).buttonShape, null, null, null, null, ComposeLambdas.rememberLambda(1791591954, new SwitchLambda(12, state), composer), composer, 805306416, 496);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                String str = (String) held;
                SupplierDispatchState supplierDispatchState = (SupplierDispatchState) captured;
                Screen screen = (Screen) arg1;
                Composer composer3 = (Composer) arg2;
                int rememberedValue3 = ((Integer) arg3).intValue();
                screen.getClass();
                if (composer3.shouldExecute(rememberedValue3 & 1, (rememberedValue3 & 0x11) != 16)) {
                    ChannelFactory.header(str, true, composer3, 48);
                    // The refresh reference is rebuilt only when the dispatch state is reported as
                    // changed, so the button keeps the same callback between changes.
                    boolean stateChanged = composer3.changed(supplierDispatchState);
                    Object refreshAction = composer3.rememberedValue();
                    if (stateChanged || refreshAction == emptySlot) {
                        refreshAction = new MethodReference(0, supplierDispatchState, SupplierDispatchState.class, "refreshDetail", "refreshDetail()V", 0, 8);
                        composer3.updateRememberedValue(refreshAction);
                    }
                    ModifierOps.iconButton((Supplier) ((CallableReference) refreshAction), Palette.heightRange(dp, (float) 48, Float.NaN), false, null, null, null, ImageSizing.ICON_CONTENT, composer3, 805306416, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                DispatchOperation dispatchOperation = (DispatchOperation) held;
                Supplier supplier2 = (Supplier) captured;
                VerticalScope symmetricTestPath4 = (VerticalScope) arg1;
                Composer composer4 = (Composer) arg2;
                int rememberedValue4 = ((Integer) arg3).intValue();
                symmetricTestPath4.getClass();
                // zero is 0, so this reduces to the same check the other cases make.
                if (composer4.shouldExecute(rememberedValue4 & 1, (rememberedValue4 & 0x11) != 16 ? true : zero != 0)) {
                    UiModifier padded = ComposeLambdas.padding(dp, 16);
                    CoroutineErrors coroutineErrors2 = new CoroutineErrors(1);
                    ColumnMeasurePolicy statusPolicy = ColumnPolicies.create(new SpacedArrangement(8, coroutineErrors2), NodeDefaults.START, composer4, 6);
                    int keyHash3 = Long.hashCode(composer4.keyHash);
                    LocalMap locals3 = composer4.currentLocals();
                    UiModifier modifier4 = ImageSizing.materialize(composer4, padded);
                    UiNode.COMPANION.getClass();
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    MapUtils.set(NodeDefaults.SET_MEASURE_POLICY, composer4, statusPolicy);
                    MapUtils.set(NodeDefaults.SET_LOCALS, composer4, locals3);
                    Integer valueOf2 = keyHash3;
                    MapUtils.set(NodeDefaults.SET_KEY_HASH, composer4, valueOf2);
                    MapUtils.applyKeyHash(composer4);
                    MapUtils.set(NodeDefaults.SET_MODIFIER, composer4, modifier4);
                    DispatchStatus status = dispatchOperation.status;
                    DispatchCreateRequest dispatchCreateRequest = dispatchOperation.request;
                    // Confirmed selects the first message. Every other status, including null,
                    // selects the second.
                    String str2 = status == DispatchStatus.Confirmed ? "\u672c\u6b21\u53d1\u8d27\u5df2\u786e\u8ba4" : "\u6709\u4e00\u7b14\u53d1\u8d27\u63d0\u4ea4\u5f85\u6838\u5b9e";
                    ResultFactory resultFactory2 = ThemeKey.CURRENT;
                    ButtonLabel.display(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer4.consume(resultFactory2)).statusStyle, composer4, 0, 0, 131070);
                    // Both dates with a separator between them, then the number of lines followed
                    // by a suffix. Three lines show as 3 before the suffix.
                    ButtonLabel.display(dispatchCreateRequest.getDateFrom() + " \u81f3 " + dispatchCreateRequest.getDateTo() + " \u00b7 " + dispatchCreateRequest.getLines().size() + " \u6b3e", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer4.consume(resultFactory2)).detailStyle, composer4, 0, 0, 131070);
                    ModifierOps.outlinedButton(supplier2, Palette.heightRange(dp, (float) 48, Float.NaN), false, null, null, null, null, ImageSizing.BUTTON_CONTENT, composer4, 805306416, 508);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                List list = (List) held;
                List list2 = (List) captured;
                Screen screen2 = (Screen) arg1;
                Composer composer6 = (Composer) arg2;
                int rememberedValue5 = ((Integer) arg3).intValue();
                screen2.getClass();
                if (composer6.shouldExecute(rememberedValue5 & 1, (rememberedValue5 & 0x11) != 16 ? true : zero != 0)) {
                    // Two items in list and five in list2 give "2 / 5", followed by the suffix.
                    SupplierComponents.OrderNoteSection("\u9884\u552e\u5546\u54c1", list.size() + " / " + list2.size() + " \u6b3e", IconSet.sectionIcon(), composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
