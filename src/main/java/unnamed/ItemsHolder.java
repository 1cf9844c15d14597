/*
 * Pairs a list with a sorted flag, both stored as given; nothing checks the flag against the list.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder {

    public final List items;
    public final boolean sorted;

    public ItemsHolder(List items, boolean sorted) {
        this.items = items;
        this.sorted = sorted;
    }

}
