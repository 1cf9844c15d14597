/*
 * Implements several Compose content lambdas in one Function3 class. caseId selects which lambda
 * runs, and holder and capture carry that lambda's two captured values. invoke receives a scope, a
 * Composer and an Integer of changed flags. Each case either emits its UI or, when shouldExecute
 * says no, skips to the end of its group. Case 0 builds a padded sign-in column with a nested text
 * column and a full-width button, case 2 shows a load-error notice with a retry button, case 3
 * shows a dispatch submission banner, and case 6 renders a product section header with counts.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.CallableReference;

import java.util.List;

import ltd.zbjs.shopsupplier.data.DispatchCreateRequest;

public final class ComposeContentLambda implements Function3 {

    /**
     * This is the first captured value, and its type depends on caseId: an OrderUiState for case
     * 0, an error String for case 2, a DispatchOperation for case 3, or the shown product List for
     * case 6.
     */
    public final Object holder;

    /**
     * This is the second captured value: the sign-in callback for case 0, the
     * SupplierDispatchState for case 2, the show-operation callback for case 3, or the full
     * product List for case 6.
     */
    public final Object capture;

    public final int caseId;


    /**
     * caseId must be 0, 2, 3 or 6. Any other value makes invoke throw IllegalStateException.
     */
    public ComposeContentLambda(int caseId, Object holder, Object capture) {
        this.caseId = caseId;
        this.holder = holder;
        this.capture = capture;
    }

    /**
     * Always case 0. Only the state and the WeChat sign-in are stored, and case 0 reads nothing
     * else.
     */
    public ComposeContentLambda(OrderUiState state, Function1 unusedCallback, Function0 unusedAction, Function0 otherUnusedAction, Function0 onWechatLogin) {
        this.caseId = 0;
        this.holder = state;
        this.capture = onWechatLogin;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = caseId;
        Unit unit = Unit.INSTANCE;
        Modifier base = Modifier.Companion;
        // rememberedValue returns this sentinel while no value is stored in the slot yet. Case 2
        // compares against it to decide whether to build its action.
        Object emptySlot = Composer.Companion.getEmpty();
        // This factory for layout nodes is passed to createNode only while the Composer is
        // inserting new content.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object captured = capture;
        Object held = holder;
        // Each case is the body of one generated lambda, selected by caseId.
        switch (i) {
            case 0:
                OrderUiState state = (OrderUiState) held;
                Function0 onWechatLogin = (Function0) captured;
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Dereferences the scope so that a null scope fails with a NullPointerException
                // before any UI is emitted.
                cardScope.getClass();
                // The first argument is false only when changed & 0x11 is exactly 16. For example,
                // changed 16 gives false and 17 gives true. shouldExecute then decides, and the
                // else branch skips the whole group.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier cardPadding = PaddingModifiers.padding(base, 16);
                    Arrangement.Vertical spacing = Arrangements.spacedBy(16);
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    // The outer column spaces its children 16 apart and aligns them to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, composer, 6);
                    // The key hash, the locals and the materialized modifier are gathered before
                    // the node is opened. The setters write them into it after createNode or
                    // useNode.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardPadding);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and the setters below update it in place.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The four setter functions are fetched once here and reused for the inner
                    // column node.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The inner column nests inside the outer one with spacing of 4 and the plain
                    // base modifier.
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4), alignment, composer, 6);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, innerPolicy);
                    NodeUpdater.set(setLocals, composer, innerLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(innerKeyHash));
                    NodeUpdater.set(setModifier, composer, innerMaterialized);
                    // The title text uses the theme's titleLarge style.
                    Texts.text("\u767b\u5f55\u5de5\u4f5c\u53f0", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), composer, 6, 0, 131070);
                    TextStyle noteStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    // The note text uses bodyMedium and takes the colour scheme's onSurfaceVariant
                    // as its colour argument.
                    Texts.text("\u9996\u6b21\u5fae\u4fe1\u767b\u5f55\u81ea\u52a8\u767b\u8bb0\uff0c\u7ba1\u7406\u5458\u5173\u8054\u4f9b\u5e94\u5546\u5e76\u5ba1\u6838\u540e\u5373\u53ef\u4f7f\u7528", null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                    // Closes the inner column node. The endNode() after the button closes the
                    // outer column.
                    composer.endNode();
                    // Each replace group is started and ended before the button is emitted, so the
                    // group nesting stays balanced.
                    composer.startReplaceGroup(1923448800);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1923684896);
                    composer.endReplaceGroup();
                    // The button fills the width at height 54 and is enabled only while state.busy
                    // is false. Its content is a remembered composable lambda built from
                    // SwitchLambda case 12 with the same state.
                    Buttons.button(onWechatLogin, SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), (float) 54), !state.busy, MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium(), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1791591954, true, new SwitchLambda(12, state), composer, 54), composer, 805306416, 496);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                String error = (String) held;
                SupplierDispatchState supplierDispatchState = (SupplierDispatchState) captured;
                LazyItemScope errorItemScope = (LazyItemScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int errorChanged = ((Integer) changedArg).intValue();
                errorItemScope.getClass();
                if (composer3.shouldExecute((errorChanged & 0x11) != 16, errorChanged & 1)) {
                    DispatchPageParts.loadErrorNotice(error, true, composer3, 48);
                    // The refresh action is rebuilt only when the dispatch state changed or
                    // nothing is remembered yet. Otherwise the stored reference is reused across
                    // recompositions.
                    boolean stateChanged = composer3.changed(supplierDispatchState);
                    Object refreshAction = composer3.rememberedValue();
                    if (stateChanged || refreshAction == emptySlot) {
                        // Builds a reference naming refreshDetail on this particular state object,
                        // then stores it in the slot.
                        refreshAction = new MethodReference(0, supplierDispatchState, SupplierDispatchState.class, "refreshDetail", "refreshDetail()V", 0, 8);
                        composer3.updateRememberedValue(refreshAction);
                    }
                    // Passing NaN as the maximum leaves the height bounded only below, at 48.
                    Buttons.textButton((Function0) ((CallableReference) refreshAction), SizeModifiers.heightIn(base, (float) 48, Float.NaN), false, null, null, null, DispatchButtonLabels.RETRY_LABEL, composer3, 805306416, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                DispatchOperation dispatchOperation = (DispatchOperation) held;
                Function0 onShowOperation = (Function0) captured;
                ColumnScope bannerScope = (ColumnScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int bannerChanged = ((Integer) changedArg).intValue();
                bannerScope.getClass();
                if (composer4.shouldExecute((bannerChanged & 0x11) != 16, bannerChanged & 1)) {
                    Modifier padded = PaddingModifiers.padding(base, 16);
                    MeasurePolicy statusPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8), Alignment.Companion.getStart(), composer4, 6);
                    int keyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, padded);
                    ComposeUiNode.Companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, statusPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, keyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer4, materialized);
                    DispatchSubmitStatus status = dispatchOperation.status;
                    DispatchCreateRequest dispatchCreateRequest = dispatchOperation.request;
                    // The title is chosen by status: one string for Confirmed, and the other for
                    // every other status.
                    String title = status == DispatchSubmitStatus.Confirmed ? "\u672c\u6b21\u53d1\u8d27\u5df2\u786e\u8ba4" : "\u6709\u4e00\u7b14\u53d1\u8d27\u63d0\u4ea4\u5f85\u6838\u5b9e";
                    Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer4, 6).getTitleMedium(), composer4, 0, 0, 131070);
                    // The summary joins dateFrom, a connector, dateTo, a separator and the number
                    // of request lines. For example, three lines put 3 before the unit suffix.
                    Texts.text(dispatchCreateRequest.getDateFrom() + " \u81f3 " + dispatchCreateRequest.getDateTo() + " \u00b7 " + dispatchCreateRequest.getLines().size() + " \u6b3e", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer4, 6).getBodyMedium(), composer4, 0, 0, 131070);
                    // The outlined button invokes onShowOperation and, like the retry button, has
                    // a minimum height of 48 with no maximum.
                    Buttons.outlinedButton(onShowOperation, SizeModifiers.heightIn(base, (float) 48, Float.NaN), false, null, null, null, null, DispatchButtonLabels.VIEW_SUBMISSION_LABEL, composer4, 805306416, 508);
                    // Closes the status column node opened above.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 6:
                List shownProducts = (List) held;
                List products = (List) captured;
                LazyItemScope headerItemScope = (LazyItemScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int headerChanged = ((Integer) changedArg).intValue();
                headerItemScope.getClass();
                if (composer6.shouldExecute((headerChanged & 0x11) != 16, headerChanged & 1)) {
                    // Two items in shownProducts and five in products give "2 / 5", followed by the suffix.
                    SupplierComponents.SectionHeader("\u9884\u552e\u5546\u54c1", shownProducts.size() + " / " + products.size() + " \u6b3e", IconSet.sectionIcon(), composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
        // Reached for any caseId without a case, such as 1 or 4. The message includes that id.
        throw new IllegalStateException("ComposeContentLambda case " + i);
    }
}
