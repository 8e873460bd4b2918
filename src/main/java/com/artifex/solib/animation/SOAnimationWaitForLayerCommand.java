/*
 * A command pairing a layer id with a layer state, both plain ints, extending the base directly.
 * toString prints the id, then the state.
 */
package com.artifex.solib.animation;

public class SOAnimationWaitForLayerCommand extends SOAnimationCommand
{
    public final int layerId;
    public final int layerState;

    public SOAnimationWaitForLayerCommand(int id, int layer, int state)
    {
        super(id);
        this.layerId = layer;
        this.layerState = state;
    }

    public final String toString()
    {
        return String.format(
            "SOAnimationWaitForLayerCommand(%s %d %d)",
            super.toString(), this.layerId, this.layerState
        );
    }
}
