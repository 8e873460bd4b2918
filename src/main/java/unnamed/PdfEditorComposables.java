/*
 * Holds one composable lambda built once from PdfEditorLambda1.INSTANCE under key -852203812,
 * returned by getLambda1.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PdfEditorComposables {
    public static final PdfEditorComposables INSTANCE = new PdfEditorComposables();
    public static Function3 lambda1 = ComposableLambdaKt.c(-852203812, false, PdfEditorLambda1.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
