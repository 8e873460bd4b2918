/*
 * Carries whether the window is in multi-window mode and, optionally, the new Configuration.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationChangeEvent {
    public final boolean inMultiWindowMode;
    public Configuration newConfig;

    /**
     * Leaves newConfig null. Only the two-argument constructor sets it, after rejecting a null
     * value.
     */
    public ConfigurationChangeEvent(boolean inMultiWindowMode) {
        this.inMultiWindowMode = inMultiWindowMode;
    }

    public ConfigurationChangeEvent(boolean inMultiWindowMode, Configuration newConfig) {
        this(inMultiWindowMode);
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        this.newConfig = newConfig;
    }

    public final boolean isInMultiWindowMode() {
        return this.inMultiWindowMode;
    }
}
