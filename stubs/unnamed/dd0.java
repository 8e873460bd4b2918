package unnamed;

import java.lang.invoke.MethodHandle;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.Brush;
import kotlin.Pair;
import unnamed.bridge.Bridges;
import unnamed.bridge.Handle;
import unnamed.bridge.Real;

/**
 * R8 name of androidx.compose.ui.graphics.Brush (an abstract sealed class; values are dd0.Brushes).
 * b = Companion (type a): f = radialGradient(colors, center, radius, tileMode), h = sweepGradient(colors,
 * center), and the statics l/m = verticalGradient$default over a colour list / colour stops (the
 * call sites' comments say vertical). Colours arrive boxed under stand-in names and are handed
 * over as the library's Color.
 */
public interface dd0 extends unnamed.bridge.Bridged {
    a b = new a();

    final class a {
        private static final Class<?> C = Brush.Companion.class;
        private static final MethodHandle VERTICAL_LIST_DEFAULT = Real.fn(C, "verticalGradient-8A-3gB4$default", Brush.class, C,
                List.class, float.class, float.class, int.class, int.class, Object.class);
        private static final MethodHandle VERTICAL_STOPS_DEFAULT = Real.fn(C, "verticalGradient-8A-3gB4$default", Brush.class, C,
                Pair[].class, float.class, float.class, int.class, int.class, Object.class);
        private static final MethodHandle RADIAL = Real.method(C, "radialGradient-P_Vx-Ks", Brush.class, List.class, long.class,
                float.class, int.class);
        private static final MethodHandle SWEEP = Real.method(C, "sweepGradient-Uv8p0NA", Brush.class, List.class, long.class);

        a() {}

        private static List colors(List colors) {
            List real = new ArrayList(colors.size());
            for (Object c : colors) real.add(Bridges.unwrap(c));
            return real;
        }

        /** Colour stops (kotlin.Pair, or a stand-in pair that unwraps to one) with the colours unwrapped. */
        private static Pair[] stops(Object[] stops) {
            Pair[] real = new Pair[stops.length];
            for (int i = 0; i < stops.length; i++) {
                Pair stop = (Pair) Bridges.unwrap(stops[i]);
                real[i] = new Pair(stop.getFirst(), Bridges.unwrap(stop.getSecond()));
            }
            return real;
        }

        public Brushes f(List colors, long center, float radius, int tileMode) {
            try {
                return new Brushes((Brush) RADIAL.invokeExact(Brush.Companion, colors(colors), center, radius, tileMode));
            } catch (Throwable t) {
                throw Real.rethrow(t);
            }
        }

        public Brushes h(List colors, long center) {
            try {
                return new Brushes((Brush) SWEEP.invokeExact(Brush.Companion, colors(colors), center));
            } catch (Throwable t) {
                throw Real.rethrow(t);
            }
        }

        public static Brushes l(Object companion, List colors, float startY, float endY, int tileMode, int mask, Object marker) {
            try {
                return new Brushes((Brush) VERTICAL_LIST_DEFAULT.invokeExact(Brush.Companion, colors(colors), startY, endY, tileMode, mask,
                        marker));
            } catch (Throwable t) {
                throw Real.rethrow(t);
            }
        }

        public static Brushes m(Object companion, Object[] colorStops, float startY, float endY, int tileMode, int mask, Object marker) {
            try {
                return new Brushes((Brush) VERTICAL_STOPS_DEFAULT.invokeExact(Brush.Companion, stops(colorStops), startY, endY, tileMode,
                        mask, marker));
            } catch (Throwable t) {
                throw Real.rethrow(t);
            }
        }
    }

    /** A real Brush under the name dd0. */
    final class Brushes extends Handle implements dd0 {
        Brushes(Brush real) { super(real); }
    }
}
