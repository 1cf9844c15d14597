/*
 * Builds the content of several Compose UI slots from one Function3 whose kind field picks the
 * branch: a dispatch-demand heading with notes, a dismiss-button label, actual and shortage
 * totals, a confirm label, a purchase-order line card, an order-list header and a login button
 * body. Every branch casts captured to the type it needs, checks the changed flags through
 * shouldExecute and, when told not to run, calls skipToGroupEnd so the composer keeps the earlier
 * output. The two vector icons are built from path commands on first use and kept in IconCache
 * static fields, so later calls reuse them. Any kind without a case falls through to the
 * IllegalStateException at the end.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import ltd.zbjs.shopsupplier.data.DispatchDemand;
import ltd.zbjs.shopsupplier.data.DispatchDemandLine;
import ltd.zbjs.shopsupplier.data.PurchaseOrderLine;

public final class SwitchLambda implements Function3 {
    /**
     * Only 2, 3, 4, 7, 8, 11 and 12 have branches; any other value throws when invoked.
     */
    public final int kind;
    /**
     * Must match the kind: DispatchDemand for 2, DispatchOperation for 3, an ArrayList of
     * Pair(DispatchDemandLine, BigInteger) for 4, OrderDetails for 7, PurchaseOrderLine for 8, a
     * List for 11 and OrderUiState for 12; a wrong type fails with ClassCastException.
     */
    public final Object captured;

    public SwitchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        final int kind=this.kind;
        final Modifier.Companion base=Modifier.Companion;
        // Compared with rememberedValue to tell that the slot has never stored anything in this
        // composition.
        final Object empty=Composer.Companion.getEmpty();
        final Unit unit=Unit.INSTANCE;
        // Used only by the shortage loop in branch 4; it starts at 0 on every invoke.
        int shortageIndex=0;
        Object captured=this.captured;
        switch (kind) {
            case 2:
                Composer composer2 = (Composer) composerArg;
                int headingChanged = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((headingChanged & 17) != 16, headingChanged & 1)) {
                    // The count is the number of demand lines, so three lines give "需求商品 · 3 款".
                    String heading="需求商品 · "+((DispatchDemand) captured).getLines().size()+" 款";
                    TextStyle headingStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getTitleMedium();
                    Object liveRegionSemantics=composer2.rememberedValue();
                    // On first composition the slot holds the empty marker, so the semantics
                    // function is created and stored once, and later recompositions pass the same
                    // instance to the modifier.
                    if (liveRegionSemantics==empty) {
                        liveRegionSemantics=new TaggedFunction(13, (byte) 0);
                        composer2.updateRememberedValue(liveRegionSemantics);
                    }
                    // The trailing numbers are passed unchanged to Texts.text. Changing the
                    // arguments without updating them together can change which defaults apply.
                    Texts.text(heading, SemanticsModifierKt.semantics(base, false, (Function1) liveRegionSemantics), 0L, 0L, null, 0L, null, 0L,0,false,0,0,headingStyle, composer2, 0,0,131068);
                    TextStyle noteStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getBodyMedium();
                    // The note explains that only checked items are handled and that any amount
                    // below demand is recorded as a shortage for back-office handling.
                    Texts.text(
                            "只处理勾选的商品。实际少于需求时，差额登记缺货并交后台处理。"
                            ,null,ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)),0L,null,0L,null,0L,0,false,0,0,noteStyle, composer2, 6,0,131066
                    );
                    TextStyle deadlineNoteStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getBodyMedium();
                    // The second note says quantities still unshipped after the order's expected
                    // delivery date are recorded as shortages automatically.
                    Texts.text("超过订单预计送达日仍未发货的数量，会自动登记缺货并交后台处理。"
                            ,null,ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)),0L,null,0L,null,0L,0,false,0,0,deadlineNoteStyle, composer2,6,0,131066
                    );
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope dismissScope = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int dismissChanged = ((Integer) changedArg).intValue();
                boolean execute = true;
                if ((dismissChanged & 17) == 16) {
                    execute = false;
                }
                if (composer3.shouldExecute(execute, dismissChanged & 1)) {
                    // The label depends only on the submit status: Uncertain shows a verify-later
                    // label, and every other status shows a go-back-and-edit label.
                    String dismissLabel = ((DispatchOperation) captured).status == DispatchSubmitStatus.Uncertain ? "稍后核实" : "返回修改";
                    Texts.text(dismissLabel, null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) composerArg;
                int totalsChanged = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute((totalsChanged & 17) != 16, totalsChanged & 1)) {
                    // Each element pairs a demand line with the actual quantity as a BigInteger;
                    // the list is walked twice, once for actual totals and once for shortages.
                    ArrayList lines=(ArrayList) captured;
                    ArrayList actualByUnit = new ArrayList(CollectionSizes.sizeOrDefault(lines));
                    int size=lines.size();
                    int index=0;
                    while (index < size) {
                        Object actualEntry = lines.get(index);
                        index++;
                        Pair actualLine = (Pair) actualEntry;
                        // The first pass keeps the actual quantity unchanged and tags it with the
                        // line's base unit, and the pairs then go to UnitTotals.totalsByUnit for
                        // the actual-shipment row.
                        actualByUnit.add(new Pair(((DispatchDemandLine) actualLine.getFirst()).getBaseUnit(), actualLine.getSecond()));
                    }
                    DispatchPageParts.totalRow("实际发货合计",UnitTotals.totalsByUnit(actualByUnit),composer4,6);
                    ArrayList  shortageByUnit=new ArrayList(CollectionSizes.sizeOrDefault(lines));
                    int size2=lines.size(); while (shortageIndex < size2) {
                        Object shortageEntry = lines.get(shortageIndex);
                        shortageIndex++;
                        Pair shortageLine = (Pair) shortageEntry;
                        // Shortage is remaining minus actual: remaining 10 and actual 7 give 3,
                        // and nothing here clamps the value, so actual 12 against remaining 10
                        // gives -2.
                        shortageByUnit.add(new Pair(((DispatchDemandLine) shortageLine.getFirst()).getBaseUnit(), ((DispatchDemandLine) shortageLine.getFirst()).getRemaining().subtract((BigInteger) shortageLine.getSecond())));
                    }
                    // The shortage row is built from the same lines in the same order as the
                    // actual row above it.
                    DispatchPageParts.totalRow("登记缺货合计",UnitTotals.totalsByUnit(shortageByUnit),composer4,6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope confirmScope = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int confirmChanged = ((Integer) changedArg).intValue();
                if (composer5.shouldExecute((confirmChanged & 17) != 16, confirmChanged & 1)) {
                    OrderDetails details = (OrderDetails) captured;
                    // Accept adds the accept-order wording, and any other submit type adds the
                    // cannot-supply wording.
                    String label = "核实本次" + (details.submitResult.type == OrderAction.Accept ? "接单" : "无法供货");
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                PurchaseOrderLine line = (PurchaseOrderLine) captured;
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int lineChanged = ((Integer) changedArg).intValue();
                if (composer6.shouldExecute((lineChanged & 17) != 16, lineChanged & 1)) {
                    // Branch 8 builds a padded column node by hand. Every start of the node must
                    // be matched by the endNode() call below.
                    float padding = 16;
                    // The column gets a padding of 16 and, from the measure policy below, children
                    // spaced 10 apart and aligned to the start.
                    Modifier padded = PaddingModifiers.padding(base, padding);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(10.0f), Alignment.Companion.getStart(), composer6, 6);
                    // The key hash, current composition locals and materialized modifier are read
                    // before the node starts and then written onto it through NodeUpdater.set.
                    int keyHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer6.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer6, padded);
                    // emit the column's layout node
                    composer6.startReusableNode();
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused with useNode.
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer6, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer6, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer6, keyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer6, materialized);
                    // Everything emitted between here and endNode becomes a child of this column
                    // node.
                    Texts.text(line.getProductName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer6, 6).getTitleMedium(), composer6, 0, 0, 131070);
                    PurchaseOrderParts.infoRow("SKU",line.getSkuCode(), composer6,6);
                    // For example, a quantity of 5 with purchase unit "箱" shows "5 箱" in the
                    // primary color.
                    String quantity = line.getPurchaseQuantity() + " " + line.getPurchaseUnit();
                    TextStyle quantityStyle = MaterialTheme.INSTANCE.getTypography(composer6, 6).getHeadlineSmall();
                    Texts.text(quantity, null, ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer6, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, quantityStyle, composer6, 0, 0, 131066);
                    // With purchase unit "箱", conversion 12 and base unit "个", this reads "采购规格：1
                    // 箱 = 12 个".
                    Texts.text("采购规格：1 " + line.getPurchaseUnit() + " = " + line.getConversionToBaseUnits() + " " + line.getBaseUnit(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer6, 6).getBodyMedium(), composer6, 0, 0, 131070);
                    Texts.text("合计 " + line.getBaseQuantity() + " " + line.getBaseUnit(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer6, 6).getBodyMedium(), composer6, 0, 0, 131070);
                    Dividers.divider(null, 0.0f, 0L, composer6, 0, 7);
                    // A null price shows the no-price-permission text; otherwise the formatted
                    // price is followed by " / " and the purchase unit.
                    Number unitPriceCents = line.getUnitPriceCents();
                    PurchaseOrderParts.infoRow("采购单价", unitPriceCents != null ? SupplierComponents.formatCurrency(unitPriceCents.longValue()) + " / " + line.getPurchaseUnit() : "无价格查看权限", composer6,6);
                    Long lineTotalCents = line.getLineTotalCents();
                    // The line total follows the same rule, but without the per-unit suffix.
                    PurchaseOrderParts.infoRow("小计", lineTotalCents != null ? SupplierComponents.formatCurrency(lineTotalCents.longValue()) : "无价格查看权限", composer6,  6);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer8 = (Composer) composerArg;
                int ordersChanged = ((Integer) changedArg).intValue();
                if (composer8.shouldExecute((ordersChanged & 17) != 16, ordersChanged & 1)) {
                    // For example, four orders give "4 张".
                    String count = ((List<?>) captured).size() + " 张";
                    ImageVector icon=IconCache.storefrontIcon;
                     // The path is built only while the cache is empty; after this block stores
                     // the icon, later calls skip straight to the header.
                     if (icon==null) {
                         ImageVector.Builder builder = IconBuilder.create("Outlined.Storefront", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                         SolidColor brush = IconBuilder.solidColor(ColorValues.BLACK);
                         PathBuilder path = new PathBuilder();
                         path.moveTo(21.9f, 8.89f);
                         path.lineToRelative(-1.05f, -4.37f);
                         path.curveToRelative(-0.22f, -0.9f, -1.0f, -1.52f, -1.91f, -1.52f);
                         path.horizontalLineTo(5.05f);
                         path.curveTo(4.15f, 3.0f, 3.36f, 3.63f, 3.15f, 4.52f);
                         path.lineTo(2.1f, 8.89f);
                         path.curveToRelative(-0.24f, 1.02f, -0.02f, 2.06f, 0.62f, 2.88f);
                         path.curveTo(2.8f, 11.88f, 2.91f, 11.96f, 3.0f, 12.06f);
                         path.verticalLineTo(19.0f);
                         path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                         path.horizontalLineToRelative(14.0f);
                         path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                         path.verticalLineToRelative(-6.94f);
                         path.curveToRelative(0.09f, -0.09f, 0.2f, -0.18f, 0.28f, -0.28f);
                         path.curveTo(21.92f, 10.96f, 22.15f, 9.91f, 21.9f, 8.89f);
                         path.close();
                         path.moveTo(18.91f, 4.99f);
                         path.lineToRelative(1.05f, 4.37f);
                         path.curveToRelative(0.1f, 0.42f, 0.01f, 0.84f, -0.25f, 1.17f);
                         path.curveTo(19.57f, 10.71f, 19.27f, 11.0f, 18.77f, 11.0f);
                         path.curveToRelative(-0.61f, 0.0f, -1.14f, -0.49f, -1.21f, -1.14f);
                         path.lineTo(16.98f, 5.0f);
                         path.lineTo(18.91f, 4.99f);
                         path.close();
                         path.moveTo(13.0f, 5.0f);
                         path.horizontalLineToRelative(1.96f);
                         path.lineToRelative(0.54f, 4.52f);
                         path.curveToRelative(0.05f, 0.39f, -0.07f, 0.78f, -0.33f, 1.07f);
                         path.curveTo(14.95f, 10.85f, 14.63f, 11.0f, 14.22f, 11.0f);
                         path.curveTo(13.55f, 11.0f, 13.0f, 10.41f, 13.0f, 9.69f);
                         path.verticalLineTo(5.0f);
                         path.close();
                         path.moveTo(8.49f, 9.52f);
                         path.lineTo(9.04f, 5.0f);
                         path.horizontalLineTo(11.0f);
                         path.verticalLineToRelative(4.69f);
                         path.curveTo(11.0f, 10.41f, 10.45f, 11.0f, 9.71f, 11.0f);
                         path.curveToRelative(-0.34f, 0.0f, -0.65f, -0.15f, -0.89f, -0.41f);
                         path.curveTo(8.57f, 10.3f, 8.45f, 9.91f, 8.49f, 9.52f);
                         path.close();
                         path.moveTo(4.04f, 9.36f);
                         path.lineTo(5.05f, 5.0f);
                         path.horizontalLineToRelative(1.97f);
                         path.lineTo(6.44f, 9.86f);
                         path.curveTo(6.36f, 10.51f, 5.84f, 11.0f, 5.23f, 11.0f);
                         path.curveToRelative(-0.49f, 0.0f, -0.8f, -0.29f, -0.93f, -0.47f);
                         path.curveTo(4.03f, 10.21f, 3.94f, 9.78f, 4.04f, 9.36f);
                         path.close();
                         path.moveTo(5.0f, 19.0f);
                         path.verticalLineToRelative(-6.03f);
                         path.curveTo(5.08f, 12.98f, 5.15f, 13.0f, 5.23f, 13.0f);
                         path.curveToRelative(0.87f, 0.0f, 1.66f, -0.36f, 2.24f, -0.95f);
                         path.curveToRelative(0.6f, 0.6f, 1.4f, 0.95f, 2.31f, 0.95f);
                         path.curveToRelative(0.87f, 0.0f, 1.65f, -0.36f, 2.23f, -0.93f);
                         path.curveToRelative(0.59f, 0.57f, 1.39f, 0.93f, 2.29f, 0.93f);
                         path.curveToRelative(0.84f, 0.0f, 1.64f, -0.35f, 2.24f, -0.95f);
                         path.curveToRelative(0.58f, 0.59f, 1.37f, 0.95f, 2.24f, 0.95f);
                         path.curveToRelative(0.08f, 0.0f, 0.15f, -0.02f, 0.23f, -0.03f);
                         path.verticalLineTo(19.0f);
                         path.horizontalLineTo(5.0f);
                         path.close();
                         // All the subpaths above are added as one path filled with a solid black
                         // brush.
                         IconBuilder.addPath(builder, path.getNodes(), brush);
                         icon = builder.build();
                         IconCache.storefrontIcon = icon;
                     }
                    // The header gets the list title, the count text and the cached icon.
                    SupplierComponents.SectionHeader("采购单列表", count, icon, composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 12:
                OrderUiState orderUiState = (OrderUiState) captured;
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int loginChanged = ((Integer) changedArg).intValue();
                if (composer9.shouldExecute((loginChanged & 17) != 16, loginChanged & 1)) {
                    // Loading shows a spinner, and otherwise an icon, spacer and text; the two
                    // different replace-group keys keep the two layouts in separate groups, each
                    // closed by its own endReplaceGroup.
                    if (orderUiState.loading) {
                        composer9.startReplaceGroup(-242627279);
                        float spinnerSize = 20;
                        int strokeWidth=2;
                        // The spinner is 20 in size, uses the onPrimary color and has a stroke
                        // width of 2.
                        ProgressIndicators.circular(SizeModifiers.size(base, spinnerSize), ColorSchemes.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer9, 6)), strokeWidth, 0L, 0, 0.0f, composer9, 390, 56);
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceGroup(-242306305);
                        ImageVector loginIcon = IconCache.loginIcon;
                        // Built once like the storefront icon, then cached in IconCache.loginIcon.
                        if (loginIcon == null) {
                            ImageVector.Builder builder2 = IconBuilder.create("AutoMirrored.Outlined.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            SolidColor brush2 = IconBuilder.solidColor(ColorValues.BLACK);
                            PathBuilder path2 = new PathBuilder();
                            path2.moveTo(11.0f, 7.0f);
                            path2.lineTo(9.6f, 8.4f);
                            path2.lineToRelative(2.6f, 2.6f);
                            path2.horizontalLineTo(2.0f);
                            path2.verticalLineToRelative(2.0f);
                            path2.horizontalLineToRelative(10.2f);
                            path2.lineToRelative(-2.6f, 2.6f);
                            path2.lineTo(11.0f, 17.0f);
                            path2.lineToRelative(5.0f, -5.0f);
                            path2.lineTo(11.0f, 7.0f);
                            path2.close();
                            path2.moveTo(20.0f, 19.0f);
                            path2.horizontalLineToRelative(-8.0f);
                            path2.verticalLineToRelative(2.0f);
                            path2.horizontalLineToRelative(8.0f);
                            path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path2.verticalLineTo(5.0f);
                            path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path2.horizontalLineToRelative(-8.0f);
                            path2.verticalLineToRelative(2.0f);
                            path2.horizontalLineToRelative(8.0f);
                            path2.verticalLineTo(19.0f);
                            path2.close();
                            IconBuilder.addPath(builder2, path2.getNodes(), brush2);
                            loginIcon = builder2.build();
                            IconCache.loginIcon = loginIcon;
                        }
                        // The 20-size icon, an 8-size spacer and the label sit side by side in the
                        // row scope of the button.
                        IconKt.Icon(loginIcon, null, SizeModifiers.size(base, 20), 0L, composer9, 432, 8);
                        SpacerKt.Spacer(SizeModifiers.size(base, 8), composer9, 6);
                        Texts.text("微信安全登录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                        composer9.endReplaceGroup();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
        // Reached only for kinds without a case; the message includes the kind to show which
        // construction used it.
        throw new IllegalStateException("SwitchLambda kind " + kind);
    }
}
