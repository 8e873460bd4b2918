package unnamed;

import unnamed.bridge.Handle;

/** A real AnimatedContentScope (navigation route content) under the names sh and ContentScope. */
public final class AnimatedContentScopes extends Handle implements sh, ContentScope {
    public AnimatedContentScopes(Object real) { super(real); }
}
