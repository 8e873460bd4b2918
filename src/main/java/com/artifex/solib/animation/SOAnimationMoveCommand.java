/*
 * A running command that moves between two points under an int easing code. The points'
 * coordinates appear in toString with two decimals each.
 */
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationMoveCommand extends SOAnimationRunningCommand
{

    /**
     * Both points are stored as passed, not copied. Later changes to the caller's PointF objects
     * therefore show up here and in toString.
     */
    public final PointF fromPosition, toPosition;
    public final int easing;

    public SOAnimationMoveCommand(int id, int shape, boolean repeatable, boolean reversible, float duration, float delta, PointF from, PointF to, int easing)
    {
        super(id, shape, repeatable, reversible, duration, delta);
        this.fromPosition = from;
        this.toPosition = to;
        this.easing = easing;
    }

    public final String toString()
    {
        return String.format("SOAnimationMoveCommand(%s (%.2f, %.2f) (%.2f, %.2f) %d)", super.toString(), this.fromPosition.x, this.fromPosition.y, this.toPosition.x, this.toPosition.y, this.easing);
    }
}
