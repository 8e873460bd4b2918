/*
 * A command carrying everything needed to draw one shape: position, width, height, scale, opacity
 * and zoom. It extends the base command directly, so it has no time or running settings.
 */
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationRenderCommand extends SOAnimationCommand
{
    public final int shapeId;
    public final PointF position;
    public final float width, height;
    public final float scale;
    public final float opacity;
    public final float zoom;

    /**
     * The parameter order differs from the field order, with scale coming before position. Callers
     * must pass arguments in the order listed here.
     */
    public SOAnimationRenderCommand(int id,
                                    int shape,
                                    float scale,
                                    PointF position,
                                    float width,
                                    float height,
                                    float opacity,
                                    float zoom) {
        super(id);
        this.shapeId = shape;
        this.scale = scale;
        this.position = position;
        this.width = width;
        this.height = height;
        this.opacity = opacity;
        this.zoom = zoom;
    }

    public final String toString() {
        // Width, height, opacity and zoom print together inside one bracketed list after the
        // position. For example, 10, 20, 1 and 2 give (10.00, 20.00, 1.00, 2.00).
        return String.format(
            "SOAnimationRenderCommand(%s, %d, %.2f, (%.2f, %.2f), (%.2f, %.2f, %.2f, %.2f))",
            super.toString(),
            shapeId, scale, position.x, position.y, width, height, opacity, zoom
        );
    }
}
