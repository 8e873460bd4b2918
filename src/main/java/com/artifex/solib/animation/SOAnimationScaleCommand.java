/*
 * A running command that scales from one x and y pair to another, about a fixed point, under an
 * int easing code.
 */
package com.artifex.solib.animation;

import android.graphics.PointF;

public class SOAnimationScaleCommand extends SOAnimationRunningCommand
{

    public final float fromScaleX, fromScaleY, toScaleX, toScaleY;
    public final PointF origin;
    public final int easing;

    /**
     * The fixed parameter becomes origin. X and y factors are kept apart, so scaling need not be
     * uniform; for example, from (1, 1) to (2, 0.5) stretches width and halves height.
     */
    public SOAnimationScaleCommand(int id, int shape, boolean repeatable, boolean reversible, float duration, float delta, float fromX, float fromY, float toX, float toY, PointF fixed, int easing)
    {
        super(id, shape, repeatable, reversible, duration, delta);
        this.fromScaleX = fromX;
        this.fromScaleY = fromY;
        this.toScaleX = toX;
        this.toScaleY = toY;
        this.origin = fixed;
        this.easing = easing;
    }

    public final String toString()
    {
        // The text lists the from pair, then the to pair, then the origin, each with two decimals,
        // followed by the easing.
        return String.format("SOAnimationScaleCommand(%s (%.2f, %.2f) (%.2f, %.2f) (%.2f, %.2f) %d)", super.toString(), this.fromScaleX, this.fromScaleY, this.toScaleX, this.toScaleY, this.origin.x, this.origin.y, this.easing);
    }
}
