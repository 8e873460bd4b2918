package unnamed;

/** R8 name of androidx.compose.foundation.ScrollState (a final class): n() = getValue. Values are ScrollStates. */
public interface h5c extends unnamed.bridge.Bridged {
    int n();
}
