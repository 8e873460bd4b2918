/*
 * Holds the five composable lambdas used by the patterns grid, each wrapped by
 * ComposableLambdaKt.c with the key its body passes to ComposerKt.P. GridCardLambda reads
 * gridSeparatorLambda and gridBlankLambda back through the getters when it renders.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PatternsGridSingletons {
    public static final PatternsGridSingletons INSTANCE = new PatternsGridSingletons();
    /**
     * The fields are static but not final, so each getter returns whatever value its field holds
     * at call time.
     */
    public static Function3 gridItemLambda = ComposableLambdaKt.c(683965275, false, GridItemLambda.INSTANCE);
    public static Function3 gridSpacerLambda = ComposableLambdaKt.c(1357096004, false, GridSpacerLambda.INSTANCE);
    public static Function2 gridSeparatorLambda = ComposableLambdaKt.c(-1099579576, false, GridSeparatorLambda.INSTANCE);
    public static Function2 gridBlankLambda = ComposableLambdaKt.c(1995236415, false, GridBlankLambda.INSTANCE);
    public static Function2 gridCardLambda = ComposableLambdaKt.c(1961837846, false, GridCardLambda.INSTANCE);

    public final Function3 getGridItemLambda() {
        return gridItemLambda;
    }

    public final Function3 getGridSpacerLambda() {
        return gridSpacerLambda;
    }

    public final Function2 getGridSeparatorLambda() {
        return gridSeparatorLambda;
    }

    public final Function2 getGridBlankLambda() {
        return gridBlankLambda;
    }

    public final Function2 getGridCardLambda() {
        return gridCardLambda;
    }
}
