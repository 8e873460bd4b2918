package androidx.compose.animation;

import unnamed.bridge.Bridged;
import unnamed.bridge.Bridges;

/** R8 name of androidx.compose.animation.ExitTransition (a sealed class): values are bridges; c = plus. */
public interface g extends Bridged {
    default g c(Object other) {
        return new AnimationBridges.Exit(((ExitTransition) real()).plus(Bridges.real(other)));
    }
}
