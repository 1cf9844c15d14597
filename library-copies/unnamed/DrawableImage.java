/*
 * Wraps an Android Drawable as a renderable image. Size queries go through DrawableSizes and
 * drawing goes to the drawable itself. Equality, hashing and the text form depend only on the
 * wrapped drawable, and the image always reports itself as not shareable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements RenderableImage {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final long getMemorySize() {
        // The 4L factor makes the product a long, so a 100 by 50 drawable gives 100 * 4 * 50 =
        // 20000 bytes.
        Drawable receiver = this.drawable;
        // four bytes per pixel
        long calculateMemoryUsage = DrawableSizes.getWidth(receiver) * 4L * DrawableSizes.getHeight(receiver);
        // A negative product, as from one negative dimension, is reported as zero bytes.
        if (calculateMemoryUsage < 0L) {
            return 0L;
        }
        return calculateMemoryUsage;
    }

    @Override
    public final int getHeight() {
        return DrawableSizes.getHeight(drawable);
    }

    @Override
    public final int getWidth() {
        return DrawableSizes.getWidth(drawable);
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        Drawable drawableEqual = drawable;
        drawableEqual.draw(canvas);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj instanceof DrawableImage) == false) return false;
        DrawableImage other = (DrawableImage) obj;
        Drawable a = drawable;
        Drawable b = other.drawable;
        return Equality.equal(a, b);
    }

    @Override
    public final int hashCode() {
        // The hash mixes a fixed false flag with the drawable's hash, matching equals, which
        // compares only the drawables.
        return Boolean.hashCode(false) + (this.drawable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=false)";
    }
}
