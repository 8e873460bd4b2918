package unnamed;

import unnamed.bridge.Bridged;
import unnamed.bridge.Handle;

/**
 * R8 name of androidx.compose.animation.core.Transition (opaque), with its Segment under the name b
 * (e() = targetState). The segments the library hands the decompiled specs arrive as k2e.Segments
 * (unnamed.bridge.ScopeBridges). i() = getCurrentState, p() = getTargetState, n() = getSegment.
 */
public interface k2e extends Bridged {
    default Object i() { return ((androidx.compose.animation.core.Transition) real()).getCurrentState(); }
    default Object p() { return ((androidx.compose.animation.core.Transition) real()).getTargetState(); }
    default b n() { return new Segments(((androidx.compose.animation.core.Transition) real()).getSegment()); }

    /** A real Transition under the name k2e. */
    final class Transitions extends Handle implements k2e {
        public Transitions(Object real) { super(real); }
    }

    interface b extends Bridged {
        default Object e() { return ((androidx.compose.animation.core.Transition.Segment) real()).getTargetState(); }
    }

    /** A real Transition.Segment under the name k2e.b. */
    final class Segments extends Handle implements b {
        public Segments(Object real) { super(real); }
    }
}
