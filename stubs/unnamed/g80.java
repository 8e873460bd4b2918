package unnamed;

/** R8 name of androidx.compose.foundation.BorderStroke (a final class; type only: stand-ins unwrap it). */
public interface g80 extends unnamed.bridge.Bridged {
}
