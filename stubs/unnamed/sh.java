package unnamed;

/** R8 name of androidx.compose.animation.AnimatedContentScope (a sealed interface; type only): values are AnimatedContentScopes. */
public interface sh extends unnamed.bridge.Bridged {
}
