/*
 * Base for commands tied to a single float time. toString adds that time to the id text with two
 * decimals, e.g. 1.5 prints as 1.50.
 */
package com.artifex.solib.animation;

public abstract class SOAnimationImmediateCommand extends SOAnimationCommand
{
    public final float time;

    public SOAnimationImmediateCommand(int id, float time)
    {
        super(id);
        this.time = time;
    }

    public String toString()
    {
        return String.format("SOAnimationImmediateCommand(%s %.2f)", super.toString(), time);
    }
}
