/*
 * Holds an identity map of entries, with flags for pending work, dirtiness and enabled state.
 * clearAll walks each full slot of the map and then empties it.
 */
package unnamed;

public final class ScopedStateHolder implements Closeable2 {
   public boolean pendingWork;
   public boolean dirty;
   public boolean enabled = true;
   public final IdentityMap entries = new IdentityMap();

   public final void clearAll() {
      IdentityMap map = this.entries;
      Object[] elements = map.elements;
      long[] metadata = map.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while (true) {
            long slots = metadata[group];
            int slotCount;
            // Skips any group whose mask test finds no full slot; a single slot counts as full
            // when its byte is below 128, as checked below.
            if ((~(slots << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
               // Gives 8 for every group before the last and 7 for the last, because the shifted
               // complement is 1 only when group equals lastGroup.
               slotCount = 8 - (~(group - lastGroup) >>> 31);

               for (int slot = 0; slot < slotCount; slots >>= 8) {
                  if ((slots & 255L) < 128L) {
                     Object element = elements[(group << 3) + slot];
                     if (element instanceof ScopedList) {
                        ScopedList list = (ScopedList)element;
                        Object[] content = list.content;
                        int size = list.size;
                        for (int index = 0; index < size; index++) {
                           Object item = content[index];
                        }
                     }
                  }

                  slot++;
               }

               // A count of 7 means the last group was just scanned.
               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            group++;
         }
      }

      // Empties the map once the walk is done.
      map.clear();
   }
}
