/*
 * Holds one fixed resource id, assigned in the static initializer.
 */
package unnamed;

public abstract class ResourceIds {

  public static final int resourceId;

  static {
    resourceId = 2131034112;
  }
}
