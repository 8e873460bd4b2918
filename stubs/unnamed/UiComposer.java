package unnamed;

/** Invented name of androidx.compose.runtime.Composer (getCurrentLocals, isSkipping beside the real members). */
public interface UiComposer extends Composer {
    default rf2 getCurrentLocals() { return getCurrentCompositionLocalMap(); }
    default boolean isSkipping() { return getSkipping(); }
}
