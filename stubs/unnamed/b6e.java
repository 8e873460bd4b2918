package unnamed;

/** R8 name of androidx.compose.animation.core.TwoWayConverter (type only): values are Converters. */
public interface b6e extends unnamed.bridge.Bridged {
}
