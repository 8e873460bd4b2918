// Stands in for androidx.compose.ui.draw.DrawModifierKt under its R8 name (the decompiled files write it qualified).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import unnamed.ha1;
import unnamed.me5;
import unnamed.bridge.Bridges;
import unnamed.bridge.ModifierBridge;

/** c = drawWithCache: the block builds its drawing from a CacheDrawScope, seen by the Java code as ha1. */
public final class a {
    private a() {}

    public static androidx.compose.ui.e c(Modifier modifier, me5 block) {
        return ModifierBridge.of(DrawModifierKt.drawWithCache(Bridges.real(modifier),
                scope -> (DrawResult) Bridges.unwrap(block.invoke(new ha1(scope)))));
    }
}
