/*
 * An immediate command that sets visibility at its inherited time. The %b format prints the flag
 * as true or false.
 */
package com.artifex.solib.animation;

public class SOAnimationSetVisibilityCommand extends SOAnimationImmediateCommand
{
    public final boolean visible;

    public SOAnimationSetVisibilityCommand(int id, float time, boolean visible)
    {
        super(id, time);
        this.visible = visible;
    }

    public final String toString() {
        return String.format(
            "SOAnimationSetVisibilityCommand(%s %b)",
            super.toString(), this.visible
        );
    }
}
