/*
 * Static pass-throughs to the platform Cursor getter and setter for its list of notification URIs.
 * Each argument is first passed to gi6.h with its parameter name, and the getter hands the
 * returned list to gi6.e before returning it.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

public final class CursorNotifications {
    public static final CursorNotifications INSTANCE = new CursorNotifications();

    public static final List getNotificationUris(Cursor cursor) {
        gi6.h(cursor, "cursor");
        List<Uri> uris = cursor.getNotificationUris();
        gi6.e(uris);
        return uris;
    }

    public static final void setNotificationUris(Cursor cursor, ContentResolver cr, List uris) {
        gi6.h(cursor, "cursor");
        gi6.h(cr, "cr");
        gi6.h(uris, "uris");
        cursor.setNotificationUris(cr, uris);
    }
}
