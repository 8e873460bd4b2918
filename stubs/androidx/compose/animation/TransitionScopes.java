package androidx.compose.animation;

import unnamed.bridge.Handle;

/** A real AnimatedContentTransitionScope (NavHost transitions, AnimatedContent's transitionSpec) under its R8 name c. */
public final class TransitionScopes extends Handle implements c {
    public TransitionScopes(Object real) { super(real); }
}
