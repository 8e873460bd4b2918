package unnamed;

import androidx.compose.material.ModalBottomSheetValue;

/** R8 name of the enum androidx.compose.material.ModalBottomSheetValue, value for value. */
public enum ci8 {
    Hidden, Expanded, HalfExpanded;

    public ModalBottomSheetValue real() { return ModalBottomSheetValue.valueOf(name()); }

    public static ci8 of(ModalBottomSheetValue real) { return valueOf(real.name()); }
}
