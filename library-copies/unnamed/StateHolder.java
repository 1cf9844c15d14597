/*
 * Holds source data and a mutable state. The constructor leaves state null.
 */
package unnamed;

public final class StateHolder implements StateOwner {

    public final SourceData source;

    public StateValue state;

    public StateHolder(SourceData data) {
        this.source = data;
        StateValue.DEFAULTS.getClass();
    }
}
