/*
 * Holds a single object in value whose type depends on kind, and exposes many unrelated
 * operations, each of which casts value to the type it needs. Calling an operation on a holder
 * built for another kind throws ClassCastException. The constructors pick the kind and either
 * build the value (a counter, a flag, per-segment arc tables, a composite of message-info
 * factories, an application context) or accept one. The operations include pivot-based drawing
 * transforms, protobuf group writing, popup placement, image cache key building and lookup with
 * size checks, pointer tracking across events, text-unit parceling and prefetch scheduling.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;

import ltd.zbjs.shopsupplier.MainActivity;
import ltd.zbjs.shopsupplier.SupplierApplication;

/**
 * Only toString looks at kind; every other method assumes value has the matching type without
 * checking.
 */
public final class ValueHolder implements ng1, ja0, v40, m12, eo1, zh2, fs, lu
{
    /**
     * Used as the second factory when the reflective lookup in the default constructor branch
     * fails; it is built once in the static initializer.
     */
    public static final if0 FALLBACK;
    public final int kind;
    /**
     * Not final and not synchronized here. Its runtime type must match the methods called on this
     * holder.
     */
    public Object value;
    
    public ValueHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.value = new AtomicInteger(0);
                return;
            case 8: {
                final x52 unit = x52.l;
                this.value = new hk1(unit);
                return;
            }
            case 12: {
                final mc0 order = of.o;
                this.value = new zy1(order);
                return;
            }
            case 22: {
                final dz0 store = new dz0();
                this.value = store;
                // When store.h is false, store.a() runs and store.i is set to true. If i was
                // already true, the double-entry message is reported first.
                if (!store.h) {
                    if (store.i) {
                        rg1.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    store.i = true;
                }
                return;
            }
            case 25:
                this.value = new CopyOnWriteArrayList<>();
                new HashMap<>();
                return;
            case 27:
                // The object built depends on whether the platform is API level 28 or newer.
                this.value = Build.VERSION.SDK_INT >= 28 ? new sx0(10) : new sx0(11);
                return;
            case 28:
                this.value = new hy0();
                return;
            default: {
                final si1 defaultInstance = si1.c;
                s01 descriptorFactory;
                try {
                    // The factory is fetched through its static getInstance by reflection. Any
                    // Exception, including a missing class, falls back to FALLBACK, so this branch
                    // never throws from the lookup.
                    descriptorFactory = (s01) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    descriptorFactory = FALLBACK;
                }
                // The composite holds if0.b first and the chosen descriptor factory second, in
                // that array order.
                final s01[] factories = {if0.b, descriptorFactory};
                final ez0 composite = new ez0();
                composite.a = factories;
                final Charset charset = lo0.a;
                this.value = composite;
                return;
            }
        }
    }
    
    /**
     * Sets only kind; value stays null until it is assigned.
     */
    public ValueHolder(final int kind, final boolean b) {
        this.kind = kind;
    }
    
    public ValueHolder(final nk1 nk1, final wm0 wm0) {
        this.kind = 24;
        this.value = nk1;
    }
    
    /**
     * The link runs both ways: the holder wraps vl, and vl.a is set back to this holder.
     * writeGroup later passes that vl.a on.
     */
    public ValueHolder(final vl vl) {
        this.kind = 6;
        final Charset charset = lo0.a;
        this.value = vl;
        vl.a = this;
    }
    
    public ValueHolder(final boolean b) {
        this.kind = 3;
        this.value = new AtomicBoolean(b);
    }
    
    /**
     * Builds one row of arcs for each gap between consecutive times, so n times give n - 1
     * segments. points needs an entry for every time, and an empty times array makes the array
     * size negative and throws.
     */
    public ValueHolder(final int[] modes, final float[] times, final float[][] points) {
        this.kind = 2;
        final int segmentCount = times.length - 1;
        final ib[][] arcs = new ib[segmentCount][];
        // lastFlip keeps the last explicit direction so that mode 3 alternates. With the modes 3
        // then 3, the arc modes become 2 and then 1.
        int lastFlip = 1;
        int arcMode = 1;
        for (int segment = 0; segment < segmentCount; segment++) {
            // Unknown modes keep the previous arc mode.
            switch (modes[segment]) {
                case 0:
                    arcMode = 3;
                    break;
                case 1:
                    lastFlip = 1;
                    arcMode = lastFlip;
                    break;
                case 2:
                    lastFlip = 2;
                    arcMode = lastFlip;
                    break;
                case 3:
                    lastFlip = lastFlip != 1 ? 1 : 2;
                    arcMode = lastFlip;
                    break;
                case 4:
                    arcMode = 4;
                    break;
                case 5:
                    arcMode = 5;
                    break;
            }
            final float[] startPoints = points[segment];
            final float[] endPoints = points[segment + 1];
            final float startTime = times[segment];
            final float endTime = times[segment + 1];
            // One arc per coordinate pair, rounded up: 4 values give 2 arcs and 5 give 3.
            final int arcCount = startPoints.length / 2 + startPoints.length % 2;
            final ib[] segmentArcs = new ib[arcCount];
            for (int arc = 0; arc < arcCount; arc++) {
                final int x = arc * 2;
                final int y = x + 1;
                // Each arc spans the segment's start and end times and joins the x,y pair at the
                // same index in the start and end point arrays.
                segmentArcs[arc] = new ib(arcMode, startTime, endTime, startPoints[x], startPoints[y], endPoints[x], endPoints[y]);
            }
            arcs[segment] = segmentArcs;
        }
        this.value = arcs;
    }
    
    public ValueHolder(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }
    
    public ValueHolder(final Context context) {
        this.kind = 16;
        // The application context is stored, not the context that was passed in.
        this.value = context.getApplicationContext();
    }
    
    /**
     * Reads the layout info inside the current snapshot, then queues a prefetch request for the
     * index. It returns the queued request, or s2.W when the prefetch state has no scheduler
     * holder.
     */
    public static yt0 schedulePrefetch(final ValueHolder valueHolder, final int index) {
        final tu0 owner = (tu0)valueHolder.value;
        // The snapshot and its read observer are saved so that eb0.G restores the previous
        // snapshot in finally, even when getValue throws.
        final zx1 snapshot = eb0.p();
        fe0 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        }
        else {
            readObserver = null;
        }
        final zx1 previous = eb0.A(snapshot);
        pu0 layoutInfo;
        try {
            layoutInfo = (pu0)owner.f.getValue();
        }
        finally {
            eb0.G(snapshot, previous, readObserver);
        }
        final zt0 prefetchState = owner.p;
        final long constraints = layoutInfo.j;
        final boolean highPriority = owner.d;
        final ju0 request = new ju0(index, layoutInfo);
        final gz prefetch = prefetchState.c;
        if (prefetch != null) {
            final fb state = prefetchState.b;
            final ih1 scheduler = (ih1)prefetch.d;
            // A queue-type runner gets the request wrapped with tag 1 for a high-priority owner
            // and 0 otherwise. The runner is posted to its handler only while runner.i is false,
            // and the flag is set before posting, so back-to-back requests just join runner.h.
            final boolean isQueue = scheduler instanceof r7;
            final hh1 input = new hh1(prefetch, index, state, request);
            // The request carries the constraints taken from the layout info.
            input.j = new uq(constraints);
            if (!isQueue) {
                scheduler.a(input);
            }
            else if (highPriority) {
                final r7 runner = (r7)scheduler;
                runner.h.add(new sh1(1, input));
                if (!runner.i) {
                    runner.i = true;
                    runner.g.post(runner);
                }
            }
            else {
                final r7 runner = (r7)scheduler;
                runner.h.add(new sh1(0, input));
                if (!runner.i) {
                    runner.i = true;
                    runner.g.post(runner);
                }
            }
            lq.T("compose:lazy:schedule_prefetch:index", index);
            return input;
        }
        return s2.W;
    }
    
    /**
     * The pivot packs the float bits of x in its high 32 bits and of y in its low 32 bits. The
     * scale sits between a translation by the pivot and a translation by its negation.
     */
    public final void scale(final float scaleX, final float scaleY, final long pivot) {
        final bj transform = ((fb)this.value).i();
        final int pivotXBits = (int)(pivot >> 32);
        final float pivotX = Float.intBitsToFloat(pivotXBits);
        final int pivotYBits = (int)(pivot & 4294967295L);
        transform.g(pivotX, Float.intBitsToFloat(pivotYBits));
        transform.b(scaleX, scaleY);
        transform.g(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }
    
    /**
     * Applies the offset to the same transform that scale, rotate and inset use.
     */
    public final void translate(final float left, final float top) {
        ((fb)this.value).i().g(left, top);
    }
    
    /**
     * Both tags use the same fieldNumber, and gr1.f writes the body to vl.a between them.
     */
    public final void writeGroup(final int fieldNumber, final Object o, final gr1 gr1) {
        final vl vl = (vl)this.value;
        final b0 b0 = (b0)o;
        // Start-group and end-group tags around the message.
        vl.B(fieldNumber, 3);
        gr1.f(b0, vl.a);
        vl.B(fieldNumber, 4);
    }
    
    @Override
    public final long a() {
        return 0L;
    }
    
    @Override
    public final void c(final n01 cacheKey, final jk0 image, final Map map, final long n) {
        ((mn)this.value).o(cacheKey, image, map, n);
    }
    
    @Override
    public final void clear() {
    }
    
    /**
     * Wraps the collector and delegates. A suspended result passes straight up, and any other
     * completion returns re2.a instead of the delegate's result.
     */
    @Override
    public final Object collect(final ka0 ka0, final cs continuation) {
        final Object result = ((wm0)this.value).collect(new vu(ka0, 0), continuation);
        if (result == qt.COROUTINE_SUSPENDED) {
            return result;
        }
        return re2.a;
    }
    
    /**
     * The offset read from value is added to anchorBounds.a for x and anchorBounds.b for y. Each
     * axis then goes through to0.j with the content and window sizes, and x also gets whether the
     * direction is Ltr. The result packs x into the high 32 bits and y into the low 32 bits.
     */
    @Override
    public final long e(final yn0 anchorBounds, final long windowSize, final vr0 layoutDirection, final long popupContentSize) {
        final long offset = ((un0)((ud0)this.value).a()).a;
        final int x = to0.j(anchorBounds.a + (int)(offset >> 32), (int)(popupContentSize >> 32), (int)(windowSize >> 32), layoutDirection == vr0.Ltr);
        // Masking y to 32 bits before the OR stops a negative y from filling the x bits with ones.
        return to0.j(anchorBounds.b + (int)(offset & 4294967295L), (int)(popupContentSize & 4294967295L), (int)(windowSize & 4294967295L), true)
                & 4294967295L | (long)x << 32;
    }
    
    @Override
    public final Object f(final Object o) {
        // The delegate's result is wrapped, so a null result becomes an empty Optional.
        return Optional.ofNullable(((fs)this.value).f((wn1)o));
    }
    
    @Override
    public final boolean h(final n01 cacheKey) {
        return false;
    }
    
    /**
     * Each call creates a new executor with no core threads, at most one worker, a 15-second
     * keep-alive and an unbounded deque. allowCoreThreadTimeOut lets even core threads end when
     * idle. The task receives the loader and the executor.
     */
    @Override
    public final void i(final jl2 loader) {
        final yp threadFactory = new yp("EmojiCompatInitializer");
        final LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        final TimeUnit seconds = TimeUnit.SECONDS;
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, seconds, workQueue, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new l8(this, loader, threadPoolExecutor, 3));
    }
    
    @Override
    public final o01 j(final n01 cacheKey) {
        return null;
    }
    
    @Override
    public final void l(final long n) {
    }
    
    @Override
    public final Object m(final je0 function2, final cs continuation) {
        // Wraps function2 in k51 before delegating to the held object.
        return ((lu)this.value).m(new k51(function2, null, 1), continuation);
    }
    
    @Override
    public final ja0 n() {
        return ((lu)this.value).n();
    }
    
    /**
     * value must be the zy1 that kind 12 builds. An unattached node is reported through om0.b.
     */
    public final void add(final ls0 node) {
        if (!node.I()) {
            om0.b("DepthSortedSet.add called on an unattached node");
        }
        ((zy1)this.value).add(node);
    }
    
    public final boolean remove(final ls0 node) {
        if (!node.I()) {
            om0.b("DepthSortedSet.remove called on an unattached node");
        }
        // Has the same attachment requirement as add, and returns whether the set held the node.
        return ((zy1)this.value).remove(node);
    }
    
    /**
     * Only the cast matters: it throws when value is not a jp, and getClass throws on null.
     */
    public final void checkValueType() {
        ((jp)this.value).getClass();
    }
    
    /**
     * Uses the same packed pivot and bracketing as scale, with a rotation in place of the scale.
     */
    public final void rotate(final float degrees, final long pivot) {
        final bj transform = ((fb)this.value).i();
        final int pivotXBits = (int)(pivot >> 32);
        final float pivotX = Float.intBitsToFloat(pivotXBits);
        final int pivotYBits = (int)(pivot & 4294967295L);
        transform.g(pivotX, Float.intBitsToFloat(pivotYBits));
        transform.c(degrees);
        transform.g(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }
    
    /**
     * Shrinks the drawing size by the insets and moves the origin by left and top. For example, a
     * 100x50 size with insets 10, 5, 20, 5 becomes 70x40.
     */
    public final void inset(final float left, final float top, final float right, final float bottom) {
        final fb drawParams = (fb)this.value;
        final bj transform = drawParams.i();
        final float width = Float.intBitsToFloat((int)(drawParams.o() >> 32)) - (right + left);
        final float height = Float.intBitsToFloat((int)(drawParams.o() & 4294967295L)) - (bottom + top);
        // Packs the new width and height into one long.
        final long widthBits = Float.floatToRawIntBits(width);
        final long newSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        // The tests are written as "not >= 0" so that NaN fails them as well as negative sizes.
        if (!(Float.intBitsToFloat((int)(newSize >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int)(newSize & 4294967295L)) >= 0.0f)) {
            nm0.a("Width and height must be greater than or equal to zero");
        }
        drawParams.y(newSize);
        transform.g(left, top);
    }
    
    /**
     * Walks the registered keyers in order and uses the first one whose check accepts data and
     * which yields a non-null key. If none does, it returns null. Extras are copied into a new
     * map, and coil#size is added only when the list read from the request with wk0.a is not
     * empty.
     */
    public final n01 newCacheKey(final tk0 request, final Object data, final y91 options, final a70 eventListener) {
        final Map extras = request.d;
        final List keyers = ((nk1)this.value).c.c;
        final int size = keyers.size();
        int index = 0;
        String key;
        while (true) {
            if (index >= size) {
                key = null;
                break;
            }
            final mb1 entry = (mb1)keyers.get(index);
            final s7 keyer = (s7)entry.g;
            // Rejected entries are skipped, and a keyer that yields null lets the later entries
            // try.
            if (((zk)entry.h).d(data)) {
                switch (keyer.a) {
                    case 0: {
                        final of2 uri = (of2)data;
                        if (to0.k(uri.c, "android.resource")) {
                            final String text = String.valueOf(uri);
                            final Configuration configuration = options.a.getResources().getConfiguration();
                            final Bitmap.Config[] configs = bg2.a;
                            // Resource keys include the night bits of uiMode (mask 0x30), so light
                            // and dark variants get different keys.
                            key = text + ":" + (configuration.uiMode & 0x30);
                            break;
                        }
                        key = null;
                        break;
                    }
                    case 1: {
                        final of2 uri = (of2)data;
                        final String scheme = uri.c;
                        // Only URIs with the file scheme or no scheme, and with a non-null e, can
                        // get a key here.
                        if (scheme != null && !scheme.equals("file") || uri.e == null) {
                            key = null;
                            break;
                        }
                        final Bitmap.Config[] configs = bg2.a;
                        // Asset paths, and requests whose option read with uk0.b is false, get no
                        // key.
                        if (to0.k(uri.c, "file") && to0.k(zl.b0(cb0.B(uri)), "android_asset")
                                || !(Boolean)a01.D(options, uk0.b)) {
                            key = null;
                            break;
                        }
                        final String path = cb0.z(uri);
                        if (path != null) {
                            final k90 fileSystem = options.f;
                            final String separator = oc1.h;
                            final Long lastModified = (Long)fileSystem.o(sx0.q(path)).g;
                            // The key is the URI joined by a dash to the value from the
                            // file-system lookup for the path.
                            key = uri + "-" + lastModified;
                            break;
                        }
                        key = null;
                        break;
                    }
                    default:
                        // Any other keyer kind uses the data's a field directly as the key.
                        key = ((of2)data).a;
                        break;
                }
                if (key != null) {
                    break;
                }
            }
            ++index;
        }
        if (key == null) {
            return null;
        }
        final Map map = new LinkedHashMap<>(extras);
        if (!((List)a01.C(request, wk0.a)).isEmpty()) {
            map.put("coil#size", options.b.toString());
        }
        return new n01(key, map);
    }
    
    /**
     * Returns a cached entry only when cachePolicy.g is set and the entry passes the
     * hardware-bitmap and size checks; otherwise it returns null. The strong store is tried first,
     * then the weak list for the key.
     */
    public final o01 getCacheValue(final tk0 request, final n01 cacheKey, final hx1 size, final br1 scale) {
        final ci cachePolicy = request.i;
        final pg1 precision = request.q;
        if (cachePolicy.g) {
            final rk1 cache = (rk1)((nk1)this.value).a.c.getValue();
            o01 cached;
            if (cache != null) {
                // Both lookups, and the removal below, run while holding cache.c.
                synchronized (cache.c) {
                    cached = cache.a.j(cacheKey);
                    if (cached == null) {
                        final mn weakCache = cache.b;
                        final ArrayList entries = (ArrayList)((LinkedHashMap)weakCache.h).get(cacheKey);
                        // The first weak entry whose referenced image is non-null wins, and
                        // weakCache.d() runs after the scan either way.
                        if (entries != null) {
                            final int count = entries.size();
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    cached = null;
                                    break;
                                }
                                final yk1 entry = (yk1)entries.get(index);
                                final jk0 image = (jk0)entry.a.get();
                                if (image != null) {
                                    cached = new o01(image, entry.b);
                                }
                                else {
                                    cached = null;
                                }
                                if (cached != null) {
                                    break;
                                }
                                ++index;
                            }
                            weakCache.d();
                        }
                        else {
                            cached = null;
                        }
                    }
                    // Entries that cannot be shared are taken out of the cache.
                    if (cached != null && !cached.a.d()) {
                        synchronized (cache.c) {
                            cache.a.h(cacheKey);
                            ((LinkedHashMap)cache.b.h).remove(cacheKey);
                        }
                    }
                }
            }
            else {
                cached = null;
            }
            if (cached != null) {
                final jk0 image = cached.a;
                we bitmapImage;
                if (image instanceof we) {
                    bitmapImage = (we)image;
                }
                else {
                    bitmapImage = null;
                }
                if (bitmapImage != null) {
                    final Bitmap.Config config = bitmapImage.a.getConfig();
                    // A null config counts as ARGB_8888. HARDWARE bitmaps are rejected unless the
                    // option read with wk0.h allows them.
                    if ((config == null ? Bitmap.Config.ARGB_8888 : config) == Bitmap.Config.HARDWARE
                            && !(Boolean)a01.C(request, wk0.h)) {
                        return null;
                    }
                }
                // When the key stored a size, the entry is reused only for exactly the same size
                // string.
                final String cachedSize = (String)cacheKey.b.get("coil#size");
                if (cachedSize != null) {
                    if (!cachedSize.equals(size.toString())) {
                        return null;
                    }
                }
                else {
                    final Object sampledValue = cached.b.get("coil#is_sampled");
                    Boolean sampled;
                    if (sampledValue instanceof Boolean) {
                        sampled = (Boolean)sampledValue;
                    }
                    else {
                        sampled = null;
                    }
                    // Without a stored size, the pixel check runs when the entry is marked
                    // sampled, or when the size is not hx1.c and precision is not INEXACT.
                    if ((sampled != null ? sampled.booleanValue() : false) || !to0.k(size, hx1.c) && precision != pg1.INEXACT) {
                        final int srcWidth = image.c();
                        final int srcHeight = image.b();
                        hx1 maxSize;
                        if (image instanceof we) {
                            maxSize = (hx1)a01.C(request, uk0.a);
                        }
                        else {
                            maxSize = hx1.c;
                        }
                        final bz width = size.a;
                        // A non-pixel dimension counts as Integer.MAX_VALUE, and maxSize caps both
                        // targets.
                        final int requestedWidth = width instanceof zy ? ((zy)width).a : Integer.MAX_VALUE;
                        final bz maxWidth = maxSize.a;
                        final int dstWidth = Math.min(requestedWidth, maxWidth instanceof zy ? ((zy)maxWidth).a : Integer.MAX_VALUE);
                        final bz height = size.b;
                        final int requestedHeight = height instanceof zy ? ((zy)height).a : Integer.MAX_VALUE;
                        final bz maxHeight = maxSize.b;
                        final int dstHeight = Math.min(requestedHeight, maxHeight instanceof zy ? ((zy)maxHeight).a : Integer.MAX_VALUE);
                        double multiplier = (double)dstWidth / srcWidth;
                        final double heightMultiplier = (double)dstHeight / srcHeight;
                        // If either target side is unbounded, FIT replaces scale. Ordinal 0 keeps
                        // the larger multiplier and ordinal 1 the smaller, and the difference is
                        // measured on the side that was kept. For example, a 200x100 source and a
                        // 100x100 target give 0.5 with difference 100 under ordinal 1, and 1.0
                        // with difference 0 under ordinal 0.
                        final int ordinal = (dstWidth != Integer.MAX_VALUE && dstHeight != Integer.MAX_VALUE ? scale : br1.FIT).ordinal();
                        int difference;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                b70.b();
                                return null;
                            }
                            if (multiplier < heightMultiplier) {
                                difference = Math.abs(dstWidth - srcWidth);
                            }
                            else {
                                difference = Math.abs(dstHeight - srcHeight);
                                multiplier = heightMultiplier;
                            }
                        }
                        else if (multiplier > heightMultiplier) {
                            difference = Math.abs(dstWidth - srcWidth);
                        }
                        else {
                            difference = Math.abs(dstHeight - srcHeight);
                            multiplier = heightMultiplier;
                        }
                        // A difference of 1 pixel or less is accepted. Otherwise, precision
                        // ordinal 0 needs a multiplier of exactly 1.0, and ordinal 1 accepts any
                        // multiplier up to 1.0. For example, 0.5 passes under ordinal 1 and fails
                        // under ordinal 0.
                        if (difference > 1) {
                            final int precisionOrdinal = precision.ordinal();
                            if (precisionOrdinal != 0) {
                                if (precisionOrdinal != 1) {
                                    b70.b();
                                    return null;
                                }
                                if (!(multiplier <= 1.0)) {
                                    return null;
                                }
                            }
                            else if (multiplier != 1.0) {
                                return null;
                            }
                        }
                    }
                }
                return cached;
            }
        }
        return null;
    }
    
    @Override
    public final String toString() {
        // Only kind 12 prints its held zy1; every other kind uses Object's default form.
        switch (this.kind) {
            case 12:
                return ((zy1)this.value).toString();
            default:
                return super.toString();
        }
    }
    
    /**
     * If the instance already reports state 1, returns a state that is true at once. Otherwise it
     * returns a state that starts false and hands mw, which holds that state and this holder, to
     * the instance.
     */
    public final b02 loadedState() {
        final w40 instance = w40.a();
        if (instance.c() == 1) {
            return new hl0(true);
        }
        final ic1 state = l90.F(Boolean.FALSE);
        final mw mw = new mw(state, this);
        ((ReadWriteLock)instance.a).writeLock().lock();
        try {
            // c is checked again under the write lock. For states 1 and 2, mw is posted through
            // the handler with the current state; any other state queues it in instance.b.
            if (instance.c != 1 && instance.c != 2) {
                instance.b.add(mw);
            }
            else {
                final Handler handler = instance.d;
                final int loadState = instance.c;
                final List list = Arrays.asList(new mw[] { mw });
                handler.post(new u40(list, loadState, null));
            }
        }
        finally {
            ((ReadWriteLock)instance.a).writeLock().unlock();
        }
        return state;
    }
    
    /**
     * Pairs each pointer in the event with its recorded time, position and down flag, looked up by
     * id, to build the change records. A pointer with no record uses its own time and position and
     * counts as previously up. Pointers that are down are stored for the next event and the others
     * are removed, so value carries the state between calls.
     */
    public final wm0 produce(final v91 event, final a4 positionCalculator) {
        final hy0 previousData = (hy0)this.value;
        final ArrayList pointers = (ArrayList)event.h;
        final hy0 changes = new hy0(pointers.size());
        final int size = pointers.size();
        for (int i = 0; i < size; i++) {
            final dg1 pointer = (dg1)pointers.get(i);
            final long id = pointer.a;
            final cg1 previous = (cg1)previousData.a(id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                previousTime = pointer.b;
                previousPosition = pointer.d;
                previousDown = false;
            }
            else {
                previousTime = previous.a;
                previousDown = previous.c;
                // A stored position passes through positionCalculator.H before it is used as the
                // previous position.
                previousPosition = positionCalculator.H(previous.b);
            }
            final long changeId = pointer.a;
            changes.e(changeId, new bg1(changeId, pointer.b, pointer.d, pointer.e, pointer.f, previousTime, previousPosition, previousDown, pointer.g, pointer.i, pointer.j, pointer.k, pointer.l, pointer.m));
            final boolean down = pointer.e;
            if (down) {
                previousData.e(id, new cg1(pointer.b, pointer.c, down));
            }
            else {
                previousData.f(id);
            }
        }
        return new wm0(19, changes, event);
    }
    
    public final void writeByte(final byte n) {
        ((Parcel)this.value).writeByte(n);
    }
    
    public final void writeFloat(final float n) {
        ((Parcel)this.value).writeFloat(n);
    }
    
    /**
     * Writes a type byte, which is 1 or 2 for the two matched type values and 0 otherwise, then
     * writes the float only when the type is not 0.
     */
    public final void writeTextUnit(final long n) {
        final long type = w92.b(n);
        byte typeCode = 0;
        if (!x92.a(type, 0L)) {
            if (x92.a(type, 4294967296L)) {
                typeCode = 1;
            }
            else if (x92.a(type, 8589934592L)) {
                typeCode = 2;
            }
        }
        this.writeByte(typeCode);
        if (!x92.a(w92.b(n), 0L)) {
            this.writeFloat(w92.c(n));
        }
    }
    
    static {
        // Created once when the class is loaded, and shared by every default-branch construction
        // whose reflective lookup fails.
        FALLBACK = new if0(1);
    }
}
