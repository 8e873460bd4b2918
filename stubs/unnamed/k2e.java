package unnamed;

import unnamed.bridge.Bridged;
import unnamed.bridge.Handle;

/**
 * R8 name of androidx.compose.animation.core.Transition (opaque), with its Segment under the name b
 * (e() = targetState). The segments the library hands the decompiled specs arrive as k2e.Segments
 * (unnamed.bridge.ScopeBridges).
 */
public interface k2e extends Bridged {
    interface b extends Bridged {
        default Object e() { return ((androidx.compose.animation.core.Transition.Segment) real()).getTargetState(); }
    }

    /** A real Transition.Segment under the name k2e.b. */
    final class Segments extends Handle implements b {
        public Segments(Object real) { super(real); }
    }
}
