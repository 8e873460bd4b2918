package unnamed;

/**
 * R8 name of androidx.compose.ui.unit.DpOffset (a value class over a packed long): c = constructor-impl,
 * the identity; b = Companion, a() = getZero.
 */
public final class s04 {
    private s04() {}

    public static final a b = new a();

    /** DpOffset.Companion. */
    public static final class a {
        private a() {}

        /** DpOffset.Zero: (0.dp, 0.dp) packs to 0. */
        public long a() {
            return 0L;
        }
    }

    public static long c(long packedValue) { return packedValue; }
}
