package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Each edge effect is created on first request, tinted with color and sized from size, and then
 * cached in its field.
 */
public final class OverscrollEdgeEffects {
    public final           Context    context;
    public final           int        color;
    public                 EdgeEffect bottomEdge;
    public                 EdgeEffect topEdge;
    public                 EdgeEffect endFlingEdge;
    public                 EdgeEffect rightEdge;
    public                 EdgeEffect endEdge;
    public                 EdgeEffect leftEdge;
    public                 EdgeEffect startFlingEdge;
    public                 EdgeEffect startEdge;
    /**
     * Two ints packed high then low, with 0 meaning not measured yet. (1080L << 32) | 2400 sizes
     * vertical edges 1080x2400 and horizontal edges 2400x1080.
     */
    public                 long       size;

    public OverscrollEdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0;
    }

    /**
     * An edge that was never created counts as inactive.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean isDisplacing(EdgeEffect edgeEffect) {
        float f;
        if (edgeEffect == null) {
            return false;
        }
        // Below API 31 the distance is taken as 0, so an edge never counts as displacing there.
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

    public final EdgeEffect createEdge(aa1 orientation) {
        EdgeEffect edgeEffect;
        // API 31 and above use the effect from s4.a, and older versions get xf0.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = s4.a(this.context);
        } else {
            edgeEffect = new xf0(this.context);
        }
        edgeEffect.setColor(this.color);
        // While size is still 0, setSize is skipped and the effect keeps its default size. Later
        // size changes do not resize edges already cached.
        if (!bo0.a(this.size, 0)) {
            long j = this.size;
            if (orientation == aa1.Vertical) {
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                // Horizontal edges swap the two halves, so their width is the packed low value.
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect edgeEffect = this.bottomEdge;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        aa1 orientation = aa1.Vertical;
        EdgeEffect createEdge = createEdge(orientation);
        this.bottomEdge = createEdge;
        return createEdge;
    }

    public final EdgeEffect getLeftEdge() {
        EdgeEffect edgeEffect = this.leftEdge;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        aa1 orientation = aa1.Horizontal;
        EdgeEffect createEdge = createEdge(orientation);
        this.leftEdge = createEdge;
        return createEdge;
    }

    public final EdgeEffect getRightEdge() {
        EdgeEffect edgeEffect = this.rightEdge;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        aa1 orientation = aa1.Horizontal;
        EdgeEffect createEdge = createEdge(orientation);
        this.rightEdge = createEdge;
        return createEdge;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect edgeEffect = this.topEdge;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        aa1 orientation = aa1.Vertical;
        EdgeEffect createEdge = createEdge(orientation);
        this.topEdge = createEdge;
        return createEdge;
    }
}
