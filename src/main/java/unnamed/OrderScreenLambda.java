/*
 * Emits one of a fixed set of small Compose UI pieces, picked by the index given at construction.
 * invoke casts its second argument to a Composer and its third to an Integer change mask. It then
 * asks the composer whether the group must run. If not, it skips the group; otherwise it emits a
 * progress bar, a text label, a notice, an info card or an alert. Every branch uses the same skip
 * test and returns Unit.INSTANCE, and the object holds only the index, which invoke never changes.
 */
package unnamed;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implements Kotlin's three-argument function type, so an instance can be passed wherever a
 * Function3 taking a scope, a Composer and a mask is expected.
 */
public final class OrderScreenLambda implements Function3 {
    /**
     * Picks which of the fixed screen pieces invoke builds.
     */
    public final int caseIndex;

    /**
     * The index is stored without a range check; values with no matching case label are handled by
     * the default branch.
     */
    public OrderScreenLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Every branch repeats the same unboxing and skip test, so a change to that test has to be
     * made in each case separately.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Cases 0 to 4 and 8 and above treat composerArg as a Composer and changedArg as the change mask. Cases 5
        // to 7 instead take a Density, a Constraints and SizeConstraints.
        int caseIndex = this.caseIndex;
        // Labels run 1 to 4 and 8 to 28; 0 and any other unlisted index reach the default branch.
        switch (caseIndex) {
            // Cases 1, 2 and 3 share one body: a linear progress indicator stretched across the
            // full parent width by fillMaxWidth with fraction 1.0F.
            case 1: {
                Composer composer = (Composer) composerArg;
                // Unboxing throws a NullPointerException if changedArg is null and a
                // ClassCastException if it is not an Integer.
                int mask = ((Integer) changedArg).intValue();
                // 17 selects bits 0 and 4 of the mask. keyChanged is false only when bit 4 is set
                // and bit 0 clear: mask 16 gives 16 & 17 = 16, so false; mask 0 gives 0 and mask
                // 17 gives 17, both true.
                boolean keyChanged = (mask & 17) != 16;
                // shouldExecute receives keyChanged and bit 0 of the mask (1 for mask 17, 0 for
                // mask 16); when it answers false, the group is not emitted again on this pass.
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    // Skipping to the group end keeps the composer positioned after this group, so
                    // the groups that follow stay in their expected order.
                    composer.skipToGroupEnd();
                } else {
                    // The zero arguments and the trailing 6 and 30 match in all three progress
                    // cases; keep them in step if one of them changes.
                    ProgressIndicators.linear(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                }
                return Unit.INSTANCE;
            }
            // Same body as case 1, so indices 1 and 2 produce the same bar.
            case 2: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    ProgressIndicators.linear(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                }
                return Unit.INSTANCE;
            }
            // Third copy of the progress bar body; only the case label differs.
            case 3: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    ProgressIndicators.linear(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                }
                return Unit.INSTANCE;
            }
            // Only case 4 reads theme values. Both getTypography and getColorScheme go through the
            // composer, so the label follows the surrounding MaterialTheme.
            case 4: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
                    long color = ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    // Centering has an effect because the modifier fills the parent width; with a
                    // wrap-content width the text would have no spare room to center within.
                    TextAlign centered = TextAlignment.center();
                    // Unlike the plain labels, this call supplies a color, an alignment and the
                    // bodySmall style, and passes 54, 0 and 130040 as its last three arguments in
                    // place of 6, 0 and 262142.
                    Texts.text("\u5982\u9700\u53d8\u66f4\u4f9b\u5e94\u5546\u8d44\u6599\uff0c\u8bf7\u8054\u7cfb\u5e73\u53f0\u7ba1\u7406\u5458", fillWidth, color, 0L, null, 0L, centered, 0L, 0, false, 0, 0, typography.getBodySmall(), composer, 54, 0, 130040);
                }
                return Unit.INSTANCE;
            }
            // Cases 8 to 10, 13, 15, 17, 18, 20 to 27 and the default branch each emit a single
            // text label with every optional argument null or zero; only the string differs.
            case 8: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    // With the style argument null, no theme typography is read here, unlike case
                    // 4, so this label does not call MaterialTheme at all.
                    Texts.text("\u5237\u65b0\u4eca\u65e5\u9700\u6c42", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                // Mask 1 gives 1 & 17 = 1, not 16, so keyChanged is true and shouldExecute is
                // asked with flag 1.
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u67e5\u770b\u672c\u6b21\u63d0\u4ea4", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u91cd\u65b0\u8bfb\u53d6\u9700\u6c42", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Cases 11, 12, 16 and 19 route a message through DispatchPageParts.dispatchNotice
            // with false and 54, so these four differ only in the message string.
            case 11: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    DispatchPageParts.dispatchNotice("\u4eca\u65e5\u6682\u65e0\u5f85\u53d1\u8d27\u9700\u6c42\u3002", false, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    DispatchPageParts.dispatchNotice("\u6b63\u5728\u51c6\u5907\u9700\u6c42\u6570\u636e\u3002", false, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u6838\u5bf9\u53d1\u8d27\u4e0e\u7f3a\u8d27\u6570\u91cf", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Case 14 is the only info card: it passes a title string and a longer body string to
            // DispatchPageParts.infoCard, with 54 as the last argument as in the notice cases.
            case 14: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    DispatchPageParts.infoCard("\u53d1\u8d27\u8bb0\u5f55", "\u67e5\u770b\u6700\u8fd1100\u5f20\u53d1\u8d27\u5355\uff0c\u4ee5\u53ca\u4ed3\u5e93\u7684\u5b9e\u9645\u63a5\u6536\u8fdb\u5ea6\u3002", composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u5237\u65b0\u53d1\u8d27\u8bb0\u5f55", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    DispatchPageParts.dispatchNotice("\u6682\u65e0\u7b26\u5408\u6761\u4ef6\u7684\u53d1\u8d27\u8bb0\u5f55\u3002", false, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u67e5\u770b\u53d1\u8d27\u660e\u7ec6", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u67e5\u770b\u53d1\u8d27\u5355", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Case 19 uses the same dispatchNotice call as cases 11, 12 and 16, only with a longer
            // message.
            case 19: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                // Mask 48 gives 48 & 17 = 16, so keyChanged is false and the flag is 0; bits other
                // than 0 and 4 do not affect the test.
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    DispatchPageParts.dispatchNotice("\u5b9e\u9645\u53d1\u8d27\u5c11\u4e8e\u9700\u6c42\u7684\u5dee\u989d\u5c06\u767b\u8bb0\u7f3a\u8d27\uff0c\u4ea4\u540e\u53f0\u5904\u7406\uff0c\u4e0d\u4f1a\u81ea\u52a8\u751f\u6210\u8865\u53d1\u4efb\u52a1\u3002", false, composer, 54);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u91cd\u65b0\u8bfb\u53d6", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u67e5\u770b\u5546\u54c1\u8be6\u60c5", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u5173\u95ed", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u6b63\u5728\u63d0\u4ea4\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u5237\u65b0\u91c7\u8d2d\u5355\u660e\u7ec6", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                // Mask 33 gives 33 & 17 = 1, so keyChanged is true and the flag passed is 1.
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u65e0\u6cd5\u4f9b\u8d27", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u786e\u8ba4\u63a5\u5355", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u91cd\u65b0\u8bfb\u53d6\u660e\u7ec6", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Case 28 alone calls PurchaseOrderParts.showAlert, and it passes true where the
            // dispatchNotice cases pass false.
            case 28: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    PurchaseOrderParts.showAlert("\u8be5\u91c7\u8d2d\u5355\u6ca1\u6709\u53ef\u4f9b\u6838\u5bf9\u7684\u5546\u54c1\u660e\u7ec6\uff0c\u6682\u4e0d\u80fd\u786e\u8ba4\u63a5\u5355\u3002\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u3002", true, composer, 54);
                }
                return Unit.INSTANCE;
            }
            // The default branch handles 0, every index above 28 and any other unlisted value; a
            // new piece needs its own case label, or it will render this label.
            default: {
                Composer composer = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                boolean keyChanged = (mask & 17) != 16;
                // Same skip test as every case: with mask 16, keyChanged is false and the flag is
                // 0, so the label is emitted only if shouldExecute still answers true.
                if (!composer.shouldExecute(keyChanged, 1 & mask)) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("\u8fd4\u56de\u6838\u5bf9", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
