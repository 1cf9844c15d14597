/*
 * Maps a b60 value by its ordinal. Kind 0 yields a Float scale and any other kind yields a jb2
 * size, both read from the qw1 passed in as style.
 */
package unnamed;

public final class ScaleMapper extends or0 implements fe0 {
    public final qw1 state;
    public final int kind;

    /**
     * parent and spec are accepted but not stored.
     */
    public ScaleMapper(q60 parent, e80 spec, qw1 style, int kind) {
        super(1);
        this.kind = kind;
        this.state = style;
    }

    private final Float toScale(b60 value) {
        int ordinal = value.ordinal();
        // Ordinals 0 and 1 give 1.0f and ordinal 2 gives state.g. Any other ordinal calls b70.b()
        // and returns null.
        if (ordinal == 0 || ordinal == 1) {
            return 1.0f;
        }
        if (ordinal != 2) {
            b70.b();
            return null;
        }
        return this.state.g;
    }

    private final jb2 toSize(b60 value) {
        long packed;
        jb2 size;
        int ordinal = value.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            size = null;
        } else if (ordinal != 2) {
            b70.b();
            return null;
        } else {
            size = new jb2(this.state.h);
        }
        // Ordinals 0 and 1 fall back to jb2.b, while ordinal 2 wraps state.h.
        if (size != null) {
            packed = size.a;
        } else {
            packed = jb2.b;
        }
        return new jb2(packed);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return toScale((b60) obj);
            default:
                return toSize((b60) obj);
        }
    }
}
