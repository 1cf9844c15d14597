/*
 * A one-argument callback that passes the same input to first and then to second, discards both
 * results, and returns re2.a.
 */
package unnamed;

public final class SequentialInvoker implements fe0
{
    public final int kind;
    public final fe0 first;
    public final fe0 second;
    
    public SequentialInvoker(final fe0 first, final fe0 second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // If first throws, second is not run.
        this.first.invoke(o);
        this.second.invoke(o);
        return re2.a;
    }
}
