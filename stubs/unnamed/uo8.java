package unnamed;

/** R8 name of androidx.compose.runtime.MutableState (the most-derived state name: also an e1d and a BooleanState). */
public interface uo8 extends BooleanState, e1d {
}
