/*
 * A running command that turns between two angles about a pivot point under an int easing code.
 */
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationRotateCommand extends SOAnimationRunningCommand
{

    /**
     * The pivot is kept by reference, so changes to the caller's PointF show through. The angles
     * are plain floats in whatever unit the caller uses.
     */
    public final PointF pivot;
    public final float fromAngle, toAngle;
    public final int easing;

    public SOAnimationRotateCommand(int id, int shape, boolean repeatable, boolean reversible, float duration, float delta, PointF pivot, float from, float to, int easing)
    {
        super(id, shape, repeatable, reversible, duration, delta);
        this.pivot = pivot;
        this.fromAngle = from;
        this.toAngle = to;
        this.easing = easing;
    }

    public final String toString()
    {
        return String.format("SOAnimationRotateCommand(%s (%.2f, %.2f), %.2f, %.2f, %d)", super.toString(), this.pivot.x, this.pivot.y, this.fromAngle, this.toAngle, this.easing);
    }
}
