package unnamed;

/** R8 name of kotlin.text.StringsKt; n0 = isBlank, q1 = trimEnd(String, vararg chars). */
public final class p8d {
    private p8d() {}

    public static boolean n0(CharSequence s) { return StringsKt.isBlank(s); }
    public static String q1(String s, char... chars) { return kotlin.text.StringsKt.trimEnd(s, chars); }
}
