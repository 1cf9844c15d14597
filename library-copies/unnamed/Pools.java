/*
 * Holds two fb instances, each built with 18; obtainPooledArray returns what vectorLocal.h gives
 * and, when that is null, creates an empty a41 and passes it to u.
 */
package unnamed;

public abstract class Pools {
    public static final fb primaryLocal;
    public static final fb vectorLocal;

    static {
        primaryLocal = new fb(18);
        vectorLocal = new fb(18);
    }

    public static final oy createNode(ud0 supplier) {
        return new oy(supplier, null);
    }

    public static final a41 obtainPooledArray(){
        final fb pool = vectorLocal;
        a41 h = (a41) pool.h();
        if (h == null) {
            h = new a41(new bf0[0]);
            pool.u(h);
        }
        return h;
    }
}
