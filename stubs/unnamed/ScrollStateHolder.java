package unnamed;

/** Invented name of androidx.compose.foundation.ScrollState (the h5c values ScrollModifiers remembers). */
public interface ScrollStateHolder extends h5c {
}
