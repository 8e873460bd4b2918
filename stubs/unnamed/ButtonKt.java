package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import unnamed.bridge.Calls;
import unnamed.bridge.Composables;

/**
 * androidx.compose.material3.ButtonKt under its own name with R8 letters: a = Button, c = TextButton
 * (its content lambda is named $this$TextButton). The @Composables keep the caller's $changed/$default.
 */
public final class ButtonKt {
    private ButtonKt() {}

    static final MethodHandle BUTTON = Composables.find(androidx.compose.material3.ButtonKt.class, "Button", 13);
    static final MethodHandle TEXT_BUTTON = Composables.find(androidx.compose.material3.ButtonKt.class, "TextButton", 13);

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        Calls.call(BUTTON, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        Calls.call(TEXT_BUTTON, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }
}
