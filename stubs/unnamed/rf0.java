package unnamed;

/** R8 name of androidx.compose.material3.ButtonColors (a final class; type only): values are tf0.Colors. */
public interface rf0 extends unnamed.bridge.Bridged {
}
