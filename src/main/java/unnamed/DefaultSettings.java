/*
 * Exposes one SettingsConfig built with false in the static initializer, and getDefaultInstance
 * returns that same object to every caller.
 */
package unnamed;

public abstract class DefaultSettings {

  public static final SettingsConfig defaultInstance;

  /**
   * Returns the shared default instance.
   */
  public static final SettingsConfig getDefaultInstance() {
    return defaultInstance;
  }

  static {
    defaultInstance = new SettingsConfig(false);
  }

}
