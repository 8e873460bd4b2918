package unnamed;

/**
 * State of the PDF annotation saver: whether an export is running. Its Kotlin callers start it
 * through the default-argument constructor, whose mask bit 0 leaves isSaving at false.
 */
public final class ScreenState {
    public final boolean isSaving;

    public ScreenState(boolean isSaving, int mask, ConstructorMarker marker) {
        this.isSaving = (mask & 1) == 0 && isSaving;
    }
}
