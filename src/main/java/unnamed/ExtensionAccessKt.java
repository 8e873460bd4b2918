/*
 * Null-returning lookups of an extension on an xg5.d message: a single value is read with o only
 * after r reports it present, and an indexed value is read with p only when the index is below the
 * count from q, so index 2 with a count of 2 gives null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExtensionAccessKt {
    public static final Object getExtensionOrNull(xg5.d message, xg5.f extension) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(extension, "extension");
        if (!message.r(extension)) {
            return null;
        }
        return message.o(extension);
    }

    public static final Object getExtensionAt(xg5.d message, xg5.f extension, int i) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(extension, "extension");
        if (i >= message.q(extension)) {
            return null;
        }
        return message.p(extension, i);
    }
}
