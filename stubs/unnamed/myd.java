package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;

/** R8 name of androidx.constraintlayout.compose.ToolingUtilsKt: a = setDesignInfoProvider (the measurer for tooling). */
public final class myd {
    private myd() {}

    public static void a(SemanticsPropertyReceiver receiver, DesignInfoProvider provider) {
        androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(receiver, provider);
    }
}
