/*
 * Two hit-test modes; allModes builds a new array in declaration order on each call.
 */
package unnamed;

public enum HitTestMode {
  NONE,
  BOUNDS;

  public static final HitTestMode[] allModes() {
    return new HitTestMode[]{NONE, BOUNDS};
  }
}
