package unnamed;

/** Invented name of kotlin.collections.CollectionsKt (collectionSizeOrDefault: a collection's size, else the default). */
public final class CollectionSizes {
    private CollectionSizes() {}

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
