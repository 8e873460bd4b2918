package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/** Stand-in for androidx.compose.material.CardKt under the name Cards: Card = Card-F-jzlyU. */
public final class Cards {
    private Cards() {}

    private static final MethodHandle CARD = Composables.find(androidx.compose.material.CardKt.class, "Card-F-jzlyU", 10);

    /** Card(modifier, shape, backgroundColor, contentColor, border, elevation, content, ...) */
    public static void Card(Modifier modifier, Shape shape, long backgroundColor, long contentColor, Object border, float elevation,
            Function2 content, Composer composer, int changed, int defaults) {
        Calls.call(CARD, modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed, defaults);
    }
}
