/*
 * Static forwarders that set the maximum scroll extents and the source view on an
 * AccessibilityRecord.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordHelper {
    public static void setMaxScrollXCompat(AccessibilityRecord accessibilityRecord, int i) {
        accessibilityRecord.setMaxScrollX(i);
    }

    public static void setMaxScrollYCompat(AccessibilityRecord accessibilityRecord, int i) {
        accessibilityRecord.setMaxScrollY(i);
    }

    /**
     * The int names a virtual descendant of view as the source, rather than view itself.
     */
    public static void setSourceCompat(AccessibilityRecord accessibilityRecord, View view, int i) {
        accessibilityRecord.setSource(view, i);
    }
}
