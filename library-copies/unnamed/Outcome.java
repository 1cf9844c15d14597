/*
 * Holds an optional Throwable. Two shared instances are created at class load unless m0.j is set,
 * in which case both stay null.
 */
package unnamed;

public final class Outcome
{
    public static Outcome MARKED;
    public static Outcome UNMARKED;
    public final Throwable error;
    
    static {
        if (m0.j) {
            Outcome.UNMARKED = null;
            Outcome.MARKED = null;
        }
        else {
            Outcome.UNMARKED = new Outcome(null, false);
            Outcome.MARKED = new Outcome(null, true);
        }
    }
    
    public Outcome(final Throwable error, final boolean b) {
        this.error = error;
    }
}
