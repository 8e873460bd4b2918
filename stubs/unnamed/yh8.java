package unnamed;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * R8 name of androidx.compose.material.ModalBottomSheetKt: j = rememberModalBottomSheetState. The
 * confirm callback sees each value as a ci8.
 */
public final class yh8 {
    private yh8() {}

    public static bi8 j(ci8 initialValue, ji animationSpec, Function1 confirmValueChange, boolean skipHalfExpanded,
            Composer composer, int changed, int defaults) {
        return bi8.of(ModalBottomSheetKt.rememberModalBottomSheetState(initialValue.real(), animationSpec.real(),
                new Confirm(confirmValueChange), skipHalfExpanded, composer, changed, defaults));
    }

    // Equal for the same callback, so the remembered state is kept across recompositions.
    private static final class Confirm implements Function1<ModalBottomSheetValue, Boolean> {
        private final Function1 callback;

        Confirm(Function1 callback) { this.callback = callback; }

        @SuppressWarnings("unchecked")
        @Override public Boolean invoke(ModalBottomSheetValue value) { return (Boolean) callback.invoke(ci8.of(value)); }

        @Override public boolean equals(Object o) { return o instanceof Confirm && ((Confirm) o).callback.equals(callback); }

        @Override public int hashCode() { return callback.hashCode(); }
    }
}
