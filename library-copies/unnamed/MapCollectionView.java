/*
 * Presents a HashMapBase as a set, with kind choosing what the elements are: 0 treats elements as
 * Map.Entry objects, and any other value treats them as keys. Size, clear and iteration go
 * straight to the map. Removals also act on the map itself, so changes through the view show in
 * the map at once.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapCollectionView extends AbstractSet {
    public final HashMapBase map;
    public final int kind;

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        HashMapBase map = this.map;
        return switch (kind) {
            // NodeIterator gets 0 for entry views and 1 for every other kind, so kinds 2 and up
            // iterate exactly like kind 1.
            case 0 -> new NodeIterator(map, 0);
            default -> new NodeIterator(map, 1);
        };
    }

    @Override
    public final int size() {
        int kind = this.kind;
        HashMapBase map = this.map;
        return switch (kind) {
            // Both branches read the map's size field, so every kind reports the map's entry
            // count.
            case 0 -> map.size;
            default -> map.size;
        };
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        HashMapBase map = this.map;
        switch (kind) {
            case 0 -> {
                // Clearing the view empties the backing map, whatever the kind.
                map.clear();
            }
            default -> {
                map.clear();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int kind = this.kind;
        HashMapBase map = this.map;
        switch (kind) {
            case 0 -> {
                Node node;
                // Anything that is not a Map.Entry can never be a member of the entry view.
                if(!(obj instanceof Map.Entry)) {
                    return false;
                } else {
                    Map.Entry<?, ?> entry = (Map.Entry)obj;
                    Object key = entry.getKey();
                    // A null key is never looked up, so an entry with a null key always reports
                    // false here.
                    if (key != null) {
                        try {
                            node = map.findNode(key, false);
                        } catch (ClassCastException ignored) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }

                    // A matching key is not enough, because the stored value must also equal the
                    // entry's value. For example, an entry of "a" and 1 is not contained when the
                    // map maps "a" to 2.
                    node = node != null && Objects.equals(node.value, entry.getValue())
                            ? node
                            : null;
                    return node != null;
                }
            }
            default -> {
                // For key views, membership is just containsKey.
                return map.containsKey(obj);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int kind = this.kind;
        HashMapBase map = this.map;
        switch (kind) {
            case 0 -> {
                if(obj instanceof Map.Entry){
                    Map.Entry<?, ?> entry = (Map.Entry)obj;
                    Object key = entry.getKey();
                    Node node;

                    if (key != null) {
                        try {
                            node = map.findNode(key, false);
                        } catch (ClassCastException ignored) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }

                    // Only a node whose key and value both match is removed, and the method
                    // returns true only in that case.
                    node = node != null && Objects.equals(node.value, entry.getValue())
                            ? node
                            : null;
                    if (node != null) {
                        map.removeNode(node, true);
                        return true;
                    }
                }

                return false;
            }
            default -> {
                Node node;
                // A null key, or a ClassCastException from the lookup, leaves node null, so the
                // map is unchanged and the method returns false.
                if (obj != null) {
                    try {
                        node = map.findNode(obj, false);
                    } catch (ClassCastException ignored) {
                        node = null;
                    }
                } else {
                    node = null;
                }

                if (node != null) {
                    map.removeNode(node, true);
                }

                return node != null;
            }
        }
    }

    public MapCollectionView(HashMapBase map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }
}
