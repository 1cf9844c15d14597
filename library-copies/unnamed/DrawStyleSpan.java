/*
 * Applies a fill or stroke drawing style to the text paint whenever Android updates this span's
 * draw state. A fill style only switches the paint style. A stroke style also copies its width and
 * miter, translates its integer join and cap codes to Paint enums, and clears the path effect.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle drawStyle;

    public DrawStyleSpan(PaintStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        int capIndex;
        Paint.Join join;
        // A null textPaint leaves everything untouched.
        if (textPaint != null) {
            if (Equality.areEqual(this.drawStyle, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (this.drawStyle instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) this.drawStyle;
                textPaint.setStrokeWidth(stroke.width);
                textPaint.setStrokeMiter(stroke.miter);
                int joinType = stroke.join;
                // Join codes map 0 to MITER, 1 to ROUND and 2 to BEVEL, and any other value falls
                // back to MITER.
                if (joinType == 0) {
                    join = Paint.Join.MITER;
                } else if (joinType == 1) {
                    join = Paint.Join.ROUND;
                } else {
                    join = joinType == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
                }
                textPaint.setStrokeJoin(join);
                int capType = stroke.cap;
                // The cap is picked by ordinal and then looked up in Paint.Cap.values(), so code 2
                // gives SQUARE and an unknown code such as 5 gives BUTT.
                if (capType == 0) {
                    capIndex = Paint.Cap.BUTT.ordinal();
                } else if (capType == 1) {
                    capIndex = Paint.Cap.ROUND.ordinal();
                } else {
                    capIndex = capType == 2 ? Paint.Cap.SQUARE.ordinal() : Paint.Cap.BUTT.ordinal();
                }
                textPaint.setStrokeCap(Paint.Cap.values()[capIndex]);
                // This drops any path effect already set on this paint, so the stroke is drawn
                // plain.
                textPaint.setPathEffect(null);
            } else {
                Errors.unexpectedBranch();
            }
        }
    }
}
