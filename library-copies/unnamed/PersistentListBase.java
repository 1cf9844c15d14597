/*
 * Base for an immutable list whose updates return new lists. Membership tests build on indexOf,
 * iteration on listIterator(int), and bulk addition on a builder that the list itself provides.
 * Subclasses supply the positional updates, removal by filter and the builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends AbstractImmutableList {
    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument is accepted at once, whatever this list holds.
        Collection checked = elements;
        if (checked instanceof Collection && ((Collection) checked).isEmpty()) {
            return true;
        }
        Iterator iterator = checked.iterator();
        Object element;
        boolean found;
        // The loop stops at the first element that contains rejects and returns false, and returns
        // true if the iterator runs out. For example, checking [a, b] against a list holding only
        // a finds a, then misses b and returns false.
        do {
            if (!iterator.hasNext()) {
                return true;
            }
            element = iterator.next();
            found = contains(element);
        } while (found);
        return false;
    }

    public PersistentListBase plusAll(Collection elements) {
        // The builder starts from this list's builder(), gets the elements appended in their
        // iterator order, and its build() result is returned.
        ImmutableListBuilder builder = this.builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // No range check is made here; both indices go to SubList as given.
        return (List) (new SubList(this, fromIndex, toIndex));
    }

    public abstract PersistentListBase plusAt(int index, Object element);

    public abstract PersistentListBase plus(Object element);

    public abstract ImmutableListBuilder builder();

    public abstract PersistentListBase removeAllMatching(ElementFilter filter);

    public abstract PersistentListBase removeAtIndex(int index);

    public abstract PersistentListBase setAt(int index, Object element);

    public PersistentListBase() {
        super(0);
    }
}
