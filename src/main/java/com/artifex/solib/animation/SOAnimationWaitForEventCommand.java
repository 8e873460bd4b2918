/*
 * A command that holds an event id and extends the base directly, with no time. The constructor's
 * trigger parameter becomes eventId.
 */
package com.artifex.solib.animation;

public class SOAnimationWaitForEventCommand extends SOAnimationCommand
{
    public final int eventId;

    public SOAnimationWaitForEventCommand(int id, int trigger)
    {
        super(id);
        this.eventId = trigger;
    }

    public final String toString()
    {
        return String.format("SOAnimationWaitForEventCommand(%s %d)", super.toString(), this.eventId);
    }
}
