package unnamed;

/** R8 name of androidx.compose.runtime.CompositionLocalMap (the composer's r() result); the most-derived map name. */
public interface rf2 extends LocalValues, LocalsMap {
}
