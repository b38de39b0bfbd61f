/*
 * One Comparator type whose kind selects one of 27 orderings (kinds 0 to 25 plus a default) over
 * many element types. Most kinds chain: they ask the delegate first and, only on a tie, compare a
 * field such as a key, depth, rank, id, time or last access. A few kinds order only by a derived
 * value: the time distance from a reference meeting, an Indexer position, whether a map key equals
 * a target string, or the text of a callback result. Because a delegate can itself be a
 * CompositeComparator, orderings can stack several keys.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class CompositeComparator implements Comparator {
   public final int kind;
   public final Object delegate;

   // Each kind either compares by its own key or breaks ties of the delegate ordering with one.
   @Override
   public final int compare(Object a, Object b) {
      Object delegate = this.delegate;
      switch (this.kind) {
         case 0 -> {
            int result = ((Mapper)delegate).compare(a, b);
            // Ties go to the natural ascending order of each InboxEntry's sortKey.
            return result == 0 ? ((Comparable)((InboxEntry)a).sortKey).compareTo(((InboxEntry)b).sortKey) : result;
         }
         case 1 -> {
            int result = ((Comparator)delegate).compare(a, b);
            if (result == 0) {
               TreeNode first = ((ScrollCaptureNode)a).node;
               TreeNode second = ((ScrollCaptureNode)b).node;
               // Ties fall back to the fixed TreeNode.ORDER applied to the two nodes.
               result = TreeNode.ORDER.compare(first, second);
            }
            return result;
         }
         case 2 -> {
            int result = ((CompositeComparator)delegate).compare(a, b);
            // Ties put the node with the smaller depth first.
            return result == 0 ? Integer.valueOf(((ScrollCaptureNode)a).depth).compareTo(Integer.valueOf(((ScrollCaptureNode)b).depth)) : result;
         }
         case 3 -> {
            long first = ((MeetingEntity)a).createdAt;
            long reference = ((MeetingEntity)delegate).createdAt;
            // Closer in time to the reference meeting sorts first. For example, with reference
            // 100, a at 90 (distance 10) comes before b at 130 (distance 30).
            return Long.valueOf(Math.abs(first - reference)).compareTo(Long.valueOf(Math.abs(((MeetingEntity)b).createdAt - reference)));
         }
         case 4 -> {
            int result = ((Mapper)delegate).compare(a, b);
            // b is compared with a here, so ties end in descending key order.
            return result == 0 ? ((Comparable)((Input)b).key).compareTo(((Input)a).key) : result;
         }
         case 5 -> {
            Callback2 callback = (Callback2)delegate;
            String first = callback.invoke((Element)a).toString();
            // Both callback results must be non-null, since toString() is called on each before
            // comparing the texts.
            return Converter.compareValues(first, callback.invoke((Element)b).toString());
         }
         case 6 -> {
            int result = ((Mapper)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues((Comparable)((Map.Entry)a).getKey(), (Comparable)((Map.Entry)b).getKey()) : result;
         }
         case 7 -> {
            long first = ((Number)a).longValue();
            Indexer indexer = (Indexer)delegate;
            // Values sort by the index the Indexer gives them. If indexOf(9) is 0 and indexOf(5)
            // is 2, then 9 comes before 5.
            return Integer.valueOf(indexer.indexOf(first)).compareTo(Integer.valueOf(indexer.indexOf(((Number)b).longValue())));
         }
         case 8 -> {
            int result = ((Mapper)delegate).compare(a, b);
            return result == 0 ? Integer.valueOf(((NameCandidate)a).rank).compareTo(Integer.valueOf(((NameCandidate)b).rank)) : result;
         }
         case 9 -> {
            Object key = ((Map.Entry)a).getKey();
            String target = (String)delegate;
            // Boolean ordering puts false before true, so entries whose key equals the target sort
            // last. With target "x", a key "y" comes before "x".
            return Boolean.valueOf(ChatMessageComposables.safeEquals(key, target)).compareTo(ChatMessageComposables.safeEquals(((Map.Entry)b).getKey(), target));
         }
         case 10 -> {
            int result = ((Comparator)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues((Comparable)((Map.Entry)a).getKey(), (Comparable)((Map.Entry)b).getKey()) : result;
         }
         case 11 -> {
            int result = ((EntryPriorityComparator)delegate).compare(a, b);
            // Ties put the entry with the older lastAccess first; kinds 13, 15 and 17 break ties
            // the same way.
            return result == 0 ? Long.valueOf(((ClientState)((Map.Entry)a).getValue()).lastAccess).compareTo(Long.valueOf(((ClientState)((Map.Entry)b).getValue()).lastAccess)) : result;
         }
         case 12 -> {
            int result = ((CompositeComparator)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues((Comparable)((Map.Entry)a).getKey(), (Comparable)((Map.Entry)b).getKey()) : result;
         }
         case 13 -> {
            int result = ((EntryPriorityComparator)delegate).compare(a, b);
            return result == 0 ? Long.valueOf(((ClientState)((Map.Entry)a).getValue()).lastAccess).compareTo(Long.valueOf(((ClientState)((Map.Entry)b).getValue()).lastAccess)) : result;
         }
         case 14 -> {
            int result = ((CompositeComparator)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues((Comparable)((Map.Entry)a).getKey(), (Comparable)((Map.Entry)b).getKey()) : result;
         }
         case 15 -> {
            int result = ((CompositeComparator)delegate).compare(a, b);
            return result == 0 ? Long.valueOf(((ClientState)((Map.Entry)a).getValue()).lastAccess).compareTo(Long.valueOf(((ClientState)((Map.Entry)b).getValue()).lastAccess)) : result;
         }
         case 16 -> {
            int result = ((CompositeComparator)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues((Comparable)((Map.Entry)a).getKey(), (Comparable)((Map.Entry)b).getKey()) : result;
         }
         case 17 -> {
            int result = ((EntryPriorityComparator)delegate).compare(a, b);
            return result == 0 ? Long.valueOf(((ClientState)((Map.Entry)a).getValue()).lastAccess).compareTo(Long.valueOf(((ClientState)((Map.Entry)b).getValue()).lastAccess)) : result;
         }
         case 18 -> {
            int result = ((CompositeComparator)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues((Comparable)((Map.Entry)a).getKey(), (Comparable)((Map.Entry)b).getKey()) : result;
         }
         case 19 -> {
            int result = ((Comparator)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues((Comparable)((Map.Entry)a).getKey(), (Comparable)((Map.Entry)b).getKey()) : result;
         }
         case 20 -> {
            int result = ((CompositeComparator)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues(((Candidate)a).key, ((Candidate)b).key) : result;
         }
         case 21 -> {
            int result = ((Comparator)delegate).compare(a, b);
            // The operands are swapped, so ties put the candidate with the longer clip first.
            return result == 0 ? Long.valueOf(((Candidate)b).clip.durationMs).compareTo(Long.valueOf(((Candidate)a).clip.durationMs)) : result;
         }
         case 22 -> {
            int result = ((CompositeComparator)delegate).compare(a, b);
            return result == 0 ? Integer.valueOf(((AudioChunk)a).id).compareTo(Integer.valueOf(((AudioChunk)b).id)) : result;
         }
         case 23 -> {
            int result = ((Comparator)delegate).compare(a, b);
            // Ties put the chunk with the later startTime first.
            return result == 0 ? Long.valueOf(((AudioChunk)b).startTime).compareTo(Long.valueOf(((AudioChunk)a).startTime)) : result;
         }
         case 24 -> {
            int result = ((Comparator)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues((Comparable)((Map.Entry)a).getKey(), (Comparable)((Map.Entry)b).getKey()) : result;
         }
         case 25 -> {
            int result = ((CompositeComparator)delegate).compare(a, b);
            return result == 0 ? Converter.compareValues((Comparable)((Map.Entry)a).getKey(), (Comparable)((Map.Entry)b).getKey()) : result;
         }
         default -> {
            int result = ((Comparator)delegate).compare(a, b);
            // Ties put the entry whose ClientInfo was updated most recently first.
            return result == 0 ? Long.valueOf(((ClientInfo)((Map.Entry)b).getValue()).updatedAt).compareTo(Long.valueOf(((ClientInfo)((Map.Entry)a).getValue()).updatedAt)) : result;
         }
      }
   }

   /**
    * Fixed to kind 1, so ties after the delegate are settled by TreeNode.ORDER.
    */
   public CompositeComparator(Comparator delegate) {
      this.kind = 1;
      this.delegate = delegate;
   }

   public CompositeComparator(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }
}
