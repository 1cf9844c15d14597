/*
 * Renders the body of a supplier product card inside a column scope. It shows a header with the
 * product, a supply row with status text and a toggle switch, and a price section with either an
 * edit button or a hint saying why the price can't be edited. Layout nodes are emitted directly
 * through the composer, each opened with startReusableNode and closed with endNode; the supply row
 * nests a status column and a switch column. Callbacks and switch semantics are remembered in the
 * slot table and rebuilt only when the values they capture change. All inputs come from the
 * constructor.
 */
package unnamed;

import ltd.zbjs.shopsupplier.data.SupplierProduct;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SupplierProductCard implements Function3 {
    public final SupplierProduct product;
    public final Function0 onShowDetails;
    public final String statusDescription;
    public final String statusLabel;
    public final boolean available;
    public final Function1 onToggleSupply;
    public final boolean enabled;
    public final boolean availableForSupply;
    public final boolean priceEditAllowed;
    public final Function1 onEditPrice;

    public SupplierProductCard(SupplierProduct product, Function0 onShowDetails, String statusDescription, String statusLabel, boolean available, Function1 onToggleSupply, boolean enabled, boolean availableForSupply, boolean priceEditAllowed, Function1 onEditPrice) {
        this.product = product;
        this.onShowDetails = onShowDetails;
        this.statusDescription = statusDescription;
        this.statusLabel = statusLabel;
        this.available = available;
        this.onToggleSupply = onToggleSupply;
        this.enabled = enabled;
        this.availableForSupply = availableForSupply;
        this.priceEditAllowed = priceEditAllowed;
        this.onEditPrice = onEditPrice;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The three arguments follow Function3's order: the column scope, the composer, and the
        // changed-bits integer.
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The body runs unless the changed bits mark the arguments as unchanged and the composer
        // permits skipping; in that case skipToGroupEnd at the bottom keeps the previous output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // fillWidth is shared by the header, the supply row, the price column and the button
            // modifier.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier headerModifier = PaddingModifiers.symmetricDefault(fillWidth, 16.0F, 0.0F, 2);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Each node below repeats the same sequence. The measure policy, composite key hash,
            // current locals and materialized modifier are taken before startReusableNode. The
            // node is then created when inserting, or reused otherwise, and the four setters write
            // those values.
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node factory and the four setters are fetched once here and reused for all five
            // nodes in this card.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, headerLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, headerKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            SupplierProduct product = this.product;
            // The header content composes inside the header node, before that node is closed.
            CardParts.productHeader(product, this.onShowDetails, composer, 0);
            // Closes the header node; each startReusableNode must be matched by endNode() or the
            // slot table goes out of step.
            composer.endNode();
            Modifier base = Modifier.Companion;
            // Dividers between sections use the outline colour, with 16 horizontal padding on the
            // bare modifier.
            Dividers.divider(PaddingModifiers.symmetricDefault(base, 16.0F, 0.0F, 2), 0.0F, ColorSchemes.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 6, 2);
            Modifier rowModifier = PaddingModifiers.symmetricDefault(fillWidth, 16.0F, 8.0F, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The supply row spaces its children 12 apart and centres them vertically; it stays
            // open until the switch column has been closed.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdater.set(setKeyHash, composer, rowKey);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Weight 1 with fill lets the status column take the width left once the switch column
            // is measured.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy statusPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), start, composer, 6);
            int statusKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, statusPolicy);
            NodeUpdater.set(setLocals, composer, statusLocals);
            NodeUpdater.set(setKeyHash, composer, statusKey);
            NodeUpdater.set(setModifier, composer, statusMaterialized);
            // The section title uses titleSmall; the notices for a disabled product below use the
            // muted onSurfaceVariant colour.
            Texts.text("供货状态", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall(), composer, 6, 0,
                    131070);
            // Each branch opens a replace group with its own key, so switching between an enabled
            // and a disabled product replaces the notice group instead of reusing slots from the
            // other branch.
            if (!product.getEnabled()) {
                composer.startReplaceGroup(772360410);
                TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                Texts.text("分配已停用", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 6, 0, 131066);
                TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                Texts.text("供货设置将在管理员重新启用后生效",
                        null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                // The enabled branch still opens and closes an empty group, so the group structure
                // has the same shape in both cases.
                composer.startReplaceGroup(772687150);
                composer.endReplaceGroup();
            }
            // Closes the status column, the second of the five nodes to be ended.
            composer.endNode();
            // The switch column aligns its children to the end edge.
            MeasurePolicy switchPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getEnd(), composer, 48);
            int switchKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap switchLocals = composer.getCurrentCompositionLocalMap();
            Modifier switchMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, switchPolicy);
            NodeUpdater.set(setLocals, composer, switchLocals);
            NodeUpdater.set(setKeyHash, composer, switchKey);
            NodeUpdater.set(setModifier, composer, switchMaterialized);
            // A disabled product gets an extra label above the switch, again with paired replace
            // groups under distinct keys.
            if (!product.getEnabled()) {
                composer.startReplaceGroup(-909873738);
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                Texts.text("供货意愿", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                        0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-909749769);
                composer.endReplaceGroup();
            }
            // The remembered semantics are rebuilt when product, status description or label
            // changes; EMPTY marks the first composition.
            boolean productChanged = composer.changed(product);
            String statusDescription = this.statusDescription;
            // The non-short-circuit | makes every changed() call run on each composition. Each
            // call reads and records its own slot, so skipping one would shift later slot reads.
            boolean descriptionChanged = productChanged | composer.changed(statusDescription);
            String statusLabel = this.statusLabel;
            boolean semanticsChanged = descriptionChanged | composer.changed(statusLabel);
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsChanged || semantics == empty) {
                semantics = new SupplySwitchSemantics(product, statusDescription, statusLabel, 14);
                composer.updateRememberedValue(semantics);
            }
            // The remembered value serves as the semantics block for the switch's modifier.
            Modifier switchModifier = SemanticsModifierKt.semantics(base, false, (Function1) semantics);
            Function1 onToggleSupply = this.onToggleSupply;
            // The toggle callback captures both onToggleSupply and product, so a change in either builds
            // a new one.
            boolean toggleChanged = composer.changed(onToggleSupply) | composer.changed(product);
            Object checkedChange = composer.rememberedValue();
            if (toggleChanged || checkedChange == empty) {
                // The CaptureLambda keeps onToggleSupply and product together, so a toggle reports
                // for the product it was built with.
                checkedChange = new CaptureLambda(27, onToggleSupply, product);
                composer.updateRememberedValue(checkedChange);
            }
            Function1 onCheckedChange = (Function1) checkedChange;
            boolean available = this.available;
            boolean enabled = this.enabled;
            // The toggle shows available as its checked state and is interactive only when
            // enabled.
            Toggles.toggle(available, onCheckedChange, switchModifier, enabled, null, composer, 0);
            TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            long statusColor;
            // Each highlight branch opens its own group and the single endReplaceGroup() below closes
            // whichever one was opened.
            if (this.availableForSupply) {
                composer.startReplaceGroup(1910336146);
                statusColor = ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            } else {
                composer.startReplaceGroup(1910337403);
                statusColor = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            }
            composer.endReplaceGroup();
            // The status label uses the primary colour when the product is available for supply,
            // and onSurfaceVariant otherwise.
            Texts.text(statusLabel, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            // The first endNode closes the switch column and the second closes the supply row.
            composer.endNode();
            composer.endNode();
            Dividers.divider(PaddingModifiers.symmetricDefault(base, 16.0F, 0.0F, 2), 0.0F, ColorSchemes.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 6, 2);
            Modifier priceModifier = PaddingModifiers.symmetricDefault(fillWidth, 16.0F, 0.0F, 2);
            // The price column stacks its label, price and action 8 apart.
            MeasurePolicy pricePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), start, composer, 6);
            int priceKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap priceLocals = composer.getCurrentCompositionLocalMap();
            Modifier priceMaterialized = ComposedModifierKt.materializeModifier(composer, priceModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, pricePolicy);
            NodeUpdater.set(setLocals, composer, priceLocals);
            NodeUpdater.set(setKeyHash, composer, priceKey);
            NodeUpdater.set(setModifier, composer, priceMaterialized);
            TextStyle priceLabelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
            Texts.text("供货价", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, priceLabelStyle, composer, 6, 0, 131066);
            Number purchasePrice = product.getPurchasePriceCents();
            // With purchasePriceCents 1250 and unit name box, the text is formatCurrency(1250)
            // followed by " / box"; with no price, a fixed notice is shown instead.
            String priceText = purchasePrice != null ? SupplierComponents.formatCurrency(purchasePrice.longValue()) + " / " + product.getPurchaseUnitName()
                    : "暂无可用供货价";
            TextStyle priceStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            Texts.text(priceText, null, ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 131066);
            // Only products that allow price edits get a button; it is enabled only when the card
            // is enabled and price editing is allowed.
            if (product.getCanEditPrice()) {
                composer.startReplaceGroup(-188325464);
                // Example: an enabled card with priceEditAllowed false still shows the button, but
                // disabled.
                boolean buttonEnabled = enabled && this.priceEditAllowed;
                // Minimum height 48 with no maximum given (NaN).
                Modifier buttonModifier = SizeModifiers.heightIn(fillWidth, 48.0F, Float.NaN);
                Function1 onEditPrice = this.onEditPrice;
                // The click handler follows the same remember rule as the toggle callback: a new
                // one is built when onEditPrice or product changes.
                boolean priceChanged = composer.changed(onEditPrice) | composer.changed(product);
                Object onClick = composer.rememberedValue();
                if (priceChanged || onClick == empty) {
                    onClick = new PriceButtonClick(0, onEditPrice, product);
                    composer.updateRememberedValue(onClick);
                }
                Buttons.button((Function0) onClick, buttonModifier, buttonEnabled, null, null, null, null, ComposableContent.PRICE_BUTTON_CONTENT, composer, 805306416, 504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-188102977);
                // The hint is chosen in this order: a disabled product first, then a pre-sale
                // product whose supplier editing is on but has no markup set, else the default
                // note that the platform maintains the price. Example: an enabled pre-sale product
                // with editing on and null markup gets the markup hint.
                String hint = "供货价由平台维护";
                if (!product.getEnabled()) {
                    hint = "商品分配已停用，暂不可调价";
                } else if (product.isPreSale() && product.getSupplierPriceEditEnabled() && product.getSupplierPricingMarkupBps() == null) {
                    hint = "后台尚未设置利润率，请联系管理员设置后再调价";
                }
                TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                Texts.text(hint, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // Closes the price column, the last of the five nodes.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
