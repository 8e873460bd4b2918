/*
 * Used by PatternMeasurements for each selected quantity map. It ranks each Pair's a() String by
 * its index in pattern.getSizes(), where a size missing from that list ranks -1.
 */
package unnamed;

import java.util.Comparator;

// Orders size entries by their position in the pattern's size list.
public final class SizeOrderComparator implements Comparator {
   public final KnitPattern pattern;

   public SizeOrderComparator(KnitPattern $pattern) {
      this.pattern = $pattern;
   }

   @Override
   public final int compare(Object t, Object t2) {
      String strToString = (String) ((Pair) t).a();
      Integer integerValueOf = this.pattern.getSizes().indexOf(strToString);
      String str = (String) ((Pair) t2).a();
      return ComparisonsKt.d(integerValueOf, this.pattern.getSizes().indexOf(str));
   }
}
