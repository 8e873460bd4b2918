package unnamed;

/** Invented name of androidx.compose.runtime.MutableState (getValue/setValue). */
public interface BooleanState extends androidx.compose.runtime.MutableState<Object> {
}
