/*
 * Lazily creates and caches one EdgeEffect per side, each tinted with glowColor and sized from the
 * packed size field. On API 31 and up effects come from s4.a, and below that from xf0. The static
 * helpers report whether a possibly null effect is still running or, on API 31 and up, has a
 * nonzero s4.d value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectWrapper {
    public final           Context    context;
    public final           int        glowColor;
    public                 EdgeEffect bottomEffect;
    public                 EdgeEffect topEffect;
    public                 EdgeEffect endFlingEdge;
    public                 EdgeEffect rightEffect;
    public                 EdgeEffect endEdge;
    public                 EdgeEffect leftEffect;
    public                 EdgeEffect startFlingEdge;
    public                 EdgeEffect startEdge;
    /**
     * Packs two ints into the high and low 32 bits. createEdgeEffect applies it only when
     * bo0.a(size, 0) is false.
     */
    public                 long       size;

    public EdgeEffectWrapper(Context context, int glowColor) {
        this.context = context;
        this.glowColor = glowColor;
        this.size = 0;
    }

    public static boolean isAnimating(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean isStretched(EdgeEffect edgeEffect) {
        float f;
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the value is taken as 0, so this returns false for any effect.
        if (Build.VERSION.SDK_INT < 31) {
            f = 0.0f;
        } else {
            f = s4.d(edgeEffect);
        }
        if (f != 0.0f) {
            return true;
        }
        return false;
    }

    public final EdgeEffect createEdgeEffect(aa1 orientation) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = s4.a(this.context);
        } else {
            edgeEffect = new xf0(this.context);
        }
        edgeEffect.setColor(this.glowColor);
        // Example: size (1080L << 32) | 2400 gives setSize(1080, 2400) for Vertical and
        // setSize(2400, 1080) for Horizontal, because the halves swap with orientation.
        if (!bo0.a(this.size, 0)) {
            long j = this.size;
            if (orientation == aa1.Vertical) {
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getOrCreateBottomEffect() {
        // A cached effect is returned as is, so later changes to size do not resize effects
        // already made.
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        aa1 orientation = aa1.Vertical;
        EdgeEffect created = createEdgeEffect(orientation);
        this.bottomEffect = created;
        return created;
    }

    public final EdgeEffect getOrCreateLeftEffect() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        // Left and right effects use the Horizontal orientation, while top and bottom use
        // Vertical.
        aa1 orientation = aa1.Horizontal;
        EdgeEffect created = createEdgeEffect(orientation);
        this.leftEffect = created;
        return created;
    }

    public final EdgeEffect getOrCreateRightEffect() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        aa1 orientation = aa1.Horizontal;
        EdgeEffect created = createEdgeEffect(orientation);
        this.rightEffect = created;
        return created;
    }

    public final EdgeEffect getOrCreateTopEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        aa1 orientation = aa1.Vertical;
        EdgeEffect created = createEdgeEffect(orientation);
        this.topEffect = created;
        return created;
    }
}
