/*
 * Immutable key made of four SlotStyle values. It compares them slot by slot in order and hashes
 * the four slots with the usual multiplier of 31, so it can act as a key in hash maps and sets.
 */
package unnamed;

public final class FourSlotKey {
   public final SlotStyle first;
   public final SlotStyle second;
   public final SlotStyle third;
   public final SlotStyle fourth;

   public FourSlotKey(SlotStyle first, SlotStyle second, SlotStyle third, SlotStyle fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(other != null && other instanceof FourSlotKey) {
         FourSlotKey key = (FourSlotKey)other;
         // The first differing slot ends the comparison; the fourth slot is only compared when the
         // first three match.
         if(!CoreUtils.areEqual(this.first, key.first)) {
            return false;
         } else if(!CoreUtils.areEqual(this.second, key.second)) {
            return false;
         } else if(!CoreUtils.areEqual(this.third, key.third)) {
            return false;
         } else {
            if(!CoreUtils.areEqual(this.fourth, key.fourth)) {
               result = false;
            }

            return result;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int fourthHash = 0;
      int firstHash;
      if(this.first != null) {
         firstHash = this.first.hashCode();
      } else {
         firstHash = 0;
      }

      int secondHash;
      if(this.second != null) {
         secondHash = this.second.hashCode();
      } else {
         secondHash = 0;
      }

      int thirdHash;
      if(this.third != null) {
         thirdHash = this.third.hashCode();
      } else {
         thirdHash = 0;
      }

      if(this.fourth != null) {
         fourthHash = this.fourth.hashCode();
      }

      // Null slots count as 0. Slot hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and
      // int overflow simply wraps.
      return ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + fourthHash;
   }
}
