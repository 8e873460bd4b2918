/*
 * Supplies Monoid operations for MergeableMap values. combine merges two maps, empty makes a fresh
 * mutable empty map, freeze marks a map immutable in place, and sumEntriesOf adds up the size that
 * a MapEntryType computes for each entry.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public class MapMonoid implements Monoid {
   @Override
   public Object combine(Object map, Object other) {
      return mergeMaps(map, other);
   }

   @Override
   public MapEntryType.Metadata getAccumulator(Object entryType) {
      return ((MapEntryType) entryType).getMetadata();
   }

   @Override
   public Map asMap(Object map) {
      return (MergeableMap) map;
   }

   /**
    * Ignores its argument and returns a mutable copy, so callers can fill it without touching the
    * shared empty map.
    */
   @Override
   public Object empty(Object map) {
      return MergeableMap.emptyMap().mutableCopy();
   }

   @Override
   public Map asMapView(Object map) {
      return (MergeableMap) map;
   }

   /**
    * Changes the given map in place and returns that same object.
    */
   @Override
   public Object freeze(Object map) {
      ((MergeableMap) map).makeImmutable();
      return map;
   }

   @Override
   public int sumEntriesOf(int number, Object map, Object entryType) {
      return sumEntries(number, map, entryType);
   }

   @Override
   public boolean isImmutable(Object map) {
      return !((MergeableMap) map).isMutable();
   }

   /**
    * An empty map gives 0; otherwise each entry adds computeSize(number, key, value), so two
    * entries sized 3 and 5 give 8.
    */
   public static int sumEntries(int number, Object map, Object entryType) {
      MergeableMap mergeableMap = (MergeableMap) map;
      MapEntryType mapEntryType = (MapEntryType) entryType;
      boolean empty = mergeableMap.isEmpty();
      int total = 0;
      if (empty) {
         return 0;
      }
      for (Map.Entry entry : (Set<Map.Entry>) mergeableMap.entrySet()) {
         total += mapEntryType.computeSize(number, entry.getKey(), entry.getValue());
      }
      return total;
   }

   /**
    * An empty source returns map itself, even when it is immutable. Otherwise a mutable map is
    * merged into in place, while an immutable one is first copied, leaving the frozen original
    * untouched and returning the copy.
    */
   public static MergeableMap mergeMaps(Object map, Object other) {
      MergeableMap result = (MergeableMap) map;
      MergeableMap source = (MergeableMap) other;
      if (!source.isEmpty()) {
         if (!result.isMutable()) {
            result = result.mutableCopy();
         }

         result.mergeFrom(source);
      }

      return result;
   }
}
