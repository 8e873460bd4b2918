package unnamed;

import unnamed.bridge.Handle;

/** A real AnimatedContentScope (navigation route content, AnimatedContent's content) under the names sh, ContentScope and AnimatedContentScope. */
public final class AnimatedContentScopes extends Handle implements sh, ContentScope, AnimatedContentScope {
    public AnimatedContentScopes(Object real) { super(real); }
}
