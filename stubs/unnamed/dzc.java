package unnamed;

/** R8 name of androidx.compose.animation.core.SpringSpec (a final class; type only): values are SpringSpecs. */
public interface dzc extends unnamed.bridge.Bridged {
}
