/*
 * Ascending and descending order; valuesArray returns a new two-element array on each call.
 */
package unnamed;

public enum SortOrder {
    ASC,
    DESC;

    public static final SortOrder[] valuesArray() {
        return new SortOrder[]{ASC, DESC};
    }
}
