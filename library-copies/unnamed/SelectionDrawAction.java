/*
 * Draws one thing when invoked, chosen by kind. For kinds 0 to 2 it places a Dimensions payload in
 * a DrawScope. For any other kind it adds the selection outline of a text range to a PathBuilder's
 * path. The kind, payload and two ints are fixed by a constructor, and invoke reads them to choose
 * the branch and the position or text offsets.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class SelectionDrawAction implements CoroutineCallback {
    public final int kind;
    public final Object payload;
    public final int originX;
    public final int originY;

    /**
     * Always sets kind 1, so invoke centers the payload within an area x wide and y high.
     */
    public SelectionDrawAction(int x, int y, Dimensions renders) {
        this.kind = 1;
        this.originX = x;
        this.payload = renders;
        this.originY = y;
    }

    @Override
    public final Object invoke(Object receiver) {
        int dim = this.kind;
        Unit unit = Unit.INSTANCE;
        int y = this.originY;
        int x = this.originX;
        Object renders = this.payload;
        switch (dim) {
            case 0: {
                Dimensions r = (Dimensions) renders;
                DrawScope.drawLayout((DrawScope) receiver, r, x, y);
                return unit;
            }
            case 1: {
                Dimensions r = (Dimensions) renders;
                // Centering: with x 100 and width 40, (100 - 40) / 2.0F = 30.0 becomes a left edge
                // of 30; dividing by 2.0F keeps the half until roundToInt.
                DrawScope.drawLayout((DrawScope) receiver, r, OptionAccess.roundToInt((x - r.width) / 2.0F),
                        OptionAccess.roundToInt((y - r.height) / 2.0F));
                return unit;
            }
            case 2: {
                Dimensions r = (Dimensions) renders;
                DrawScope.drawLayout((DrawScope) receiver, r, x, y);
                return unit;
            }
            // Reached for every kind other than 0, 1 and 2. Here originX and originY are text
            // offsets rather than coordinates, and the receiver must be a TextLayoutResult.
            default: {
                PathBuilder cb = (PathBuilder) renders;
                TextLayoutResult result = (TextLayoutResult) receiver;
                TextLayoutData layoutInput = result.data;
                int intStart = result.translateOffset(x);
                int intEnd = result.translateOffset(y);
                CharSequence text = layoutInput.text;
                // Requires 0 <= start <= end <= text length after translateOffset; any other pair
                // is reported through ArgumentErrors.raise with both offsets and the length in the
                // message.
                if ((intStart < 0) || (intStart > intEnd) || (intEnd > text.length())) {
                    int length = text.length();
                    ArgumentErrors.raise(Platform.lineSeparator("start(", intStart, ") or end(", intEnd, ") is out of range [0..").append(length)
                            .append("], or start > end!").toString());
                }
                Path dest = new Path();
                TextLayout textLayout = layoutInput.textLayout;
                textLayout.layout.getSelectionPath(intStart, intEnd, dest);
                int topPadding = textLayout.topPadding;
                if ((topPadding != 0 && !dest.isEmpty())) {
                    dest.offset(0.0F, topPadding);
                }
                float offset = result.verticalOffset;
                float x2 = 0.0F;
                float y2 = offset;
                // Packs x into the high 32 bits and y into the low 32 bits.
                long packed = (long) Float.floatToRawIntBits(x2) << 32;
                packed |= (long) Float.floatToRawIntBits(y2) & 0x00000000FFFFFFFFL;
                Matrix matrix = new Matrix();
                // Unpacking returns the same two floats, so the matrix translates by 0
                // horizontally and by verticalOffset vertically; an offset of 12.5 moves the path
                // 12.5 down.
                matrix.setTranslate(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0x00000000FFFFFFFFL)));
                dest.transform(matrix);
                float x3 = 0.0F;
                float y3 = 0.0F;
                // The path is already translated, so it is added at (0, 0); repeated calls append
                // more outlines to the same PathBuilder path.
                cb.path.addPath(dest, x3, y3);
                return unit;
            }
        }
    }

    /**
     * General constructor; any kind other than 0, 1 or 2 selects the text-selection branch.
     */
    public SelectionDrawAction(Object payload, int x, int y, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.originX = x;
        this.originY = y;
    }
}
