/*
 * Context element that gives animations a duration scale that follows the system animator duration
 * setting. The first call to getDurationScale gets or creates a shared flow for the context. That
 * flow observes the setting and starts from its current value, default 1.0. The call copies the
 * value into scaleState and launches a job in scope to track later changes. Later calls just read
 * scaleState. scope must be set before the first call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class MotionDurationScaleImpl implements MotionScaleProvider {
    public RecomposerScope scope;
    public Job2 animationJob;
    public final Context context;
    public final AnimatableFloat scaleState;

    public MotionDurationScaleImpl(Context context2) {
        context = context2;
        scaleState = new AnimatableFloat(1.0f);
    }

    @Override
    public final ContextChain then(ContextChain chain) {
        return ModifierOps.then(this, chain);
    }

    @Override
    public final ContextElement compose(ContextKey contextKey) {
        return ModifierOps.compose(this, contextKey);
    }

    @Override
    public final Object foldOut(BiCallback callback, Object initial) {
        // Folding applies the callback once, to the initial value and this element.
        return callback.invoke(initial, this);
    }

    @Override
    public final ContextChain provide(ContextKey contextKey) {
        return ModifierOps.provide(this, contextKey);
    }

    @Override
    public final float getDurationScale() {
        // Setup runs only while no tracking job exists. A call that fails for lack of a scope
        // leaves it null, so the next call tries again.
        if (animationJob == null) {
            Context context2 = context;
            IdentityMap cache = ScaleCacheHolder.CACHE;
            ValueFlow scaleFlow;
            synchronized (cache) {
                Object currentState = cache.get(context2);
                // Cache access is synchronized, so one flow is created per context even with
                // concurrent first calls.
                if (currentState == null) {
                    // one shared flow per context, following the system animator duration setting
                    ContentResolver contentResolver = context2.getContentResolver();
                    Uri durationUri = Settings.Global.getUriFor("animator_duration_scale");
                    UpdateChannel updateChannel = ChannelFactory.create(-1, 6, null);
                    Handler scaleHandler = MainHandler.from(Looper.getMainLooper());
                    HandlerChannel handlerChannel = new HandlerChannel(updateChannel, scaleHandler);
                    SettingObserver settingObserver = new SettingObserver(contentResolver, durationUri, handlerChannel, updateChannel, context2, null);
                    SettingsFlow settingsFlow = new SettingsFlow(3, settingObserver);
                    ParentJob parentJob = MapUtils.emptyScopeContext();
                    CoroutineCreator coroutineCreator2 = DispatchersHolder.INSTANCE;
                    ContextChain scaleContext = ModifierOps.then(parentJob, MainDispatcher.INSTANCE);
                    currentState = ComposeRuntime.create(settingsFlow, new RecomposerScope(scaleContext), new ScaleDefaultSpec(),
                            Settings.Global.getFloat(context2.getContentResolver(), "animator_duration_scale", 1.0f));
                    cache.put(context2, currentState);
                }
                scaleFlow = (ValueFlow) currentState;
            }
            float scaledValue = ((Number) scaleFlow.getValue()).floatValue();
            // The current value is set immediately, without animating.
            this.scaleState.snapTo(scaledValue);
            RecomposerScope scaleScope = this.scope;
            if (scaleScope == null) {
                // If the error call returns, the result is 0.0.
                CoroutineErrors.error("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            // Storing the job makes later calls skip this setup and return the tracked value
            // directly.
            animationJob = CoroutinesKt.launch(scaleScope, null, new ContinuationTask(scaleFlow, this, null, 18), 3);
        }
        return this.scaleState.getValue();
    }
}
