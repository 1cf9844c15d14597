/*
 * Runs one of several three-argument callbacks, with caseId choosing the body and holder and
 * capture supplying its captured values. Two branches build a modifier during composition, and one
 * renders a context menu's items. These use the Composer's remembered slots: each value is read,
 * compared with the empty slot marker, and created and stored only on first use or when a tracked
 * input has changed. As in Compose, remembered values are read in sequence, so the order of these
 * read and update pairs within a branch must stay fixed. The remaining branch resolves a typeface
 * from a span style and applies it to a range of a Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class ComposeContentLambda implements Transformer {

    /**
     * Read into a local once per call; each branch casts it to its own type, so its type must
     * match caseId.
     */
    public final Object holder;

    public final Object capture;

    public final int caseId;


    /**
     * This constructor always selects the modifier-building branch 4, storing the supplier as
     * capture and the callback as holder to match that branch's casts.
     */
    public ComposeContentLambda(Supplier supplier, CoroutineCallback coroutineCallback) {
        this.caseId = 4;
        this.capture = supplier;
        this.holder = coroutineCallback;
    }

    public ComposeContentLambda(int caseId, Object holder, Object capture) {
        this.caseId = caseId;
        this.holder = holder;
        this.capture = capture;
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
            case 1:
                CoroutineCallback callback = (CoroutineCallback) held;
                ContextMenuColors colors = (ContextMenuColors) captured;
                VerticalScope columnScope = (VerticalScope) arg1;
                Composer composer2 = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                // Work runs only when the composer decides this group must execute; otherwise the
                // whole group is skipped and the earlier output stays.
                if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Object collectorValue = composer2.rememberedValue();
                    // The collector is created once and then reused across recompositions.
                    if (collectorValue == emptySlot) {
                        collectorValue = new ContentCollector();
                        composer2.updateRememberedValue(collectorValue);
                    }
                    ContentCollector menuScope = (ContentCollector) collectorValue;
                    // Clearing first keeps items from earlier runs from piling up, since the
                    // callback adds the full item list again each time.
                    menuScope.items.clear();
                    callback.invoke(menuScope);
                    menuScope.render(colors, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 4:
                Supplier supplier3 = (Supplier) captured;
                CoroutineCallback callback2 = (CoroutineCallback) held;
                UiModifier modifier5 = (UiModifier) arg1;
                Composer composer5 = (Composer) arg2;
                ((Integer) arg3).intValue();
                // The group opened here is closed by end(false) before returning, and the
                // remembered reads below belong to this group.
                composer5.startGroup(759876635);
                Object stateValue = composer5.rememberedValue();
                if (stateValue == emptySlot) {
                    // The state is created once from the supplier; later recompositions reuse it
                    // even if a different supplier is captured.
                    stateValue = Pools.stateOf(supplier3);
                    composer5.updateRememberedValue(stateValue);
                }
                StateSource stateSource = (StateSource) stateValue;
                Object animationValue = composer5.rememberedValue();
                if (animationValue == emptySlot) {
                    Offset initial = (Offset) stateSource.getValue();
                    long packed = initial.packed;
                    ValueConverter converter = OffsetAnimations.CONVERTER;
                    long threshold = OffsetAnimations.THRESHOLD;
                    // The animation starts at the state's current offset and is built only once,
                    // with a threshold offset taken from OffsetAnimations.
                    animationValue = new Animation(initial, converter, new Offset(threshold), 8);
                    composer5.updateRememberedValue(animationValue);
                }
                Animation animation = (Animation) animationValue;
                boolean animationChanged = composer5.changed(animation);
                Object effectBlock = composer5.rememberedValue();
                // The effect block is rebuilt whenever the animation instance changes, so the
                // launched effect always drives the current animation.
                if (animationChanged || effectBlock == emptySlot) {
                    effectBlock = new CoroutineLambda(stateSource, animation, null, 15);
                    composer5.updateRememberedValue(effectBlock);
                }
                // Launched with the unit value as its key, so a restart depends only on the effect
                // block itself.
                Effects.launch((SuspendFunction) effectBlock, composer5, unit);
                AnimatedValue animatedValue = animation.animatedValue;
                boolean valueChanged = composer5.changedInstance(animatedValue);
                Object valueSupplier = composer5.rememberedValue();
                // The derived supplier is rebuilt when the animated value object changes. The
                // callback below gets a supplier, not a fixed offset, so reads follow the
                // animation.
                if (valueChanged || valueSupplier == emptySlot) {
                    valueSupplier = new DerivedStateSupplier(animatedValue, 2);
                    composer5.updateRememberedValue(valueSupplier);
                }
                // The callback turns the supplier into the modifier this branch returns.
                UiModifier modifier6 = (UiModifier) callback2.invoke((Supplier) valueSupplier);
                composer5.end(false);
                return modifier6;
            case 5:
                Spannable spannable = (Spannable) held;
                ParagraphLayout paragraphLayout = (ParagraphLayout) captured;
                SpanStyleSpec spanStyle = (SpanStyleSpec) arg1;
                int start = ((Integer) arg2).intValue();
                int end = ((Integer) arg3).intValue();
                FontFamilySpec fontFamily = spanStyle.fontFamily;
                FontWeightSpec fontWeight = spanStyle.fontWeight;
                // A missing weight falls back to NORMAL, a missing style to 0 and a missing
                // synthesis to 65535 before resolving.
                if (fontWeight == null) {
                    fontWeight = FontWeightSpec.NORMAL;
                }
                FontStyleSpec fontStyle = spanStyle.fontStyle;
                int style = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisSpec fontSynthesis = spanStyle.fontSynthesis;
                int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                TypefaceHolder typefaceHolder = (TypefaceHolder) paragraphLayout.typefaceHolder;
                // Resolution goes through the paragraph's typeface holder, so every span in one
                // paragraph shares the same resolver.
                TypefaceResult resolved = ((FontResolver) typefaceHolder.resolver).resolve(fontFamily, fontWeight, style, synthesis);
                Typeface typeface;
                if (!(resolved instanceof TypefaceResult)) {
                    ResultChain previous = typefaceHolder.resolvedChain;
                    typefaceHolder.resolvedChain = new ResultChain(resolved, previous);
                    typeface = (Typeface) typefaceHolder.resolvedChain.value;
                } else {
                    typeface = (Typeface) resolved.typeface;
                }
                // getClass() throws NullPointerException on a null typeface before any span is
                // set.
                typeface.getClass();
                // The span covers start up to end of the spannable using flag value 33.
                spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
                return unit;
            default:
                // Any caseId other than 1, 4 or 5 runs this pointer gesture branch.
                GestureListener listener = (GestureListener) held;
                Pipeline pipeline = (Pipeline) captured;
                UiModifier modifier7 = (UiModifier) arg1;
                Composer composer7 = (Composer) arg2;
                ((Integer) arg3).intValue();
                composer7.startGroup(-102778667);
                Object scopeValue = composer7.rememberedValue();
                // The coroutine scope is remembered once, so gesture work started from the handler
                // outlives single recompositions.
                if (scopeValue == emptySlot) {
                    scopeValue = Effects.rememberScope(composer7);
                    composer7.updateRememberedValue(scopeValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                Object pressValue = composer7.rememberedValue();
                if (pressValue == emptySlot) {
                    // Press state starts as null and is shared by the dispose callback and the
                    // gesture handler.
                    pressValue = TouchCheck.mutableOf(null);
                    composer7.updateRememberedValue(pressValue);
                }
                MutableValue pressState = (MutableValue) pressValue;
                // Keeps a value that always holds the newest listener, so the handler can call it
                // without being rebuilt when only the listener changes.
                MutableValue latestListener = TouchCheck.rememberUpdated(listener, composer7);
                boolean pipelineChanged = composer7.changedInstance(pipeline);
                Object disposeValue = composer7.rememberedValue();
                // The dispose callback is rebuilt when the pipeline instance changes, so cleanup
                // is registered against the current pipeline.
                if (pipelineChanged || disposeValue == emptySlot) {
                    disposeValue = new DisposeLambda(3, pressState, pipeline);
                    composer7.updateRememberedValue(disposeValue);
                }
                Effects.onDispose(pipeline, (CoroutineCallback) disposeValue, composer7);
                // Non-short-circuit | is used so that all three changed checks run on every pass;
                // the handler is rebuilt if any input differs.
                boolean handlerChanged = composer7.changed(coroutineScope) | composer7.changedInstance(pipeline) | composer7.changedInstance(latestListener);
                Object handlerValue = composer7.rememberedValue();
                if (handlerChanged || handlerValue == emptySlot) {
                    handlerValue = new GestureHandler(coroutineScope, pressState, pipeline, latestListener);
                    composer7.updateRememberedValue(handlerValue);
                }
                // The pointer modifier binds the handler to the pipeline with Dp.EMPTY as its
                // first argument.
                UiModifier pointerModifier = PointerModifiers.withHandler(dp, pipeline, (PointerInputEventHandler) handlerValue);
                composer7.end(false);
                return pointerModifier;
        }
    }
}
