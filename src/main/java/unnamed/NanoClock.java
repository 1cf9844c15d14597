/*
 * Gives the nanoseconds elapsed since this class was initialized, measured with System.nanoTime.
 */
package unnamed;

public abstract class NanoClock {

    public static final long startNanos = System.nanoTime();
    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
