package unnamed;

/** Invented name of androidx.compose.runtime.CompositionLocalMap (type use only). */
public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
