package unnamed;

/** R8 name of androidx.compose.material3.ButtonElevation (a final class; type only): values are tf0.Elevations. */
public interface vf0 extends unnamed.bridge.Bridged {
}
