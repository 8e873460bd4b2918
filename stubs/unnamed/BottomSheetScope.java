package unnamed;

/** Invented name of the ColumnScope a bottom-sheet destination hands its content (type only). */
public interface BottomSheetScope extends androidx.compose.foundation.layout.ColumnScope {
}
