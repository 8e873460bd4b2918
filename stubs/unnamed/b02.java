package unnamed;

/** R8 name of androidx.compose.runtime.internal.ComposableLambda (type use only; see ComposableLambda). */
public interface b02 extends ComposableLambda {
}
