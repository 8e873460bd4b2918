package unnamed.bridge;

import java.lang.invoke.MethodHandle;

/**
 * TextAlign (a value class over int) for its stand-in names TextAlign and djd: box-impl gives the
 * library's boxed TextAlign; Companion getters under the R8 letter a (= Center, the alphabetical
 * fit Center, End, Justify, Left, Right, Start, Unspecified) and their real names.
 */
public class TextAlignCompanion {
    private static final Class<?> T = androidx.compose.ui.text.style.TextAlign.class;
    private static final MethodHandle BOX = Real.fn(T, "box-impl", androidx.compose.ui.text.style.TextAlign.class, int.class);
    private static final MethodHandle CENTER = getter("getCenter-e0LSkKk");
    private static final MethodHandle END = getter("getEnd-e0LSkKk");

    protected TextAlignCompanion() {}

    private static MethodHandle getter(String name) {
        return Real.method(androidx.compose.ui.text.style.TextAlign.Companion.class, name, int.class);
    }

    private static int get(MethodHandle h) {
        try {
            return (int) h.invokeExact(androidx.compose.ui.text.style.TextAlign.Companion);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    public static androidx.compose.ui.text.style.TextAlign box(int value) {
        try {
            return (androidx.compose.ui.text.style.TextAlign) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    public int a() { return get(CENTER); }
    public int getCenter() { return get(CENTER); }
    public int getEnd() { return get(END); }
}
