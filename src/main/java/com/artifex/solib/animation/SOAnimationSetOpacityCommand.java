/*
 * An immediate command that sets a single opacity value at its inherited time, printed with two
 * decimals in toString.
 */
package com.artifex.solib.animation;

public class SOAnimationSetOpacityCommand extends SOAnimationImmediateCommand
{
    public final float opacity;

    public SOAnimationSetOpacityCommand(int id, float time, float opacity)
    {
        super(id, time);
        this.opacity = opacity;
    }

    public final String toString() {
        return String.format("SOAnimationSetOpacityCommand(%s %.2f)", super.toString(), this.opacity);
    }
}
