/*
 * An immediate command carrying a point and an int index. The constructor's startTime becomes the
 * inherited time field.
 */
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationPlotCommand extends SOAnimationImmediateCommand
{
    public final PointF point;
    public final int index;

    public SOAnimationPlotCommand(int commandId, float startTime, PointF point, int index) {
        super(commandId, startTime);
        this.point = point;
        this.index = index;
    }

    /**
     * The text prints the point as two-decimal coordinates followed by the index, e.g. (3.00,
     * 4.50) 2.
     */
    public final String toString() {
        return String.format(
            "SOAnimationPlotCommand(%s (%.2f, %.2f) %d)",
            super.toString(),
            point.x, point.y, index
        );
    }
}
