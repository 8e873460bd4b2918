/*
 * Holds a key and value compared by both fields. The key passes through bje.O0 on construction,
 * while the value is stored as given.
 */
package unnamed;

import java.util.Objects;

public class KeyValuePair2 {
   public static final String FIRST_KEY = bje.y0(0);
   public static final String SECOND_KEY = bje.y0(1);
   public final String key;
   public final String value;

   public KeyValuePair2(String key, String value) {
      this.key = bje.O0(key);
      this.value = value;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && this.getClass() == obj.getClass()) {
         KeyValuePair2 other = (KeyValuePair2)obj;
         return Objects.equals(this.key, other.key) && Objects.equals(this.value, other.value);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Null fields hash as 0; the value's hash is multiplied by 31 before the key's hash is
      // added.
      int result = this.value != null ? this.value.hashCode() : 0;
      result = result * 31 + (this.key != null ? this.key.hashCode() : 0);
      return result;
   }
}
