package unnamed;

/** R8 name of androidx.compose.foundation.text.KeyboardActionScope (type only): the scope mz6 hands its callbacks. */
public interface lz6 extends unnamed.bridge.Bridged {
}
