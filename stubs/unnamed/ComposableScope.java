package unnamed;

/** Invented name of the ColumnScope a menu section hands its content (type only). */
public interface ComposableScope extends androidx.compose.foundation.layout.ColumnScope {
}
