/*
 * Compares Pair entries by the getSizes() index of each a() value, using the same code as
 * QuantityOrderComparator. PatternYarns picks it when selectedSizes is non-empty, so both branches
 * compare alike.
 */
package unnamed;

import java.util.Comparator;

// Orders size entries by their position in the pattern's size list.
public final class SelectedQuantityOrderComparator implements Comparator {
   public final KnitPattern pattern;

   public SelectedQuantityOrderComparator(KnitPattern $pattern) {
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
