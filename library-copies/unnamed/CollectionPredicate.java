/*
 * A one-argument function whose result depends on the mode fixed at construction; every call reads
 * the same held collection and never changes it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Function1 {
   public final int mode;
   public final Collection collection;

   public CollectionPredicate(int mode, Collection collection) {
      this.mode = mode;
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object value) {
      boolean result;
      switch (this.mode) {
         case 0:
            // Modes 0 and 1 both return whether the collection contains the value.
            result = this.collection.contains(value);
            break;
         case 1:
            result = this.collection.contains(value);
            break;
         default:
            // Any other mode casts the argument to a List, removes its elements that are not in
            // the collection, and returns true only if that changed the list.
            result = ((List)value).retainAll(this.collection);
      }

      return result;
   }
}
