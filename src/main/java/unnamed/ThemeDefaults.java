package unnamed;

public abstract class ThemeDefaults {

  /**
   * Captured once at class load; a later reassignment of StyleTokens.INSTANCE.defaultStyle is not
   * seen here.
   */
  public static final StyleValue defaultValue = StyleTokens.INSTANCE.defaultStyle;

  /**
   * Returns the default value of the theme.
   */
  public static final StyleValue getDefaultValue() {
    return defaultValue;
  }
}
