/*
 * Adds a zIndex extension that appends a ZIndexElement carrying the given value after the existing
 * modifiers.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexElement;

public abstract class ZIndexModifierKt {
   public static final Modifier zIndex(Modifier $this$zIndex, final float zIndex) {
      return $this$zIndex.then(new ZIndexElement(zIndex));
   }
}
