/*
 * Holds the two pattern-attachment icon renderers, each wrapped once through ComposableLambdaKt.c
 * with its own key when the class loads, and hands them out through instance getters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PatternAttachmentSingletons {
    public static final PatternAttachmentSingletons INSTANCE = new PatternAttachmentSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.c(-276476919, false, PatternAttachmentLambda1.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.c(-1458169082, false, PatternAttachmentLambda2.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
