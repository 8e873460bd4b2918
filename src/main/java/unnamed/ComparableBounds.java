package unnamed;

/**
 * An abstraction over ranges that can be empty.
 */
public interface ComparableBounds {
    /**
     * Lower bound of the range.
     */
    public Comparable getLower();

    /**
     * Upper bound of the range.
     */
    public Comparable getUpper();

    /**
     * Returns {@code true} if the range is empty, that is, contains no elements.
     */
    public boolean isEmpty();
}
