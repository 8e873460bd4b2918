/*
 * A running command that takes a target id from one opacity to another under an int easing code,
 * on top of the inherited timing settings.
 */
package com.artifex.solib.animation;

public class SOAnimationFadeCommand extends SOAnimationRunningCommand
{

    public final int targetId;
    public final float fromOpacity, toOpacity;
    public final int easing;

    public SOAnimationFadeCommand(int id, int shape, boolean repeatable, boolean reversible, float duration, float delta, int target, int direction, float from, float to, int easing)
    {
        super(id, shape, repeatable, reversible, duration, delta);
        this.targetId = target;
        this.fromOpacity = from;
        this.toOpacity = to;
        this.easing = easing;
    }

    public final String toString()
    {
        // The %.2f format rounds opacities to two places in the text only, while the fields keep
        // full float precision.
        return String.format("SOAnimationFadeCommand(%s %d %.2f %.2f %d)", super.toString(), this.targetId, this.fromOpacity, this.toOpacity, this.easing);
    }
}
