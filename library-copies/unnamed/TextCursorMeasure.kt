/*
 * Caches one measured position for a text offset from a d92 source, or sums values returned by a
 * CollectAnimationSuspend source; the constructor used decides which. measureOffset keys its
 * single cache entry as offset*4 plus a variant derived from primary and whether the offset sits
 * at a line start or end. accumulate invokes the source step and adds its numeric result to value.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TextCursorMeasure {
    var value = 0f
    /**
     * Starts at -1 with a d92 source, which never equals base+variant for a non-negative offset,
     * so the first call always measures.
     */
    var key: Int
    val source: Any?

    constructor(source: d92) {
        this.source = source
        key = -1
    }

    constructor(key: Int, source: CollectAnimationSuspend) {
        this.key = key
        this.source = source
    }

    fun measureOffset(offset: Int, edgeAware: Boolean, cache: Boolean, primary: Boolean): Float {
        val position: Float
        var atLineEdge = false
        var variant = 1
        val layout = source as d92
        if (edgeAware) {
            val line = eb0.q(layout.f, offset, edgeAware)
            val lineStart = layout.f.getLineStart(line)
            val lineEnd = layout.e(line)
            if (offset == lineStart || offset == lineEnd) {
                atLineEdge = true
            }
        } else {
            atLineEdge = false
        }

        // four cache slots per offset, one for each direction and line-edge combination
        val base = offset * 4
        // Variant is 0 for primary at a line edge, 1 for primary elsewhere, 2 for non-primary at
        // an edge and 3 otherwise; offset 7, non-primary and not at an edge gives key 31.
        if (primary) {
            if (atLineEdge) {
                variant = 0
            }
        } else {
            variant = if (atLineEdge) {
                2
            } else {
                3
            }
        }

        var stale = false
        if (key != base + variant) {
            stale = true
        }
        if (stale) {
            val measured: Float
            if (primary) {
                measured = layout.i(offset, edgeAware)
            } else {
                measured = layout.j(offset, edgeAware)
            }
            // With cache false, the fresh value is returned but key and value are left alone, so
            // the older entry survives.
            if (cache) {
                key = base + variant
                value = measured
                return measured
            }
            position = measured
        } else {
            position = value
        }

        return position
    }

    suspend fun accumulate(delta: Float) {
        // Only valid with the second constructor; a d92 source fails this cast.
        val consumed = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (source as CollectAnimationSuspend).invoke(delta, continuation)
        }
        value += (consumed as Number).toFloat()
    }
}
