package unnamed;

import unnamed.bridge.Bridged;

/**
 * androidx.compose.animation.AnimatedContentScope under its unqualified name, as AnimatedContent
 * hands it to ShopFiltersScreenKt's content (only null-checked there). Values:
 * unnamed.AnimatedContentScopes.
 */
public interface AnimatedContentScope extends Bridged {
}
