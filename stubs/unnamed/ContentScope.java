package unnamed;

/** Invented name of androidx.compose.animation.AnimatedContentScope (a sealed interface; type only): values are AnimatedContentScopes. */
public interface ContentScope extends unnamed.bridge.Bridged {
}
