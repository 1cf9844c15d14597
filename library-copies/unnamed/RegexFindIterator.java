/*
 * Iterates over the index ranges of an input string that lie between successive matches, found
 * through the source's getNextMatch function. state is -1 when the next range is not yet computed,
 * 1 when one is ready and 0 when done. hasNext and next call computeNext lazily. end marks where
 * the current gap starts and position where the next search starts.
 */
package unnamed;

import java.util.Iterator;

public final class RegexFindIterator implements Iterator, IteratorMarker {
   public final int mode;
   public final Object source;
   public int state;
   public int end;
   public int position;
   public Object next;

   public RegexFindIterator(MatcherSource matcherSource) {
      this.mode = 0;
      this.source = matcherSource;
      // -1 means no range has been computed yet.
      this.state = -1;
      int length = ((String)matcherSource.input).length();
      length = MainHandler.clampIndex(0, 0, length);
      this.position = length;
      this.end = length;
   }

   public void computeNext() {
      MatcherSource matcherSource = (MatcherSource)this.source;
      String input = (String)matcherSource.input;
      int searchIndex = this.position;
      int noStep = 0;
      // A negative position means the final range was already produced, so iteration ends.
      if (searchIndex < 0) {
         this.state = 0;
         this.next = null;
      } else {
         IntRange range;
         // Past the end of the input, the rest from end to the last index becomes the final range.
         if (searchIndex > input.length()) {
            range = new IntRange(this.end, input.length() - 1, 1);
            this.position = -1;
         } else {
            Function2 getNextMatch = (Function2)matcherSource.getNextMatch;
            MatchResult match = (MatchResult)getNextMatch.invoke(input, this.position);
            // With no further match, the tail becomes the final range, and position -1 ends
            // iteration on the next call; for "a,b" with a comma match at 1, the ranges are 0..0
            // and then 2..2.
            if (match == null) {
               range = new IntRange(this.end, input.length() - 1, 1);
               this.position = -1;
            } else {
               int matchIndex = ((Number)match.first).intValue();
               int matchLength = ((Number)match.second).intValue();
               // The gap ends just before the match: a match at 5 ends the gap at 4.
               range = MainHandler.rangeTo(this.end, matchIndex - 1);
               this.end = matchIndex + matchLength;
               // A zero-length match moves the search on by one so the same empty match is not
               // found again: an empty match at 3 sets end to 3 and position to 4.
               this.position = this.end + (matchLength == 0 ? 1 : noStep);
            }
         }

         this.next = range;
         this.state = 1;
      }
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            int currentState = this.state;
            if (currentState == -1) {
               this.computeNext();
            }

            if (this.state == 1) {
               return true;
            }

            return false;
         default:
            throw null;
      }
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0:
            int currentState = this.state;
            if (currentState == -1) {
               this.computeNext();
            }

            if (this.state != 0) {
               IntRange range = (IntRange)this.next;
               range.getClass();
               // Clears the stored range and resets state, so the next call computes a new one.
               this.next = null;
               this.state = -1;
               return range;
            } else {
               // With state 0, noSuchElement reports an exhausted iterator.
               Iterators.noSuchElement();
               return null;
            }
         default:
            throw null;
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   /**
    * Keeps the matcher in next, the input in source and the matcher's modCount in end.
    */
   public RegexFindIterator(Matcher matcher, int state, Flags flags, Input input) {
      this.mode = 1;
      this.next = matcher;
      this.state = state;
      this.source = input;
      this.end = matcher.modCount;
   }
}
