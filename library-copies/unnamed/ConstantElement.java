/*
 * A small element holding an integer kind, which w turns into 0.0f for kind 0 and 1.0f otherwise.
 * Folding and modifier chaining are handed to helper calls, each given this element.
 */
package unnamed;

public final class ConstantElement implements p11
{
    public static final ConstantElement ZERO;
    public final int kind;
    
    public ConstantElement(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object s(final je0 function2, final Object o) {
        // The incoming value goes first and this element second, and the function's result is
        // returned unchanged.
        return function2.invoke(o, this);
    }
    
    @Override
    public final et k(final et modifier) {
        return of.F(this, modifier);
    }
    
    @Override
    public final et v(final dt modifierLocal) {
        return of.E(this, modifierLocal);
    }
    
    @Override
    public final ct n(final dt modifierLocal) {
        return of.u(this, modifierLocal);
    }
    
    @Override
    public final float w() {
        // Only kind 0 yields 0.0f, as with ZERO; kind 2 or -1 falls to default and yields 1.0f.
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }
    
    static {
        ZERO = new ConstantElement(0);
    }
}
