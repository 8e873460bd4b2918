package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * R8 name of androidx.compose.material3.SwitchDefaults: a = the object, a.b = colors-V1nXRL4(16 colours), c = its
 * stability flag (0 here, "unknown", which never lets a call skip wrongly).
 */
public final class led {
    private led() {}

    public static final Defaults a = new Defaults();
    public static final int c = 0;

    public static final class Defaults {
        private static final MethodHandle COLORS = Composables.find(SwitchDefaults.class, "colors-V1nXRL4", 20);

        private Defaults() {}

        public SwitchColors b(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb,
                long uncheckedTrack, long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack,
                long disabledCheckedBorder, long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack,
                long disabledUncheckedBorder, long disabledUncheckedIcon, Composer composer, int changed, int changed1, int defaults) {
            return (SwitchColors) Calls.call(COLORS, checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack,
                    uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon,
                    disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon, composer, changed,
                    changed1, defaults);
        }
    }
}
