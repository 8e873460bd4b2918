/*
 * Zero-argument function that reads the wrapped ValueHolder through ValueHolder.read on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class HolderGetter implements Function0 {
   public final ValueHolder holder;

   public HolderGetter(ValueHolder holder) {
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      return ValueHolder.read(this.holder);
   }
}
