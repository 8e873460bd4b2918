package unnamed;

/**
 * androidx.compose.runtime.internal.ComposableLambda under its unqualified name (type use only).
 * Its values are bridges (unnamed.bridge.ComposableLambdaBridge) that are also af5, cf5 and ef5, because
 * the same results go into parameters of those names (and ComposableFunction3); b02 is its R8 name.
 */
public interface ComposableLambda extends af5, cf5, ef5, ComposableFunction3 {
}
