/*
 * An immediate command that sets a position at its inherited time. The PointF is stored by
 * reference, so the caller's later edits show through.
 */
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationSetPositionCommand extends SOAnimationImmediateCommand
{
    public final PointF position;

    public SOAnimationSetPositionCommand(int id, float time, PointF position)
    {
        super(id, time);
        this.position = position;
    }

    public final String toString() {
        return String.format(
            "SOAnimationSetPositionCommand(%s (%.2f %.2f))",
            super.toString(), position.x, position.y
        );
    }
}
