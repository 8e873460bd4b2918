package unnamed;

/** R8 name of androidx.compose.animation.core.FiniteAnimationSpec (type only): values are SpringSpecs. */
public interface qv4 extends unnamed.bridge.Bridged {
}
