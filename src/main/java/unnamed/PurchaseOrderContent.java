/*
 * Supplies the composable bodies of the purchase order detail screen through one Function3, whose
 * invoke branches on kind, and each branch takes the Composer and the change mask. Kinds 0 and 1
 * wrap full-width cards around nested instances of this same class with kinds 3 and 4. Kinds 3 and
 * 4 build padded columns of info rows from the order and skip optional rows whose values are null
 * or blank. Kind 2 draws the item-count heading, and the default branch draws the action label.
 */
package unnamed;

import java.util.List;

import ltd.zbjs.shopsupplier.data.PurchaseOrder;
import ltd.zbjs.shopsupplier.data.PurchaseOrderLine;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// 采购单详情的各段内容（卡片、明细标题、基本信息、时间信息、按钮文字），由 kind 选择。
public final class PurchaseOrderContent extends Object implements Function3 {
    /**
     * Any value other than 0 to 4 falls to the default branch, which draws the action label.
     */
    public final int kind;
    /**
     * This order is passed to the nested instances that kinds 0 and 1 create, so a card's body
     * shows the same order as its card.
     */
    public final PurchaseOrder order;

    public PurchaseOrderContent(PurchaseOrder order, int kind) {
        super();
        this.kind = kind;
        this.order = order;
    }

    /**
     * Each branch casts composerArg to the Composer and unboxes changedArg as the Integer change
     * mask; scopeArg is never read.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldExecute receives whether changed & 0x11 differs from 16, together with bit
                // 0. With changed 16 it gets false and 0, which lets the composer skip, and the
                // else branch then calls skipToGroupEnd to keep the previous output. Every branch
                // opens with the same guard.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The card's content is a remembered composable lambda wrapping a kind 3
                    // instance; the fixed key and tracking flag let the composer keep one lambda
                    // for this call site across recompositions.
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-952278291, true, new PurchaseOrderContent(this.order, 3), composer, 54), composer, 196614, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The card has the same shape as kind 0, but its body is the kind 4 timestamps
                    // column, and the lambda key differs so the two cards keep separate remembered
                    // lambdas.
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1967040731, true, new PurchaseOrderContent(this.order, 4), composer, 54), composer, 196614, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Missing lines count as zero items; for example, three lines give the title
                    // 商品明细 · 3 项.
                    List<PurchaseOrderLine> lines = this.order.getLines();
                    String title = "商品明细 · " + (lines != null ? lines.size() : 0) + " 项";
                    // Typography is read from the theme through the composer, so the heading
                    // follows the current MaterialTheme.
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                    // remembered heading semantics for the title
                    Object headingSemantics = composer.rememberedValue();
                    // The semantics block is built only on the first composition and then reused
                    // from the slot, keeping the same instance across recompositions.
                    if (headingSemantics == Composer.Companion.getEmpty()) {
                        headingSemantics = new HeadingSemantics(10);
                        composer.updateRememberedValue(headingSemantics);
                    }
                    Texts.text(title, SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) headingSemantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The steps from here to endNode build a column layout node by hand. They
                    // start a reusable node, create it on first insertion or reuse the existing
                    // one, set its measure policy, composition locals, key hash and modifier, then
                    // emit the children and close the node. endNode must pair with
                    // startReusableNode, or the composer's group structure is left unbalanced.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Modifier padded = PaddingModifiers.padding(Modifier.Companion, 16.0F);
                    // Children are stacked from the start edge with 12 units between them, inside
                    // the 16 unit padding set just above.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    // createNode runs only while the composer is inserting new content; on
                    // recomposition, useNode attaches to the node already in place.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKeyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String poNo = this.order.getPoNo();
                    Texts.text(poNo, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), composer, 0, 0, 131070);
                    String statusLabel = SupplierComponents.orderStatusLabel(this.order.getStatus());
                    TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                    // The status text takes its color from LocalContentColor, read through the
                    // composer and unboxed to a packed long.
                    Texts.text(statusLabel, null, ColorValues.unbox(composer.consume(ContentColorKt.getLocalContentColor())), 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                    PurchaseOrderParts.infoRow("供货方", this.order.getSupplierName(), composer, 6);
                    String warehouseName = this.order.getWarehouseName();
                    // A null warehouse name shows a dash instead of hiding the row.
                    PurchaseOrderParts.infoRow("收货仓库", warehouseName == null ? "—" : warehouseName, composer, 6);
                    String code = this.order.getWarehouseCode();
                    String warehouseCode;
                    // A blank warehouse code is treated like null, so the code row is omitted in
                    // both cases.
                    if (code != null && !StringsKt.isBlank(code)) {
                        warehouseCode = code;
                    } else {
                        warehouseCode = null;
                    }
                    // Both branches open a replaceable group with different keys, so the composer
                    // can tell the shape with the row from the shape without it; the single
                    // endReplaceableGroup below closes whichever group was opened.
                    if (warehouseCode == null) {
                        composer.startReplaceableGroup(935486304);
                    } else {
                        composer.startReplaceableGroup(935486305);
                        PurchaseOrderParts.infoRow("仓库编号", warehouseCode, composer, 6);
                    }
                    composer.endReplaceableGroup();
                    String expectedArrival = this.order.getExpectedArrival();
                    // A missing expected arrival shows 待确定 instead of a formatted date.
                    PurchaseOrderParts.infoRow("预计到货", expectedArrival != null ? DateFormats.formatDate(expectedArrival) : "待确定", composer, 6);
                    Long totalAmount = this.order.getTotalCents();
                    // A null total shows the no-price-permission text; otherwise the cent amount
                    // goes to SupplierComponents.formatCurrency as a long.
                    PurchaseOrderParts.infoRow("采购金额", totalAmount != null ? SupplierComponents.formatCurrency(totalAmount.longValue()) : "无价格查看权限", composer, 6);
                    String note = this.order.getNote();
                    String noteText;
                    // Null and blank notes both end up as 无; any other note is shown as it is.
                    if (note != null) {
                        if (!StringsKt.isBlank(note)) {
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
                    PurchaseOrderParts.infoRow("采购备注", noteText, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Modifier padded = PaddingModifiers.padding(Modifier.Companion, 16.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKeyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // createdAt is formatted without a null check, unlike the optional timestamps
                    // below, each of which adds a row only when it is present.
                    PurchaseOrderParts.infoRow("创建时间", DateFormats.formatDate(this.order.getCreatedAt()), composer, 6);
                    String value = this.order.getSubmittedAt();
                    // Each optional timestamp uses a pair of group keys, one per branch, and
                    // closes its group on both paths, so the slot table stays aligned whichever
                    // rows are present.
                    if (value == null) {
                        composer.startReplaceableGroup(1180262128);
                    } else {
                        composer.startReplaceableGroup(1180262129);
                        PurchaseOrderParts.infoRow("提交时间", DateFormats.formatDate(value), composer, 6);
                    }
                    composer.endReplaceableGroup();
                    value = this.order.getAcceptedAt();
                    if (value == null) {
                        composer.startReplaceableGroup(1180366288);
                    } else {
                        composer.startReplaceableGroup(1180366289);
                        PurchaseOrderParts.infoRow("接单时间", DateFormats.formatDate(value), composer, 6);
                    }
                    composer.endReplaceableGroup();
                    value = this.order.getReceivedAt();
                    if (value == null) {
                        composer.startReplaceableGroup(1180470448);
                    } else {
                        composer.startReplaceableGroup(1180470449);
                        PurchaseOrderParts.infoRow("收货时间", DateFormats.formatDate(value), composer, 6);
                    }
                    composer.endReplaceableGroup();
                    value = this.order.getCancelledAt();
                    if (value == null) {
                        composer.startReplaceableGroup(1180575600);
                    } else {
                        composer.startReplaceableGroup(1180575601);
                        PurchaseOrderParts.infoRow("取消时间", DateFormats.formatDate(value), composer, 6);
                    }
                    composer.endReplaceableGroup();
                    value = this.order.getCancelReason();
                    String cancelNote;
                    // A blank cancel reason is treated as absent, so no explanation row appears.
                    if (value != null && !StringsKt.isBlank(value)) {
                        cancelNote = value;
                    } else {
                        cancelNote = null;
                    }
                    if (cancelNote == null) {
                        composer.startReplaceableGroup(1180708776);
                    } else {
                        composer.startReplaceableGroup(1180708777);
                        PurchaseOrderParts.infoRow("取消说明", cancelNote, composer, 6);
                    }
                    composer.endReplaceableGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Intrinsics.areEqual tolerates a null status; only submitted orders get the
                    // label asking to review and confirm, and all other orders get the plain view
                    // label.
                    Texts.text(Intrinsics.areEqual(this.order.getStatus(), "submitted") ? "查看明细并确认" : "查看采购明细", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
