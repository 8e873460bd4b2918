package unnamed;

import java.lang.invoke.MethodHandle;
import unnamed.bridge.Calls;
import unnamed.bridge.Real;

/**
 * androidx.compose.ui.graphics.Brush under its unqualified name: Companion.verticalGradient =
 * verticalGradient-8A-3gB4$default(companion, colorStops, startY, endY, tileMode, mask, marker), static because the
 * decompiled call goes through a null Companion.
 */
public final class Brush {
    private Brush() {}

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final MethodHandle VERTICAL_GRADIENT = Real.fn(androidx.compose.ui.graphics.Brush.Companion.class,
                "verticalGradient-8A-3gB4$default", androidx.compose.ui.graphics.Brush.class, androidx.compose.ui.graphics.Brush.Companion.class,
                kotlin.Pair[].class, float.class, float.class, int.class, int.class, Object.class);

        private Companion() {}

        /**
         * The self argument is ignored; the call always goes to the library's Brush.Companion, so
         * a null Companion from the caller is fine.
         */
        public static androidx.compose.ui.graphics.Brush verticalGradient(Companion self, kotlin.Pair[] colorStops, float startY, float endY,
                int tileMode, int mask, Object marker) {
            return (androidx.compose.ui.graphics.Brush) Calls.call(VERTICAL_GRADIENT, androidx.compose.ui.graphics.Brush.Companion,
                    colorStops, startY, endY, tileMode, mask, marker);
        }
    }
}
