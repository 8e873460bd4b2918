package unnamed;

import unnamed.bridge.AlignmentCompanion;

/** R8 name of androidx.compose.ui.Alignment: Companion a_4 (type a), Horizontal b, Vertical c; letters as Alignment. */
public interface ba extends androidx.compose.ui.Alignment {
    a a_4 = new a();

    interface b extends androidx.compose.ui.Alignment.Horizontal {
    }

    interface c extends androidx.compose.ui.Alignment.Vertical {
    }

    final class a extends AlignmentCompanion {
        a() {}
    }
}
