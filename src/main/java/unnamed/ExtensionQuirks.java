/*
 * Builds the list of camera-extension quirk objects that apply. For each of four quirk classes it
 * asks the filter's shouldEnable, passing the class and a value from that class. Quirks are tested
 * in a fixed order and added in that order. The result is a new mutable ArrayList, which is empty
 * when no quirk is enabled.
 */
package unnamed;

import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;
import androidx.camera.extensions.internal.compat.quirk.CrashWhenOnDisableTooSoon;
import androidx.camera.extensions.internal.compat.quirk.ExtensionDisabledQuirk;
import androidx.camera.extensions.internal.compat.quirk.GetAvailableKeysNeedsOnInit;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class for obtaining Extensions related quirks.
 */
public abstract class ExtensionQuirks {

    public static List createQuirks(QuirkFilter quirks) {
        List list = new ArrayList();

        // A quirk is instantiated only when shouldEnable returns true for it. The list therefore
        // holds at most one object of each of the four types.
        if (quirks.shouldEnable(ExtensionDisabledQuirk.class,
                ExtensionDisabledQuirk.d())) {
            list.add(new ExtensionDisabledQuirk());
        }

        if (quirks.shouldEnable(CrashWhenOnDisableTooSoon.class,
                CrashWhenOnDisableTooSoon.a())) {
            list.add(new CrashWhenOnDisableTooSoon());
        }

        if (quirks.shouldEnable(GetAvailableKeysNeedsOnInit.class,
                GetAvailableKeysNeedsOnInit.a())) {
            list.add(new GetAvailableKeysNeedsOnInit());
        }

        if (quirks.shouldEnable(CaptureOutputSurfaceOccupiedQuirk.class,
                CaptureOutputSurfaceOccupiedQuirk.a())) {
            list.add(new CaptureOutputSurfaceOccupiedQuirk());
        }

        return list;
    }
}
