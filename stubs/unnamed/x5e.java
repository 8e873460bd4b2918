package unnamed;

/** R8 name of kotlin.TuplesKt; a(x, y) = x to y (the pair under its R8 name sn9). */
public final class x5e {
    private x5e() {}

    public static sn9 a(Object first, Object second) { return new sn9(kotlin.TuplesKt.to(first, second)); }
}
