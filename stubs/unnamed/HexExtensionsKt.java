package unnamed;

import kotlin.text.HexFormat;

/** Stand-in for kotlin.text.HexExtensionsKt: p = toHexString$default(int, format, mask, marker). */
public final class HexExtensionsKt {
    private HexExtensionsKt() {}

    /** Mask bit 1 gives the format its default, HexFormat.Default. */
    public static String p(int value, HexFormat format, int mask, Object marker) {
        return kotlin.text.HexExtensionsKt.toHexString(value, (mask & 1) != 0 ? HexFormat.Companion.getDefault() : format);
    }
}
