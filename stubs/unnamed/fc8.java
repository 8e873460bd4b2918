package unnamed;

/** R8 name of androidx.compose.material3.MenuItemColors (a final class; type only): values are ac8.Colors. */
public interface fc8 extends unnamed.bridge.Bridged {
}
