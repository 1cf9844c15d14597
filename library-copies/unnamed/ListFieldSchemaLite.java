/*
 * Returns the list stored at an offset in a message, first replacing an immutable list with a
 * mutable copy that is written back at the same offset.
 */
package unnamed;

public final class ListFieldSchemaLite {
   public static MutableListHolder mutableListAt(long offset, Object message) {
      MutableListHolder holder = (MutableListHolder)ObjectAccess.getObject(offset, message);
      if (!((ListSlot)holder).isMutable) {
         int size = ((ListSlot)holder).size;
         // The copy's capacity doubles the current size, so 6 becomes 12, and an empty list gets
         // 10.
         if (size != 0) {
            size *= 2;
         } else {
            size = 10;
         }

         holder = ((ListSlot)holder).mutableCopyWithCapacity(size);
         ObjectAccess.putObject(message, offset, holder);
      }

      return holder;
   }
}
