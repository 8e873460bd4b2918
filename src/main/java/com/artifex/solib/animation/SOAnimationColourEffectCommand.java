/*
 * A running animation command that adds one int colour to the inherited settings: shape, repeat,
 * reverse, duration and delta. toString appends the colour as a decimal after the parent's text.
 */
package com.artifex.solib.animation;

public class SOAnimationColourEffectCommand extends SOAnimationRunningCommand
{

    public final int colour;

    public SOAnimationColourEffectCommand(int id, int shape, boolean repeatable, boolean reversible, float duration, float delta, int colour)
    {
        super(id, shape, repeatable, reversible, duration, delta);
        this.colour = colour;
    }

    public final String toString()
    {
        return String.format("SOAnimationColourEffectCommand(%s %d)", super.toString(), colour);
    }
}
