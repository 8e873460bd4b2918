package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import unnamed.bridge.Bridged;

/** R8 name of androidx.compose.material.ModalBottomSheetState (a final class): carries the real state. */
public final class bi8 implements Bridged {
    final ModalBottomSheetState real;

    private bi8(ModalBottomSheetState real) { this.real = real; }

    public static bi8 of(ModalBottomSheetState real) { return new bi8(real); }

    @Override public ModalBottomSheetState real() { return real; }

    @Override public boolean equals(Object o) { return o instanceof bi8 && ((bi8) o).real == real; }

    @Override public int hashCode() { return System.identityHashCode(real); }
}
