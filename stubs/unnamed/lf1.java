package unnamed;

/** R8 name of androidx.compose.material3.CardColors (a final class; type only: stand-ins unwrap it). */
public interface lf1 extends unnamed.bridge.Bridged {
}
