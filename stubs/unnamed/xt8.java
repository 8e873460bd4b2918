package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;

/**
 * R8 name of androidx.navigation.compose.NavGraphBuilderKt: c = composable$default, f =
 * navigation$default. Destination content gets its back stack entry as a dr8, nested graph blocks
 * get a ut8, and argument lists of mq8 go over as the real NamedNavArguments.
 */
public final class xt8 {
    private xt8() {}

    public static void c(NavGraphBuilder builder, String route, List arguments, List deepLinks, Function1 enter, Function1 exit,
            Function1 popEnter, Function1 popExit, Function1 sizeTransform, Object content, int defaults, Object marker) {
        Function4 real = (Function4) Lambdas.toReal(content);
        Function4 withEntry = (scope, entry, composer, changed) -> real.invoke(scope, dr8.of(entry), composer, changed);
        NavGraphBuilderKt.composable(builder, route, unwrap(arguments), unwrap(deepLinks), enter, exit, popEnter, popExit,
                sizeTransform, withEntry, defaults, marker);
    }

    public static void f(NavGraphBuilder builder, String startDestination, String route, List arguments, List deepLinks,
            Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 sizeTransform, Function1 block, int defaults,
            Object marker) {
        NavGraphBuilderKt.navigation(builder, startDestination, route, unwrap(arguments), unwrap(deepLinks), enter, exit,
                popEnter, popExit, sizeTransform, ut8.builder(block), defaults, marker);
    }

    private static List unwrap(List list) {
        if (list == null) return null;
        List<Object> real = new ArrayList<>(list.size());
        for (Object o : list) real.add(Bridges.unwrap(o));
        return real;
    }
}
