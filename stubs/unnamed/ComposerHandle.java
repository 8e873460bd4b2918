package unnamed;

/** Invented name of androidx.compose.runtime.Composer (changedObject & co.; consume of a carried local; COMPANION.empty()). */
public interface ComposerHandle extends Composer {
    Composer.Companion COMPANION = Composer.Companion;

    default boolean changedObject(Object value) { return changed(value); }
    default boolean changedBoolean(boolean value) { return changed(value); }
    default boolean changedFloat(float value) { return changed(value); }
    default boolean changedInt(int value) { return changed(value); }
    /** consume of a local the code holds under a carrier name (f3b) */
    default Object consume(Object local) { return consume((androidx.compose.runtime.CompositionLocal<?>) unnamed.bridge.Bridges.real(local)); }
}
