package unnamed;

import java.util.Map;

/**
 * A read-only map entry; only kind 0 has value-based equality, hashing and text.
 */
public class ImmutableEntry implements Map.Entry,oq0 {
    public final int kind;
    public final Object key;
    public final Object value;

    public ImmutableEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key=key;
        this.value=value;
    }

    @Override
    public boolean equals(final Object o) {
        switch (kind) {
            case 0: {
                Map.Entry entry;
                if (o instanceof Map.Entry) {
                    entry = (Map.Entry)o;
                }
                else {
                    entry = null;
                }
                // Equality follows the Map.Entry contract: both key and value must match, with
                // nulls allowed.
                return entry != null && to0.k(entry.getKey(), this.getKey()) && to0.k(entry.getValue(), this.getValue());
            }
            default:
                return super.equals(o);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            default:
            case 0: {
               return key;
            }
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            default: {
                return value;
            }
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0: {
                Object key = this.key;
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = getValue();
                // Key hash XOR value hash, with null counted as 0, as Map.Entry requires; for
                // example, hashes 5 and 3 give 6.
                return keyHash ^ (value != null ? value.hashCode() : 0);
            }
            default: {
                return super.hashCode();
            }
        }
    }

    @Override
    public Object setValue(final Object o) {
        switch (kind) {
            default: {
                // Entries can never be modified, whatever their kind.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                Object value = getValue();
                return key + "=" + value;
            }
            default: {
                return super.toString();
            }
        }
    }
}
