package unnamed;

/**
 * Button labels for the supplier price editor. Type 0 is the primary action; any other type is the
 * secondary one.
 */
public final class DispatchActionLabel implements Transformer {
    public final int $type;
    public final SupplierPriceEditor editState;

    public DispatchActionLabel(SupplierPriceEditor supplierPriceEditor, int type) {
        $type = type;
        editState = supplierPriceEditor;
    }

    @Override
    public final Object transform(Object obj, Object obj2, Object obj3) {
        ActionScope actionScope = (ActionScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        switch ($type) {
            case 0:
                actionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String str = "刷新供货价";
                    // Follows the declaration order of DispatchEditState: Editing, Submitting,
                    // Uncertain, then Confirmed. Confirmed keeps the initial label. Reordering the
                    // enum changes which label each phase shows.
                    switch (editState.phase.ordinal()) {
                        case 0:
                            str = "保存供货价";
                            break;
                        case 1:
                            str = "处理中…";
                            break;
                        case 2:
                            str = "核实本次调价";
                            break;
                        case 3:
                            break;
                        default:
                            CoroutineErrors.unreachable();
                            return null;
                    }
                    ButtonLabel.Label(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return UnitValue.INSTANCE;
                }
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            default:
                actionScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The secondary button gets its first label only while editing; every other
                    // phase gets the second.
                    String str2 = editState.phase == DispatchEditState.Editing ? "取消" : "稍后查看";
                    ButtonLabel.Label(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return UnitValue.INSTANCE;
                }
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
        }
    }
}
