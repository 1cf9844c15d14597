/*
 * Defines an action whose run does nothing.
 */
package unnamed;

public final class NoOpCallback implements Action {
    @Override
    public final void run() {
    }
}
