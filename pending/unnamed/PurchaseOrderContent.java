package unnamed;

import java.util.List;

import ltd.zbjs.shopsupplier.data.PurchaseOrder;
import ltd.zbjs.shopsupplier.data.PurchaseOrderLine;

// 采购单详情的各段内容（卡片、明细标题、基本信息、时间信息、按钮文字），由 switching_field 选择。
public final class PurchaseOrderContent extends Object implements Transformer {
    public final int switching_field;
    public final PurchaseOrder order;

    public PurchaseOrderContent(PurchaseOrder order, int switching_field) {
        super();
        this.switching_field = switching_field;
        this.order = order;
    }

    @Override
    public final Object render(final Object p1, final Object p2, final Object obj) {
        // Modes 0 and 1 wrap modes 3 and 4 in full-width cards; any value other than 0 to 4
        // renders the action button label.
        switch (this.switching_field) {
            case 0: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) obj;
                // Bit 0 of changed forces execution; when bits 0 and 4 read exactly 16, the inputs
                // are unchanged and the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The nested instance with mode 3 fills the card with the basic information
                    // rows.
                    Surfaces.card(FillModifiers.FILL_MAX_WIDTH, null, null, null, null, ComposeKt.rememberComposableLambda(-952278291, new PurchaseOrderContent(this.order, 3), composer), composer, 196614, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) obj;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The nested instance with mode 4 fills the card with the time rows.
                    Surfaces.card(FillModifiers.FILL_MAX_WIDTH, null, null, null, null, ComposeKt.rememberComposableLambda(-1967040731, new PurchaseOrderContent(this.order, 4), composer), composer, 196614, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) obj;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    List<PurchaseOrderLine> lines = this.order.getLines();
                    // A null line list counts as 0 items, so the title always shows a number.
                    String title = StringConcat.concat("商品明细 · ", lines != null ? lines.size() : 0, " 项");
                    TextStyle style = ((ThemeHolder) composer.consume(ThemeKey.KEY)).theme;
                    // remembered click handler for the header
                    Object onClick = composer.rememberedValue();
                    // The handler is built only on the first composition and then reused from the
                    // slot, keeping the same click action across recompositions.
                    if (onClick == ComposerDefaults.EMPTY) {
                        onClick = new Holder(10);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonLabel.label(title, Clicks.clickable(ModifierCompanion.INSTANCE, false, (Action) onClick), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) obj;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    NodeFactory factory = ComposeNodes.CONSTRUCTOR;
                    Modifier padded = ComposeKt.padding(ModifierCompanion.INSTANCE, 16.0F);
                    // Lays the rows out with a 12-unit gap inside the 16-unit padding.
                    SkeletonStyle columnStyle = BorderPolicies.rememberBorder(new BorderWidth(12.0F, new SpacingAlignment(1)), NodeSetters.BORDER, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    ReusableComposer locals = composer.currentRecomposeScope();
                    Modifier m = ImageSizing.resolveModifier(composer, padded);
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused before its setters are applied.
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    MapUtils.set(NodeSetters.STYLE, composer, columnStyle);
                    MapUtils.set(NodeSetters.RECOMPOSE, composer, locals);
                    Integer keyHash = compositeKeyHash;
                    MapUtils.set(NodeSetters.KEY, composer, keyHash);
                    // The style, recompose scope and key are applied before the modifier, and this
                    // order is kept in both cards.
                    MapUtils.commit(composer);
                    MapUtils.set(NodeSetters.MODIFIER, composer, m);
                    String poNo = this.order.getPoNo();
                    ButtonLabel.label(poNo, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(ThemeKey.KEY)).defaultTheme, composer, 0, 0, 131070);
                    String statusLabel = SupplierComponents.orderStatusLabel(this.order.getStatus());
                    TextStyle statusStyle = ((ThemeHolder) composer.consume(ThemeKey.KEY)).theme;
                    ButtonLabel.label(statusLabel, null, ((Block) composer.consume(ContentColors.KEY)).value, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    OptionAccess.infoRow("供货方", this.order.getSupplierName(), composer, 6);
                    String warehouseName = this.order.getWarehouseName();
                    // A missing warehouse name shows a dash instead of leaving the row out.
                    OptionAccess.infoRow("收货仓库", warehouseName == null ? "—" : warehouseName, composer, 6);
                    String code = this.order.getWarehouseCode();
                    String warehouseCode;
                    // A blank code counts as absent, so the row is dropped rather than shown
                    // empty.
                    if (code != null && !Strings.isBlank(code)) {
                        warehouseCode = code;
                    } else {
                        warehouseCode = null;
                    }
                    // The two branches use different group keys so the composer can tell the row
                    // was added or removed between recompositions.
                    if (warehouseCode == null) {
                        composer.startReplaceableGroup(935486304);
                    } else {
                        composer.startReplaceableGroup(935486305);
                        OptionAccess.infoRow("仓库编号", warehouseCode, composer, 6);
                    }
                    composer.endGroup(false);
                    String expectedArrival = this.order.getExpectedArrival();
                    OptionAccess.infoRow("预计到货", expectedArrival != null ? Surfaces.formatDate(expectedArrival) : "待确定", composer, 6);
                    Long totalAmount = this.order.getTotalAmount();
                    // A null amount is shown as having no permission to view the price, not as
                    // zero.
                    OptionAccess.infoRow("采购金额", totalAmount != null ? SupplierComponents.formatCurrency(totalAmount.longValue()) : "无价格查看权限", composer, 6);
                    String note = this.order.getNote();
                    String noteText;
                    // Null and blank notes both show the same "none" text.
                    if (note != null) {
                        if (!Strings.isBlank(note)) {
                            noteText = note;
                        } else {
                            noteText = null;
                        }
                        if (noteText == null) {
                            noteText = "无";
                        }
                    } else {
                        noteText = "无";
                    }
                    OptionAccess.infoRow("采购备注", noteText, composer, 6);
                    // Closes the node group opened by startNodeGroup; every replaceable group
                    // above was closed with false first.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) obj;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    NodeFactory factory = ComposeNodes.CONSTRUCTOR;
                    Modifier padded = ComposeKt.padding(ModifierCompanion.INSTANCE, 16.0F);
                    SkeletonStyle columnStyle = BorderPolicies.rememberBorder(new BorderWidth(12.0F, new SpacingAlignment(1)), NodeSetters.BORDER, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    ReusableComposer locals = composer.currentRecomposeScope();
                    Modifier m = ImageSizing.resolveModifier(composer, padded);
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    MapUtils.set(NodeSetters.STYLE, composer, columnStyle);
                    MapUtils.set(NodeSetters.RECOMPOSE, composer, locals);
                    Integer keyHash = compositeKeyHash;
                    MapUtils.set(NodeSetters.KEY, composer, keyHash);
                    MapUtils.commit(composer);
                    MapUtils.set(NodeSetters.MODIFIER, composer, m);
                    // The creation time is always shown; each later timestamp row appears only
                    // when that value is non-null.
                    OptionAccess.infoRow("创建时间", Surfaces.formatDate(this.order.getCreatedAt()), composer, 6);
                    String value = this.order.getSubmittedAt();
                    // Each optional row opens a group with its own key pair, one key for absent
                    // and the next for present, so the slot table stays aligned when a timestamp
                    // appears.
                    if (value == null) {
                        composer.startReplaceableGroup(1180262128);
                    } else {
                        composer.startReplaceableGroup(1180262129);
                        OptionAccess.infoRow("提交时间", Surfaces.formatDate(value), composer, 6);
                    }
                    composer.endGroup(false);
                    value = this.order.getAcceptedAt();
                    if (value == null) {
                        composer.startReplaceableGroup(1180366288);
                    } else {
                        composer.startReplaceableGroup(1180366289);
                        OptionAccess.infoRow("接单时间", Surfaces.formatDate(value), composer, 6);
                    }
                    composer.endGroup(false);
                    value = this.order.getReceivedAt();
                    if (value == null) {
                        composer.startReplaceableGroup(1180470448);
                    } else {
                        composer.startReplaceableGroup(1180470449);
                        OptionAccess.infoRow("收货时间", Surfaces.formatDate(value), composer, 6);
                    }
                    composer.endGroup(false);
                    value = this.order.getCancelledAt();
                    if (value == null) {
                        composer.startReplaceableGroup(1180575600);
                    } else {
                        composer.startReplaceableGroup(1180575601);
                        OptionAccess.infoRow("取消时间", Surfaces.formatDate(value), composer, 6);
                    }
                    composer.endGroup(false);
                    value = this.order.getCancelReason();
                    String cancelNote;
                    // A blank cancel reason is treated the same as none, so no row is shown.
                    if (value != null && !Strings.isBlank(value)) {
                        cancelNote = value;
                    } else {
                        cancelNote = null;
                    }
                    if (cancelNote == null) {
                        composer.startReplaceableGroup(1180708776);
                    } else {
                        composer.startReplaceableGroup(1180708777);
                        OptionAccess.infoRow("取消说明", cancelNote, composer, 6);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) obj;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Only the exact status "submitted" gets the view-and-confirm label.
                    ButtonLabel.label(Equality.areEqual(this.order.getStatus(), "submitted") ? "查看明细并确认" : "查看采购明细", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
