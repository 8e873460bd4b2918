/*
 * Maps the concrete type of an icon model to a primary and a secondary style through instanceof
 * checks, returning null for any type not listed.
 */
package unnamed;

public final class IconStyleMapper {

  public static final IconStyleMapper INSTANCE = new IconStyleMapper();

  /**
   * Bundled, drawable, image and font icons all get the primary style; any other model, and null,
   * gets null.
   */
  public final IconStyle resolvePrimary(IconModel $this$resolveSolid) {
    IconStyle shapePrimary;
    if ($this$resolveSolid instanceof IconResource.Bundled) {
      shapePrimary = IconStyles.primary();
    } else if ($this$resolveSolid instanceof DrawableIcon) {
      shapePrimary = IconStyles.primary();
    } else if ($this$resolveSolid instanceof ImageIcon) {
      shapePrimary = IconStyles.primary();
    } else {
      boolean isFontIcon = $this$resolveSolid instanceof FontIcon;
      shapePrimary = isFontIcon ? IconStyles.primary() : null;
    }
    return shapePrimary;
  }

  /**
   * Uses the same type checks as resolvePrimary, but image icons get the alternate style while the
   * other three types get secondary.
   */
  public final IconStyle resolveSecondary(IconModel $this$resolveSolid) {
    IconStyle style;
    if ($this$resolveSolid instanceof IconResource.Bundled) {
      style = IconStyles.secondary();
    } else if ($this$resolveSolid instanceof DrawableIcon) {
      style = IconStyles.secondary();
    } else if ($this$resolveSolid instanceof ImageIcon) {
      style = IconStyles.alternate();
    } else if ($this$resolveSolid instanceof FontIcon) {
      style = IconStyles.secondary();
    } else {
      style = null;
    }
    return style;
  }

}
