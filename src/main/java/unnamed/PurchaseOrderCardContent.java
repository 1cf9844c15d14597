/*
 * Builds the content of one purchase order card inside a column scope. It reads the order number,
 * status, total in cents and expected arrival from the PurchaseOrder, and takes the status colors,
 * an enabled flag and a click callback from the constructor. invoke emits a padded column node
 * holding a header row, a divider, a detail row of two equal columns and a full-width button,
 * opening each layout node before its children and closing it after them. A click action wrapping
 * onClick and the order is remembered across recompositions and rebuilt only when either of them
 * changes.
 */
package unnamed;

import ltd.zbjs.shopsupplier.data.PurchaseOrder;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Purchase order card body: number and status header, a divider, amount and expected-arrival columns, and a button.
public final class PurchaseOrderCardContent implements Function3 {
    public final Function1 onClick;
    public final PurchaseOrder purchaseOrder;
    public final boolean enabled;
    public final long statusContentColor, statusContainerColor;

    public PurchaseOrderCardContent(Function1 onClick, PurchaseOrder purchaseOrder, boolean enabled, long statusContentColor, long statusContainerColor) {
        this.onClick = onClick; this.purchaseOrder = purchaseOrder; this.enabled = enabled; this.statusContentColor = statusContentColor; this.statusContainerColor = statusContainerColor;
    }

    /**
     * Each startReusableNode below is paired with a later endNode(), six of each; adding or moving
     * one shifts which node later children land in.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The first argument is false only when changed & 0x11 equals 16, that is bit 4 set and
        // bit 0 clear. With bit 0, the composer uses it to decide between emitting the tree and
        // skipping.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier padded = PaddingModifiers.padding(Modifier.Companion, 16.0f);
            PurchaseOrder purchaseOrder = this.purchaseOrder;
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            // In the outer column, children are spaced 12 apart and aligned to the start; the
            // padding of 16 goes on the node modifier, not on the policy.
            MeasurePolicy cardColumn = ColumnKt.columnMeasurePolicy(spacing, alignment, composer, 6);
            // The key hash, locals and materialized modifier are captured before the node is
            // opened and applied to it right after through NodeUpdater. The same four-step
            // sequence repeats for every layout node below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            // While inserting, a new node is constructed; on later passes useNode takes the
            // existing one, and the setters below apply to whichever node is current.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, cardColumn);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            // fillWidth is shared by the header row, the detail row and the button modifier, so
            // all three span the card's width.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Space-between puts the number column and the status pill at opposite ends, centered
            // vertically.
            MeasurePolicy headerRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, headerRow);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, headerLocals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, headerKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, headerModifier);
            // Weight 1 with fill set to true gives the number column all the width the pill does
            // not use.
            Modifier numberWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy numberColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int numberKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap numberLocals = composer.getCurrentCompositionLocalMap();
            Modifier numberModifier = ComposedModifierKt.materializeModifier(composer, numberWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, numberColumn);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, numberLocals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numberKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, numberModifier);
            Texts.text(purchaseOrder.getPoNo(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), composer, 0, 0, 131070);
            TextStyle numberLabelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
            // A caption under the number, in onSurfaceVariant. Its last argument 131066 differs
            // from 131070 only in bit 2, the position of the color argument that is given here
            // instead of 0L.
            Texts.text("采购单号", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, numberLabelStyle, composer, 6, 0, 131066);
            // Closes the number column, so the pill becomes the header row's second child.
            composer.endNode();
            // The label comes from orderStatusLabel applied to the order's status and is drawn
            // with the two constructor colors.
            SupplierComponents.StatusPill(SupplierComponents.orderStatusLabel(purchaseOrder.getStatus()), this.statusContentColor, this.statusContainerColor, composer, 0);
            // Closes the header row, so the divider that follows is a direct child of the outer
            // column.
            composer.endNode();
            // The divider uses the outline color at 70% alpha.
            Dividers.divider(null, 0.0f, ColorValues.withAlpha(0.7f, ColorSchemes.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), composer, 0, 3);
            // In the detail row, children are 24 apart and aligned to the top; the row reuses
            // fillWidth.
            MeasurePolicy detailRow = RowKt.rowMeasurePolicy(Arrangements.spacedBy(24.0f), Alignment.Companion.getTop(), composer, 6);
            int detailKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, detailRow);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, detailLocals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, detailKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, detailModifier);
            // Both detail columns get weight 1, so they split the row width equally after the 24
            // spacing.
            Modifier amountWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy amountColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int amountKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap amountLocals = composer.getCurrentCompositionLocalMap();
            Modifier amountModifier = ComposedModifierKt.materializeModifier(composer, amountWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, amountColumn);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, amountLocals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, amountKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, amountModifier);
            TextStyle amountLabelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
            Texts.text("采购金额", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, amountLabelStyle, composer, 6, 0, 131066);
            // A null total shows a fixed text in place of an amount. Otherwise formatCurrency
            // turns the cent count into the displayed string, shown in the primary color.
            Long totalAmount = purchaseOrder.getTotalCents();
            String amountText = totalAmount != null ? SupplierComponents.formatCurrency(totalAmount.longValue()) : "无价格查看权限";
            TextStyle amountStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
            Texts.text(amountText, null, ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 131066);
            // Closes the amount column before the arrival column opens as the row's second child.
            composer.endNode();
            Modifier arrivalWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy arrivalColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int arrivalKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap arrivalLocals = composer.getCurrentCompositionLocalMap();
            Modifier arrivalModifier = ComposedModifierKt.materializeModifier(composer, arrivalWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, arrivalColumn);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, arrivalLocals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, arrivalKeyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, arrivalModifier);
            TextStyle arrivalLabelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
            Texts.text("预计到货", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, arrivalLabelStyle, composer, 6, 0, 131066);
            String expectedArrival = purchaseOrder.getExpectedArrival();
            // A missing arrival value is replaced by a fixed placeholder text, shown in
            // bodyMedium.
            if (expectedArrival == null) {
                expectedArrival = "待确定";
            }
            Texts.text(expectedArrival, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0, 0, 131070);
            // These two calls close the arrival column and then the detail row, so the button
            // below becomes a child of the outer column.
            composer.endNode();
            composer.endNode();
            // The non-short-circuit | runs both change checks on every pass, so the composer sees
            // the same sequence of checks even when onClick has changed.
            boolean needsUpdate = composer.changed(this.onClick) | composer.changedInstance(purchaseOrder);
            Object onClickAction = composer.rememberedValue();
            // The DispatchTask is rebuilt only when onClick or the order changed, or when nothing
            // is remembered yet; otherwise the same action object goes to the button.
            if (needsUpdate || onClickAction == Composer.Companion.getEmpty()) {
                onClickAction = new DispatchTask(26, this.onClick, purchaseOrder);
                composer.updateRememberedValue(onClickAction);
            }
            Function0 action = (Function0) onClickAction;
            // Building on fillWidth makes the button span the card with a minimum height of 50.
            Modifier buttonModifier = SizeModifiers.heightIn(fillWidth, 50.0f, Float.NaN);
            Shape shape = MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium();
            // The button content is a remembered composable lambda that wraps PurchaseOrderContent
            // for this order.
            Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(1443876245, true, new PurchaseOrderContent(purchaseOrder, 5), composer, 54);
            // enabled and the theme's medium shape are passed straight through to Buttons.button.
            Buttons.button(action, buttonModifier, this.enabled, shape, null, null, null, content, composer, 805306416, 496);
            // Closes the outer column that was opened first, with the sixth endNode.
            composer.endNode();
        } else {
            // Nothing is emitted on this path; the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
