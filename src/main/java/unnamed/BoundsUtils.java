/*
 * Provides two geometry helpers on FloatRect: a point test against a packed 64-bit offset and a
 * rectangle mapped through PlacedCoordinates. EMPTY_RECT has left and top at positive infinity and
 * right and bottom at negative infinity, so containsOffset is false for it at every offset.
 */
package unnamed;

public abstract class BoundsUtils {
    public static final FloatRect EMPTY_RECT = new FloatRect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * The high 32 bits carry the x float and the low 32 bits the y float; all four edges are
     * inclusive.
     */
    public static final boolean containsOffset(FloatRect rect, long offset) {
        return rect.getLeft() <= Float.intBitsToFloat((int)(offset >> 32)) && Float.intBitsToFloat((int)(offset >> 32)) <= rect.getRight() && rect.getTop() <= Float.intBitsToFloat((int)(offset & 4294967295L)) && Float.intBitsToFloat((int)(offset & 4294967295L)) <= rect.getBottom();
    }

    public static final FloatRect computeRect(PlacedCoordinates coordinates) {
        FloatRect bounds = CoordinateBounds.localBounds(coordinates);
        // Only the top-left and bottom-right corners of the local bounds are mapped and rebuilt
        // into a rectangle.
        return RectFactory.fromCorners(coordinates.mapOffset(bounds.getTopLeft()), coordinates.mapOffset(bounds.getBottomRight()));
    }
}
