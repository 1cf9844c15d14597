/*
 * Base holder of extras kept in an insertion-ordered map, whose equality, hash and string form all
 * come from that map alone.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object object) {
        // Any two CreationExtras with equal maps are equal, even when they are different
        // subclasses.
        if (object instanceof CreationExtras) {
            LinkedHashMap extras2 = ((CreationExtras) object).extras;
            if (extras.equals(extras2)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ")";
    }
}
