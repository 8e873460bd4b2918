/*
 * Exposes the foundation size, padding, background and click modifiers as method handles found
 * through Real.fn, not as callable functions. A caller must therefore invoke each one with exactly
 * the JVM parameter types listed here. Each $default handle also takes the Kotlin default mask int
 * and a marker Object as its last two arguments.
 */
package unnamed.bridge;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

/**
 * The size, padding, background and click modifiers of foundation under their JVM names, which
 * Java source cannot write (Dp parameters mangle them; the $default variants are synthetic). Shared
 * by every stand-in name of SizeKt (g, SizeKt), PaddingKt (f, PaddingKt), BackgroundKt (a,
 * BackgroundKt) and ClickableKt (b, ClickableKt). $default variants take the caller's mask, so the
 * library applies its own defaults.
 */
public final class Modifiers {
    private Modifiers() {}

    private static final Class<?> M = Modifier.class, F = float.class, I = int.class, O = Object.class, Z = boolean.class;

    private static MethodHandle fn(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        return Real.fn(owner, name, returns, params);
    }

    // SizeKt
    public static final MethodHandle WIDTH = fn(SizeKt.class, "width-3ABfNKs", M, M, F);
    public static final MethodHandle HEIGHT = fn(SizeKt.class, "height-3ABfNKs", M, M, F);
    public static final MethodHandle SIZE = fn(SizeKt.class, "size-3ABfNKs", M, M, F);
    public static final MethodHandle SIZE_WH = fn(SizeKt.class, "size-VpY3zN4", M, M, F, F);
    public static final MethodHandle WIDTH_IN = fn(SizeKt.class, "widthIn-VpY3zN4", M, M, F, F);
    public static final MethodHandle HEIGHT_IN = fn(SizeKt.class, "heightIn-VpY3zN4", M, M, F, F);
    public static final MethodHandle SIZE_IN_DEFAULT = fn(SizeKt.class, "sizeIn-qDBjuR0$default", M, M, F, F, F, F, I, O);
    public static final MethodHandle FILL_MAX_WIDTH_DEFAULT = fn(SizeKt.class, "fillMaxWidth$default", M, M, F, I, O);
    public static final MethodHandle FILL_MAX_HEIGHT_DEFAULT = fn(SizeKt.class, "fillMaxHeight$default", M, M, F, I, O);
    public static final MethodHandle FILL_MAX_SIZE_DEFAULT = fn(SizeKt.class, "fillMaxSize$default", M, M, F, I, O);
    public static final MethodHandle WRAP_WIDTH_DEFAULT = fn(SizeKt.class, "wrapContentWidth$default", M, M, Alignment.Horizontal.class,
            Z, I, O);
    public static final MethodHandle WRAP_HEIGHT_DEFAULT = fn(SizeKt.class, "wrapContentHeight$default", M, M, Alignment.Vertical.class,
            Z, I, O);
    public static final MethodHandle WRAP_SIZE_DEFAULT = fn(SizeKt.class, "wrapContentSize$default", M, M, Alignment.class, Z, I, O);
    public static final MethodHandle DEFAULT_MIN_SIZE_DEFAULT = fn(SizeKt.class, "defaultMinSize-VpY3zN4$default", M, M, F, F, I, O);

    // PaddingKt
    public static final MethodHandle PADDING_ALL = fn(PaddingKt.class, "padding-3ABfNKs", M, M, F);
    public static final MethodHandle PADDING_HV = fn(PaddingKt.class, "padding-VpY3zN4", M, M, F, F);
    public static final MethodHandle PADDING_HV_DEFAULT = fn(PaddingKt.class, "padding-VpY3zN4$default", M, M, F, F, I, O);
    public static final MethodHandle PADDING_EDGES = fn(PaddingKt.class, "padding-qDBjuR0", M, M, F, F, F, F);
    public static final MethodHandle PADDING_EDGES_DEFAULT = fn(PaddingKt.class, "padding-qDBjuR0$default", M, M, F, F, F, F, I, O);
    /**
     * Unlike the other handles here, this one has no Modifier receiver and returns PaddingValues,
     * so its arguments begin with the two floats.
     */
    public static final MethodHandle PADDING_VALUES_HV_DEFAULT = fn(PaddingKt.class, "PaddingValues-YgX7TsA$default",
            PaddingValues.class, F, F, I, O);

    // BackgroundKt
    public static final MethodHandle BACKGROUND = fn(BackgroundKt.class, "background-bw27NRU", M, M, long.class, Shape.class);
    public static final MethodHandle BACKGROUND_DEFAULT = fn(BackgroundKt.class, "background-bw27NRU$default", M, M, long.class,
            Shape.class, I, O);
    public static final MethodHandle BACKGROUND_BRUSH_DEFAULT = fn(BackgroundKt.class, "background$default", M, M, Brush.class,
            Shape.class, F, I, O);

    // ClickableKt
    public static final MethodHandle CLICKABLE_DEFAULT = fn(ClickableKt.class, "clickable-XHw0xAI$default", M, M, Z, String.class,
            Role.class, Function0.class, I, O);
    public static final MethodHandle CLICKABLE_INDICATION_DEFAULT = fn(ClickableKt.class, "clickable-O2vRcR0$default", M, M,
            MutableInteractionSource.class, Indication.class, Z, String.class, Role.class, Function0.class, I, O);
    public static final MethodHandle COMBINED_CLICKABLE_DEFAULT = fn(ClickableKt.class, "combinedClickable-f5TDLPQ$default", M, M, Z,
            String.class, Role.class, String.class, Function0.class, Function0.class, Z, Function0.class, I, O);
}
