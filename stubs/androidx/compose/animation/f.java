package androidx.compose.animation;

import unnamed.bridge.Bridged;
import unnamed.bridge.Bridges;

/** R8 name of androidx.compose.animation.EnterTransition (a sealed class): values are bridges; c = plus. */
public interface f extends Bridged {
    default f c(Object other) {
        return new AnimationBridges.Enter(((EnterTransition) real()).plus(Bridges.real(other)));
    }
}
