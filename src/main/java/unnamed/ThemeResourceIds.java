/*
 * Holds one fixed resource id, assigned in the static initializer.
 */
package unnamed;

public abstract class ThemeResourceIds {

  public static final int resourceId;

  static {
    resourceId = 2131886970;
  }
}
