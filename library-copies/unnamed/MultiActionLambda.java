/*
 * Implements a one-argument callback that dispatches on kind to one of many unrelated actions,
 * each casting delegate to the object it works on and arg1 to its input. Most branches perform a
 * side effect and return Unit.INSTANCE. Kinds 0, 4, 8 and 13 return a Boolean, kind 1 returns the
 * mapper's result, kinds 9 and 23 return the amount of scroll actually applied, kind 10 returns a
 * new Offset, and kind 22 returns TRUE or null. Kind 18 and any other value not listed reach the
 * default branch, which wraps delegate in a DisposeRunnable. Kind 22 calls invoke on another
 * instance of this class.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class MultiActionLambda implements CoroutineCallback {
    /**
     * Target of the chosen action; its type depends on kind and is checked only by the cast in
     * each branch.
     */
    public final Object delegate;
    public final int kind;

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
            case 0 -> {
                Matcher matcher = (Matcher) delegate;
                // A null matcher accepts everything, so the result is true.
                return matcher != null ? matcher.apply(arg1) : true;
            }
            case 1 -> {
                return ((Mapper)delegate).map((Integer)arg1);
            }
            case 2 -> {
                ((Job) delegate).cancel(null);
                return Unit.INSTANCE;
            }
            case 3 -> {
                ((Animatable) delegate).set((int) (((PackedValue) arg1).packed >> 32));
                return Unit.INSTANCE;
            }
            case 4 -> {
                ((EventListener)delegate).onEvent((Event)arg1);
                return Boolean.TRUE;
            }
            case 5 -> {
                ((Channel) delegate).send(arg1);
                return Unit.INSTANCE;
            }
            case 6 -> {
                Recomposer _this = ((Recomposer) delegate);

                Throwable cause = (Throwable)arg1;
                // The completion cause is attached to a new CancellationException, which then
                // either cancels the job or is stored as closeCause.
                CancellationException parentException = new CancellationException("Recomposer effect job completed");
                parentException.initCause(cause);
                Object lock = _this.lock;
                // State changes happen under the recomposer lock so that job, runner, stateFlow
                // and closeCause are updated together.
                synchronized(lock){
                    ScopeJob currentJob = _this.job;
                    // With a running job, the state moves to ShuttingDown, the job is cancelled,
                    // runner is cleared and a completion action receiving the original cause is
                    // registered. Without a job, the recomposer goes straight to ShutDown.
                    if (currentJob != null) {
                        MutableStateFlow stateFlow = _this.stateFlow;
                        RecomposerState state = RecomposerState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.setValue((Object)null, state);
                        currentJob.cancel(parentException);
                        _this.runner = null;
                        currentJob.invokeOnCompletion(new CompletionAction(20, _this, cause));
                    } else {
                        _this.closeCause = parentException;
                        MutableStateFlow stateFlow = _this.stateFlow;
                        RecomposerState state = RecomposerState.ShutDown;
                        stateFlow.getClass();
                        stateFlow.setValue((Object)null, state);
                    }

                    return Unit.INSTANCE;
                }
            }
            case 7 -> {
                ((Consumer) delegate).accept((Change)arg1);
                return Unit.INSTANCE;
            }
            case 8 -> {
                Matcher matcher = ((MatcherHolder) delegate).matcher;
                return matcher != null ? matcher.apply(arg1) : true;
            }
            case 9 -> {
                ScrollAccumulator _this = (ScrollAccumulator) delegate;
                float delta = (Float) arg1;
                // Adds the delta and the fractional remainder left over from earlier calls to the
                // current value, then clamps the sum to the range from 0 to maxValue.
                float velocityLeft = _this.animatable.get() + delta + _this.residual;
                float newVelocity = MainHandler.clamp(velocityLeft, 0.0F, _this.maxValue.get());
                boolean withinBounds = velocityLeft == newVelocity;
                float consumed = (newVelocity - _this.animatable.get());
                // Only whole steps are applied to animatable, and the rounding error is kept in
                // residual for the next call; for example current 10, delta 1.4, residual 0.3 and
                // max 100 give 11.7, consumed 1.7, a step of 2, residual -0.3 and a result of 1.4.
                int stepConsumed = Math.round(consumed);
                _this.animatable.set(_this.animatable.get() + stepConsumed);
                _this.residual = consumed - stepConsumed;
                // When clamping cut the value, the amount actually consumed is returned instead;
                // for example current 10, delta 5, residual 0 and max 12 give a result of 2.
                float result = withinBounds ? delta : consumed;
                return result;
            }
            case 10 -> {
                ScrollConfig scrollConfig = ((ScrollConfig) delegate);
                Offset velocity = ((Offset)arg1);
                // The velocity is decayed using the config's own start and friction, and the
                // packed result is wrapped in a new Offset.
                long decayed = scrollConfig.decay(scrollConfig.start, velocity.packedValue, scrollConfig.friction);
                return new Offset(decayed);
            }
            case 11 -> {
                Filter filter = (Filter)delegate;
                LockHolder lockHolder = (LockHolder) arg1;
                // Only holders whose key passes the filter are released.
                if (filter.test(lockHolder.key)) {
                    lockHolder.release();
                }

                return Unit.INSTANCE;
            }
            case 12 -> {
                NodeEvent event = (NodeEvent) arg1;
                ComponentRef.bindTo(event, ((Style)delegate).color);
                return Unit.INSTANCE;
            }
            case 13 -> {
                ValueSource source = (ValueSource)this.delegate;
                ((List)arg1).add((Float) source.read());
                return true;
            }
            case 14 -> {
                LayerDefaults defaults = (LayerDefaults) delegate;
                LayerProperties properties = (LayerProperties)arg1;
                // Elevation is three times the density value, for example 6 when density is 2.
                properties.setElevation(properties.density.getValue() * 3.0F);
                properties.setAlpha(defaults.alpha);
                properties.setScale(defaults.scale);
                properties.setRotation(defaults.rotation);
                properties.setSpotShadowAlpha(defaults.spotShadowAlpha);
                return Unit.INSTANCE;
            }
            case 15 -> {
                LayerUpdate update = (LayerUpdate) delegate;
                LayerProperties properties = (LayerProperties)arg1;

                properties.setTranslationX(update.translationX);
                properties.setTranslationY(update.translationY);
                properties.setTranslationZ(update.translationZ);
                // Fields written directly set their dirty bit only when the value differs, so
                // reapplying identical values leaves dirtyFlags unchanged; the remaining
                // properties go through setters.
                float scaleX = update.scaleX;
                if (properties.scaleX != scaleX) {
                    properties.dirtyFlags |= (int) 8;
                    properties.scaleX = scaleX;
                }

                float scaleY = update.scaleY;
                if (properties.scaleY != scaleY) {
                    properties.dirtyFlags |= (int) 16;
                    properties.scaleY = scaleY;
                }
                properties.setElevation(update.shadowElevation);
                float rotationX = update.rotationX;
                if (properties.rotationX != rotationX) {
                    properties.dirtyFlags |= (int) 256;
                    properties.rotationX = rotationX;
                }
                float rotationY = update.rotationY;
                if (properties.rotationY != rotationY) {
                    properties.dirtyFlags |= (int) 512;
                    properties.rotationY = rotationY;
                }
                float rotationZ = update.rotationZ;
                if (properties.rotationZ != rotationZ) {
                    properties.dirtyFlags |= (int) 1024;
                    properties.rotationZ = rotationZ;
                }
                float cameraDistance = update.cameraDistance;
                if (properties.cameraDistance != cameraDistance) {
                    properties.dirtyFlags |= (int) 2048;
                    properties.cameraDistance = cameraDistance;
                }
                properties.setClip(update.clip);
                properties.setAlpha(update.alpha);
                properties.setScale(update.scale);
                properties.setRotation(update.rotation);
                properties.setSpotShadowAlpha(update.spotShadowAlpha);
                int clipMode = update.clipMode;
                if (properties.clipMode != clipMode) {
                    properties.dirtyFlags |= (int) 32768;
                    properties.clipMode = clipMode;
                }
                int strategy = update.compositingStrategy;
                if (properties.compositingStrategy != strategy) {
                    properties.dirtyFlags |= 524288;
                    properties.compositingStrategy = strategy;
                }
                // Shape and render effect are compared with Equality.equals rather than by
                // identity, so an equal but distinct object does not mark them dirty.
                Shape shape = update.shape;
                if (!Equality.equals(properties.shape, shape)) {
                    properties.dirtyFlags |= 262144;
                    properties.shape = shape;
                }
                RenderEffect renderEffect = update.renderEffect;
                if (!Equality.equals(properties.renderEffect, renderEffect)) {
                    properties.dirtyFlags |= 1048576;
                    properties.renderEffect = renderEffect;
                }
                return Unit.INSTANCE;
            }
            case 16 -> {
                WatchManager flowManager = ((WatchManager) delegate);
                SnapshotRef snapshot = flowManager.snapshot;
                if (!Equality.equals(flowManager.snapshot, snapshot)) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                // Watched objects are held in one of two forms: a single object sits in soleObject
                // until a second arrives, and then both move into an IdentitySet and soleObject is
                // cleared. While watchSet is non-null, soleObject is expected to be null.
                IdentitySet workingWatchSet = flowManager.watchSet;
                Object workingSoleWatchedObject = flowManager.soleObject;
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        flowManager.soleObject = arg1;
                    } else {
                        IdentitySet emptySet = SetUtils.EMPTY;
                        IdentitySet set = new IdentitySet();
                        set.add(workingSoleWatchedObject);
                        set.add(arg1);
                        flowManager.watchSet = set;
                        flowManager.soleObject = null;
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }

                    workingWatchSet.add(arg1);
                }
                return Unit.INSTANCE;
            }
            case 17 -> {
                SharedEntry sharedEntry = (SharedEntry)this.delegate;
                // Under the shared lock, a missing bucket is created and stored in the table under
                // the entry's key before the value is recorded into it.
                synchronized(sharedEntry.lock) {
                    KeyEntry entry = sharedEntry.entry;
                    Object key = entry.key;
                    int hash = entry.hash;
                    Bucket bucket = entry.bucket;
                    if (bucket == null) {
                        bucket = new Bucket();
                        entry.bucket = bucket;
                        entry.table.put(key, bucket);
                    }
                    entry.record(arg1, hash, key, bucket);
                }

                return Unit.INSTANCE;
            }
            case 19 -> {
                ValueCallback callback = (ValueCallback)this.delegate;
                VectorConverters converters = ComposeUtils.VECTOR_CONVERTERS;
                AnimationState it = (AnimationState)arg1;
                // Passes the current value together with the target converted to its vector form.
                callback.invoke(it.current.getValue(), converters.toVector.invoke(it.target));
                return Unit.INSTANCE;
            }
            case 20 -> {
                Drawable drawable = ((Drawable) delegate);
                Placeable c = (Placeable) arg1;
                Canvas canvasHolder = c.getDrawHolder().getCanvasHolder();
                // The packed size holds the width as float bits in the upper 32 bits and the
                // height in the lower 32 bits; each is truncated to int, and the bounds start at
                // the origin.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (c.getPackedSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (c.getPackedSize() & 0xffffffffL)));
                drawable.draw(CanvasConverter.toCanvas(canvasHolder));
                return Unit.INSTANCE;
            }
            case 21 -> {
                final SignalPair self = (SignalPair) delegate;
                ((CoroutineCallback) arg1).invoke(self);
                return Unit.INSTANCE;
            }
            case 22 -> {
                MultiActionLambda action = (MultiActionLambda) delegate;
                TraversableNode node = (TraversableNode) arg1;
                // The nested action runs only for TextContextMenuDataNode instances; any other
                // node is reported through CoroutineErrors.fail, and null is returned if that call
                // comes back.
                if (node instanceof TextContextMenuDataNode) {
                    action.invoke(((TextContextMenuDataNode) node).data);
                    return Boolean.TRUE;
                }
                CoroutineErrors.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 23 -> {
                OffsetBounds bounds = ((OffsetBounds) delegate);
                float delta = (Float) arg1;
                // The delta is trimmed so current stays between 0 and max, and the trimmed delta
                // is returned; for example current 8 and max 10 turn a delta of 5 into 2 and a
                // delta of -12 into -8.
                float newOffset = bounds.current.get() + delta;
                if (newOffset > bounds.max.get()) {
                    delta = bounds.max.get() - bounds.current.get();
                } else if (newOffset < 0.0f) {
                    delta = -bounds.current.get();
                }

                bounds.current.set(bounds.current.get() + delta);
                return Float.valueOf(delta);
            }
            default -> {
                // Kind 18 is not listed, so it also lands here.
                return new DisposeRunnable(10, ((SlotHolder) delegate));
            }
        }
    }

    public MultiActionLambda(int kind, Object delegate, Object unused) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * kind must match the type stored in delegate, because invoke casts delegate according to
     * kind.
     */
    public MultiActionLambda(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
