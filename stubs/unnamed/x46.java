package unnamed;

/** R8 name of androidx.compose.ui.graphics.vector.ImageVector (a final class; type only: stand-ins unwrap it). */
public interface x46 extends unnamed.bridge.Bridged {
}
