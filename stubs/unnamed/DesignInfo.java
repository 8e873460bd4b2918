package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import unnamed.bridge.Bridges;

/** Invented name of androidx.constraintlayout.compose.ToolingUtilsKt: attach = setDesignInfoProvider (the measurer as the node's design info). */
public final class DesignInfo {
    private DesignInfo() {}

    public static void attach(SemanticsPropertyReceiver receiver, DesignInfoProvider provider) {
        ToolingUtilsKt.setDesignInfoProvider(Bridges.real(receiver), provider);
    }
}
