package unnamed;

import java.lang.invoke.MethodHandle;
import java.util.List;

import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function4;
import unnamed.bridge.Lambdas;
import unnamed.bridge.Real;

/**
 * Stand-in for com.google.accompanist.navigation.material.NavGraphBuilderKt under the name
 * BottomSheetHelper: bottomSheet$default through a MethodHandle with the caller's mask.
 */
public final class BottomSheetHelper {
    private BottomSheetHelper() {}

    private static final MethodHandle BOTTOM_SHEET = Real.fn(com.google.accompanist.navigation.material.NavGraphBuilderKt.class,
            "bottomSheet$default", void.class, NavGraphBuilder.class, String.class, List.class, List.class, Function4.class, int.class,
            Object.class);

    public static void bottomSheet$default(NavGraphBuilder builder, String route, List arguments, List deepLinks, Object content,
            int defaults, Object marker) {
        try {
            BOTTOM_SHEET.invokeExact(builder, route, arguments, deepLinks, (Function4) Lambdas.toReal(content), defaults, marker);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
