package unnamed;

/** Stand-in for kotlin.text.CharsKt under its unqualified name; a = checkRadix. */
public final class CharsKt {
    private CharsKt() {}

    public static int a(int radix) { return kotlin.text.CharsKt.checkRadix(radix); }
}
