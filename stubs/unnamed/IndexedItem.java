package unnamed;

/** Invented name of kotlin.collections.IndexedValue (index, value), as CollectionsKt2.withIndex gives it. */
public final class IndexedItem {
    private final int index;
    private final Object value;

    IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public int index() { return index; }
    public Object value() { return value; }
}
