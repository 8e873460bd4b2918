package unnamed;

/** Invented name of androidx.compose.runtime.Composer (changedObject & co.; COMPANION.empty()). */
public interface ComposerHandle extends Composer {
    Composer.Companion COMPANION = Composer.Companion;

    default boolean changedObject(Object value) { return changed(value); }
    default boolean changedBoolean(boolean value) { return changed(value); }
    default boolean changedFloat(float value) { return changed(value); }
    default boolean changedInt(int value) { return changed(value); }
}
