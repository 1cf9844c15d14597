/*
 * Callback that receives an Outcome through onResult; onEmpty is optional and does nothing by
 * default.
 */
package unnamed;

public interface ResultCallback extends ScopeElement {
    default void onEmpty() {
    }

    void onResult(Outcome result);
}
