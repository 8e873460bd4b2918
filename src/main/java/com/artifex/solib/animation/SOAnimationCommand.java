/*
 * Root animation command type holding an integer id. The toString output of each subclass shown
 * embeds this text.
 */
package com.artifex.solib.animation;

public abstract class SOAnimationCommand
{
    public final int commandId;

    public SOAnimationCommand(int id) {
        this.commandId = id;
    }

    public String toString()
    {
        return String.format("SOAnimationCommand(%d)", commandId);
    }
}
