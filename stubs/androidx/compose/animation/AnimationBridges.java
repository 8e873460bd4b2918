package androidx.compose.animation;

import unnamed.bridge.Handle;

/** Real EnterTransition/ExitTransition values under their R8 names f and g. */
public final class AnimationBridges {
    private AnimationBridges() {}

    public static final class Enter extends Handle implements f {
        public Enter(Object real) { super(real); }
    }

    public static final class Exit extends Handle implements g {
        public Exit(Object real) { super(real); }
    }
}
