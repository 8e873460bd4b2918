package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/** R8 name of androidx.compose.material3.CardKt: b = Card(modifier, shape, colors, elevation, border, content). */
public final class qf1 {
    private qf1() {}

    private static final MethodHandle CARD = Composables.find(androidx.compose.material3.CardKt.class, "Card", 9, Modifier.class);

    public static void b(Modifier modifier, Shape shape, Object colors, Object elevation, Object border, Function3 content,
            Composer composer, int changed, int defaults) {
        Calls.call(CARD, modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
