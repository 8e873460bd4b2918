/*
 * Holds one jn3, built once from on3.a(1.0F, 1.0F), and returns that same instance to every
 * caller.
 */
package unnamed;

public abstract class DefaultConstants {
   public static final jn3 defaultValue;

   static {
      defaultValue = on3.a(1.0F, 1.0F);
   }

   public static final jn3 getDefaultValue() {
      return defaultValue;
   }
}
