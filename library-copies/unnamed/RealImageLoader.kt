/*
 * Builds the loader's component registry once, in init, and runs image requests through it. The
 * configured interceptors, mappers, keyers and wrapped fetcher and decoder factories come first.
 * Built-in entries follow, then a RequestEngine interceptor, and everything is frozen into
 * components. execute chooses whether runRequest walks the context for a lifecycle and waits for
 * readiness. runRequest fills in missing request defaults, shows a placeholder and runs a
 * RequestChain on the request's work context. Its delegate is completed on the success, failure
 * and cancellation paths.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import java.io.File
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class RealImageLoader(
    val config: LoaderConfig,
) {

    /**
     * Created with this loader as owner; runRequest reads config.defaults back through that owner.
     */
    val requestTracker: TaskQueue
    /**
     * Assigned once, at the end of init. Within each list, entries keep the order in which init
     * added them.
     */
    val components: ComponentSet

    /**
     * A volatile Int field, so the companion's AtomicIntegerFieldUpdater can address it by the
     * name "d". It starts at 0 when init finishes.
     */
    @Volatile
    @JvmField
    var d: Int

    init {
        val defaultMode = BitmapOptions.Auto
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> })
        val mainHandler = MainHandler(this)
        requestTracker = TaskQueue(this)

        // Copy and extend component lists
        val originalComponents = config.registry
        // The builder starts from the configured interceptors, mappers and keyers. Everything
        // added below is appended after them, so configured entries come first.
        val builder = ComponentBuilder()
        builder.interceptors = Lists.mutableCopy(originalComponents.interceptors)
        builder.mappers = Lists.mutableCopy(originalComponents.mappers)
        builder.keyers = Lists.mutableCopy(originalComponents.keyers)
        // Configured fetcher factories are wrapped in FetcherEntry and decoder factories in
        // DecoderEntry before any built-in entries are appended.
        val fetchers = ArrayList<Any>()
        for (entry in originalComponents.fetcherFactories.value) {
            fetchers.add(FetcherEntry(9, entry))
        }
        builder.fetcherFactories = fetchers
        val decoders = ArrayList<Any>()
        for (factory in originalComponents.decoderFactories.value) {
            decoders.add(DecoderEntry(factory, 0))
        }
        builder.decoderFactories = decoders

        // When the key is absent this counts as enabled. When present, its value must be a Boolean
        // or the cast throws.
        val extraComponents = config.defaults.extras.map[ConfigKeys.extraComponentsEnabled]
        if ((extraComponents ?: true) as Boolean) {
            builder.fetcherFactories.add(ExtraComponentSource(10))
            builder.decoderFactories.add(ExtraComponentSource(11))
        }
        builder.addMapper(DataMapper(0), Uri::class)
        builder.addMapper(DataMapper(3), Int::class)
        builder.keyers.add(Pair(DataKeyer(0), DataUri::class))
        builder.addFetcherFactory(SourceFetcherFactory(0), DataUri::class)
        builder.addFetcherFactory(SourceFetcherFactory(4), DataUri::class)
        builder.addFetcherFactory(SourceFetcherFactory(8), DataUri::class)
        builder.addFetcherFactory(SourceFetcherFactory(5), Drawable::class)
        builder.addFetcherFactory(SourceFetcherFactory(1), Bitmap::class)

        // Defaults to 4 when unset. Any Number is accepted and truncated by toInt, so 2.7 becomes
        // 2. A single limiter is shared by the platform and bitmap decoder factories.
        val permitsValue = config.defaults.extras.map[DecoderKeys.permits]
        val permits = ((permitsValue ?: 4) as Number).toInt()
        val limiter = PermitLimiter(permits)

        // On API 29 and later, the platform decoder is added only for the Auto or Default mode. It
        // is appended before the BitmapDecoderFactory, so it comes earlier in decoderFactories.
        if (Build.VERSION.SDK_INT >= 29) {
            val modeValue = config.defaults.extras.map[DecoderKeys.bitmapMode]
            val drawableDecode = (modeValue ?: defaultMode) as BitmapOptions
            if (drawableDecode == defaultMode || drawableDecode == BitmapOptions.Default) {
                val platformFactory = PlatformDecoderFactory(limiter)
                builder.decoderFactories.add(DecoderEntry(platformFactory, 1))
            }
        }

        // Read again outside the API check, so the bitmap decoder is added on every API level with
        // the same default mode.
        val modeValue = config.defaults.extras.map[DecoderKeys.bitmapMode]
        val bitmapMode = (modeValue ?: defaultMode) as BitmapOptions
        val bitmapFactory = BitmapDecoderFactory(limiter, bitmapMode)
        builder.decoderFactories.add(DecoderEntry(bitmapFactory, 1))

        builder.addMapper(DataMapper(1), File::class)
        builder.addFetcherFactory(SourceFetcherFactory(7), DataUri::class)
        builder.addFetcherFactory(SourceFetcherFactory(3), ByteBuffer::class)
        builder.addMapper(DataMapper(4), String::class)
        builder.addMapper(DataMapper(2), LocalPath::class)
        builder.keyers.add(Pair(DataKeyer(1), DataUri::class))
        builder.keyers.add(Pair(DataKeyer(2), DataUri::class))
        builder.addFetcherFactory(SourceFetcherFactory(6), DataUri::class)
        builder.addFetcherFactory(SourceFetcherFactory(2), ByteArray::class)
        // Appended last, after every configured interceptor.
        builder.interceptors.add(RequestEngine(this, mainHandler, requestTracker))

        components = ComponentSet(
            Lists.immutableCopy(builder.interceptors),
            Lists.immutableCopy(builder.mappers),
            Lists.immutableCopy(builder.keyers),
            Lists.immutableCopy(builder.fetcherFactories),
            Lists.immutableCopy(builder.decoderFactories),
        )
        d = 0
    }

    /**
     * requestType 0 is the execute path: it looks up a lifecycle through the context chain and
     * waits in awaitReady. Any other value skips both steps.
     */
    suspend fun runRequest(request: LoadRequest, requestType: Int): RequestResult {
        val job = coroutineContext.job
        val isExecute = requestType == 0
        val tracker = requestTracker

        var lifecycle = RequestExtras.get(request, RequestKeys.lifecycle) as LifecycleHandle?
        if (lifecycle == null && isExecute) {
            // Walk the context chain looking for a lifecycle
            var context: Context? = request.context
            // Follows baseContext until it reaches a LifecycleContext or a context that is not a
            // ContextWrapper. For example, a ContextWrapper whose baseContext is a
            // LifecycleContext yields that handle after one step.
            while (true) {
                if (context is LifecycleContext) {
                    lifecycle = context.lifecycleHandle()
                    break
                }
                if (context !is ContextWrapper) {
                    break
                }
                context = context.baseContext
            }
        }
        // With a lifecycle the delegate is tied to it as well as to the current job; without one,
        // only the job is used.
        val delegate: RequestDelegate = if (lifecycle != null) {
            LifecycleRequestDelegate(lifecycle, job)
        } else {
            BaseRequestDelegate(job)
        }

        val builder = LoadRequest.newBuilder(request)
        builder.defaults = (tracker.owner as RealImageLoader).config.defaults
        val explicit = request.explicit
        val explicitResolver = explicit.sizeResolver
        val sizeResolver: SizeResolver
        // A missing resolver becomes SizeResolver.DEFAULT and is written into the builder. An
        // explicit resolver is left untouched.
        if (explicitResolver == null) {
            sizeResolver = SizeResolver.DEFAULT
            builder.sizeResolver = sizeResolver
        } else {
            sizeResolver = explicitResolver
        }
        if (explicit.sizeMode == null) {
            builder.sizeMode = request.sizeMode
        }
        if (explicit.precision == null) {
            // Because sizeResolver is DEFAULT whenever explicitResolver is null, this yields
            // INEXACT exactly when no resolver was given, and EXACT otherwise.
            builder.precision = if (explicitResolver == null && sizeResolver == SizeResolver.DEFAULT) {
                Precision.INEXACT
            } else {
                Precision.EXACT
            }
        }
        val finalRequest = builder.build()
        val listener = RequestListener.NONE

        val result: RequestResult
        try {
            // Null data becomes a failure result through the catch block below; it does not
            // propagate.
            if (finalRequest.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            delegate.start()
            if (requestType == 0) {
                delegate.awaitReady()
            }

            val target = finalRequest.target
            if (target != null) {
                // When the request's placeholder factory returns null, the fallbacks factory
                // supplies the placeholder instead.
                val placeholder = finalRequest.placeholderFactory.invoke(finalRequest)
                target.showPlaceholder(placeholder ?: finalRequest.fallbacks.placeholderFactory.invoke(finalRequest))
            }
            val size = finalRequest.sizeResolver.size()

            // The chain runs on workContext; the lines after it run again in the caller's context.
            result = withContext(finalRequest.workContext) {
                RequestChain(finalRequest, this@RealImageLoader, size, listener, null).proceed()
            }
            when (result) {
                is SuccessResult -> {
                    val resultTarget = finalRequest.target
                    val resultRequest = result.request
                    if (resultTarget is TransitionTarget) {
                        RequestExtras.get(resultRequest, RequestKeys.transitionFactory) as TransitionProvider
                    }
                }
                is FailureResult -> onError(result, finalRequest.target, listener)
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown, while every other error becomes a failure result that is
            // passed to onError. The finally block completes the delegate on both paths.
            try {
                if (error is CancellationException) {
                    throw error
                }
                val failure = ErrorResults.from(finalRequest, error)
                onError(failure, finalRequest.target, listener)
                return failure
            } finally {
                delegate.complete()
            }
        }
        // This is reached only when the try block did not throw, so the delegate is completed
        // exactly once on every path.
        delegate.complete()
        return result
    }

    /**
     * Requests with neither a TargetSizeResolver nor a lifecycle extra run as type 1. Others run
     * as type 0 inside a coroutineScope, which enables the context walk and awaitReady.
     */
    suspend fun execute(request: LoadRequest): RequestResult {
        // Without a target-bound size resolver or a lifecycle the request runs directly
        if (request.sizeResolver !is TargetSizeResolver &&
            RequestExtras.get(request, RequestKeys.lifecycle) as LifecycleHandle? == null
        ) {
            return runRequest(request, 1)
        }

        return coroutineScope { runRequest(request, 0) }
    }

    /**
     * For a TransitionTarget, the request must carry a transitionFactory extra of type
     * TransitionProvider, or the cast throws.
     */
    fun onError(result: FailureResult, target: RequestTarget?, listener: RequestListener) {
        val request = result.request
        if (target is TransitionTarget) {
            RequestExtras.get(request, RequestKeys.transitionFactory) as TransitionProvider
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        init {
            AtomicIntegerFieldUpdater.newUpdater(RealImageLoader::class.java, "d")
        }
    }
}
