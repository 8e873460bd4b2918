/*
 * A command holding a float duration and extending the base directly, so it has no start time,
 * unlike the immediate commands.
 */
package com.artifex.solib.animation;

public class SOAnimationWaitForTimeCommand extends SOAnimationCommand
{
    public final float duration;

    public SOAnimationWaitForTimeCommand(int id, float duration)
    {
        super(id);
        this.duration = duration;
    }

    public final String toString()
    {
        return String.format("SOAnimationWaitForTimeCommand(%s %.2f)", super.toString(), this.duration);
    }
}
