package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * R8 name of the segmented button's column position: a column's left edge and width in dp
 * (floats, as Dp at run time). a() is the left edge, b() the right edge.
 */
public final class ow1 {
    private final float left;
    private final float width;

    public ow1(float left, float width, DefaultConstructorMarker marker) {
        this.left = left;
        this.width = width;
    }

    public final float a() {
        return left;
    }

    public final float b() {
        return left + width;
    }
}
