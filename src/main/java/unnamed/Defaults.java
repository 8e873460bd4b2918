/*
 * Shared constants: an un8 built with 0, and an empty long array returned by the getter.
 */
package unnamed;

public abstract class Defaults {
    public static final un8 emptyLongList = new un8(0);
    public static final long[] emptyLongs = new long[0];

    public static final long[] getEmptyLongs() {
        return emptyLongs;
    }
}
