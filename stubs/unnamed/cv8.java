package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;
import unnamed.bridge.Bridges;
import unnamed.bridge.Lambdas;

/**
 * R8 name of androidx.navigation.compose.NavHostKt: v = NavHost(navController, startDestination,
 * modifier, contentAlignment, route, enter, exit, popEnter, popExit, sizeTransform, builder), a
 * @Composable whose defaults the library applies from the caller's mask. The graph builder sees a
 * ut8.
 */
public final class cv8 {
    private cv8() {}

    public static void v(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment,
            String route, Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 sizeTransform,
            Function1 builder, Composer composer, int changed, int changed1, int defaults) {
        NavHostKt.NavHost(navController, startDestination, Bridges.real(modifier), Bridges.real(contentAlignment), route,
                (Function1) Lambdas.toReal(enter), (Function1) Lambdas.toReal(exit), (Function1) Lambdas.toReal(popEnter),
                (Function1) Lambdas.toReal(popExit), (Function1) Lambdas.toReal(sizeTransform), ut8.builder(builder),
                Bridges.real(composer), changed, changed1, defaults);
    }
}
