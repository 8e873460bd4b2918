package unnamed;

/** Invented name of kotlin.TuplesKt; of(x, y) = x to y. */
public final class Pairs {
    private Pairs() {}

    public static <A, B> kotlin.Pair<A, B> of(A first, B second) { return kotlin.TuplesKt.to(first, second); }
}
