/*
 * Forwards the handlers, context and flags unchanged to NavHostStates.remember and returns the
 * state it produces.
 */
package unnamed;

public abstract class CompositionFactory {
    public static final NavHostState create(NavDestinationHandler[] elements, ComposeContext context, int flags) {
        return NavHostStates.remember(elements, context, flags);
    }
}
