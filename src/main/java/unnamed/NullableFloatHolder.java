/*
 * Mutable holder for one boxed Float that starts null; clear() and setValue(null) leave the same
 * state.
 */
package unnamed;

public final class NullableFloatHolder {
   public Float value;

   public final Float getValue() {
      return this.value;
   }

   public final void setValue(Float value) {
      this.value = value;
   }

   public final void clear() {
      this.value = null;
   }
}
