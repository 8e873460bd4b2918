/*
 * Each public method converts its function object with Lambdas.toReal and hands off to a
 * package-private twin, which converts the transition functions too and calls the library's
 * $default bridge with the caller's mask unchanged.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.util.List;

import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.bridge.Lambdas;
import unnamed.bridge.Real;

/**
 * Stand-in for androidx.navigation.compose.NavGraphBuilderKt, whose composable$default and
 * navigation$default the code calls directly: MethodHandles on the synthetic bridges pass the
 * caller's mask through; the Java function objects go over as real ones (Lambdas.toReal).
 */
public final class NavGraphBuilderKt {
    private NavGraphBuilderKt() {}

    private static final MethodHandle COMPOSABLE = Real.fn(androidx.navigation.compose.NavGraphBuilderKt.class, "composable$default",
            void.class, NavGraphBuilder.class, String.class, List.class, List.class, Function1.class, Function1.class, Function1.class,
            Function1.class, Function1.class, Function4.class, int.class, Object.class);

    private static final MethodHandle NAVIGATION = Real.fn(androidx.navigation.compose.NavGraphBuilderKt.class, "navigation$default",
            void.class, NavGraphBuilder.class, String.class, String.class, List.class, List.class, Function1.class, Function1.class,
            Function1.class, Function1.class, Function1.class, Function1.class, int.class, Object.class);

    public static void composable$default(NavGraphBuilder builder, String route, List arguments, List deepLinks, Function1 enter,
            Function1 exit, Function1 popEnter, Function1 popExit, Function1 sizeTransform, Object content, int defaults, Object marker) {
        composable(builder, route, arguments, deepLinks, enter, exit, popEnter, popExit, sizeTransform,
                (Function4) Lambdas.toReal(content), defaults, marker);
    }

    public static void navigation$default(NavGraphBuilder builder, String startDestination, String route, List arguments,
            List deepLinks, Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 sizeTransform, Function1 block,
            int defaults, Object marker) {
        navigation(builder, startDestination, route, arguments, deepLinks, enter, exit, popEnter, popExit, sizeTransform,
                (Function1) Lambdas.toReal(block), defaults, marker);
    }

    static void composable(NavGraphBuilder builder, String route, List arguments, List deepLinks, Function1 enter, Function1 exit,
            Function1 popEnter, Function1 popExit, Function1 sizeTransform, Function4 content, int defaults, Object marker) {
        try {
            // invokeExact requires the static argument types at the call to match the handle's
            // type exactly, hence each converted value is cast back to Function1.
            COMPOSABLE.invokeExact(builder, route, arguments, deepLinks, (Function1) Lambdas.toReal(enter),
                    (Function1) Lambdas.toReal(exit), (Function1) Lambdas.toReal(popEnter), (Function1) Lambdas.toReal(popExit),
                    (Function1) Lambdas.toReal(sizeTransform), content, defaults, marker);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }

    static void navigation(NavGraphBuilder builder, String startDestination, String route, List arguments, List deepLinks,
            Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 sizeTransform, Function1 block, int defaults,
            Object marker) {
        try {
            NAVIGATION.invokeExact(builder, startDestination, route, arguments, deepLinks, (Function1) Lambdas.toReal(enter),
                    (Function1) Lambdas.toReal(exit), (Function1) Lambdas.toReal(popEnter), (Function1) Lambdas.toReal(popExit),
                    (Function1) Lambdas.toReal(sizeTransform), block, defaults, marker);
        } catch (Throwable t) {
            throw Real.rethrow(t);
        }
    }
}
