package unnamed;

/** R8 name of androidx.compose.runtime.State (getValue only); values are bridges (unnamed.bridge.StateBridge). */
public interface e1d extends androidx.compose.runtime.State<Object> {
}
