/*
 * Singleton wrapper over android.os.Trace: beginSection opens a named section and returns null as
 * its token, and endSection ignores the token and closes the most recently opened section, so
 * calls must pair up in order on the same thread.
 */
package unnamed;

import android.os.Trace;

public final class TraceSections {
    public static final TraceSections INSTANCE = new TraceSections();

    public final Object beginSection(String str) {
        Trace.beginSection(str);
        return null;
    }

    public final void endSection(Object sectionToken) {
        Trace.endSection();
    }
}
