/*
 * Holds two composable lambdas built once, at class initialisation, by ComposableLambdaKt.c from
 * the card lambda singletons under the same keys those lambdas use; the getters return the stored
 * objects.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class KnittingPatternCardViewSingletons {
    public static final KnittingPatternCardViewSingletons INSTANCE = new KnittingPatternCardViewSingletons();
    public static Function3 lambda1 = ComposableLambdaKt.c(-106705887, false, KnittingPatternCardLambda1.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.c(1212988504, false, KnittingPatternCardLambda2.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }
}
