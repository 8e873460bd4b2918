package unnamed;

/** Invented name of androidx.compose.runtime.CompositionLocalMap (type use only). */
public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
