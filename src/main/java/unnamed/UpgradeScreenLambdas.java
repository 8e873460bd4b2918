/*
 * Builds each render singleton's wrapper once, during class initialization, through
 * ComposableLambdaKt.c with false. Initializing this class also loads each singleton's INSTANCE.
 * lambda1 to lambda4 and lambda6 to lambda8 reuse the key their singleton passes to ComposerKt.P.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Composable singletons used by the upgrade screen.
public final class UpgradeScreenLambdas {
    public static final UpgradeScreenLambdas INSTANCE = new UpgradeScreenLambdas();
    public static Function2 lambda1 = ComposableLambdaKt.c(-2132621646, false, OfflineFeatureLambda.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.c(1282790555, false, NeedleStorageLambda.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.c(136250042, false, YarnStorageLambda.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.c(-1010290471, false, MarkingPdfLambda.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.c(2138136312, false, RowCounterLambda.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.c(991595799, false, ScanPatternLambda.INSTANCE);
    public static Function2 lambda7 = ComposableLambdaKt.c(-1919871334, false, PackageSelectorLambda.INSTANCE);
    public static Function2 lambda8 = ComposableLambdaKt.c(608585803, false, SubscriptionPreviewLambda.INSTANCE);

    /**
     * Getters exist for lambda1 to lambda7, so lambda8 is read only through its public field. Each
     * getter returns whatever the static field holds at the moment of the call.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }

}
