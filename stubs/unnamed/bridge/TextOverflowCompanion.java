package unnamed.bridge;

import java.lang.invoke.MethodHandle;

/**
 * TextOverflow.Companion (a value class over int) under its R8 letters, for the stand-in names
 * TextOverflow and hqd: the alphabetical fit a Clip, b Ellipsis, c MiddleEllipsis, d StartEllipsis, e Visible.
 */
public class TextOverflowCompanion {
    private static final MethodHandle CLIP = getter("getClip-gIe3tQ8");
    private static final MethodHandle ELLIPSIS = getter("getEllipsis-gIe3tQ8");
    private static final MethodHandle VISIBLE = getter("getVisible-gIe3tQ8");

    protected TextOverflowCompanion() {}

    private static MethodHandle getter(String name) {
        return Real.method(androidx.compose.ui.text.style.TextOverflow.Companion.class, name, int.class);
    }

    private static int get(MethodHandle h) {
        try {
            return (int) h.invokeExact(androidx.compose.ui.text.style.TextOverflow.Companion);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    public int a() { return get(CLIP); }
    public int b() { return get(ELLIPSIS); }
    public int e() { return get(VISIBLE); }

    /** Ellipsis under its source name (TextDefaults.Companion). */
    public int getEllipsis() { return b(); }
}
