package unnamed;

import java.util.Locale;

/**
 * Interface for managing locale/language settings.
 */
public interface LocaleSettings {
    /**
     * Get the user's preferred locale.
     */
    public Locale getLocale();

    /**
     * Set the user's preferred locale.
     */
    public void setLocale(Locale locale);

    /**
     * Check if locale switching is enabled.
     */
    public boolean isEnabled();

    /**
     * Enable or disable locale switching.
     */
    public void setEnabled(boolean enabled);
}
