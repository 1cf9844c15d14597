/*
 * Exposes an ObservableValue as a ValueSource: each getValue call ignores the given locals and
 * reads the state's current value, so results follow later changes. Two holders are equal only
 * when they wrap the same state instance, and hashing delegates to that state.
 */
package unnamed;

public final class DynamicValueHolder implements ValueSource {
    public final ObservableValue state;

    public DynamicValueHolder(ObservableValue state) {
        this.state = state;
    }

    @Override
    public final Object getValue(LocalMap locals) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DynamicValueHolder) {
            return this.state == ((DynamicValueHolder) obj).state;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
