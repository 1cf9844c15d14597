/*
 * Holds a Set as a Holder, storing the given set unchanged.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements Holder {

    public final Set set;


    public SetHolder(Set keys) {
        this.set = keys;
    }
}
