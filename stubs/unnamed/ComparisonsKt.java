package unnamed;

/** Stand-in for kotlin.comparisons.ComparisonsKt under its unqualified name; d = compareValues. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComparisonsKt {
    private ComparisonsKt() {}

    public static int d(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
