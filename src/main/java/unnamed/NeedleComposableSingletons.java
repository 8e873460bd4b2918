/*
 * Holds the composable lambda singletons for the needle schema UI: each static field wraps one
 * lambda INSTANCE with composableLambdaInstance once, when the class loads, and the getters hand
 * out those shared objects so callers reuse one lambda rather than building a new one per
 * composition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class NeedleComposableSingletons {

    public static final NeedleComposableSingletons INSTANCE = new NeedleComposableSingletons();
    /**
     * Each key given here equals the key that lambda passes to traceEventStart, so change the two
     * together; false is passed as the tracked flag.
     */
    public static Function2 lambda$1 = ComposableLambdaKt.composableLambdaInstance(-744020179, false, NeedleTypeLabelLambda.INSTANCE);
    public static Function2 lambda$2 = ComposableLambdaKt.composableLambdaInstance(2001090802, false, SizeLabelLambda.INSTANCE);
    public static Function2 lambda$3 = ComposableLambdaKt.composableLambdaInstance(-508117811, false, LengthLabelLambda.INSTANCE);
    public static Function2 lambda$4 = ComposableLambdaKt.composableLambdaInstance(897640711, false, NameLabelLambda.INSTANCE);
    public static Function2 lambda$5 = ComposableLambdaKt.composableLambdaInstance(-198962393, false, QuantityLabelLambda.INSTANCE);
    public static Function2 lambda$6 = ComposableLambdaKt.composableLambdaInstance(2051196809, false, RemoveIconLambda.INSTANCE);
    public static Function2 lambda$7 = ComposableLambdaKt.composableLambdaInstance(2060967370, false, AddIconLambda.INSTANCE);
    public static Function2 lambda$8 = ComposableLambdaKt.composableLambdaInstance(2062659481, false, NeedleSchemaPreviewLambda.INSTANCE);

    /**
     * Getters cover the first seven fields; lambda$8 is reached only through its field.
     */
    public final Function2 getLambda1() {
        return lambda$1;
    }

    public final Function2 getLambda2() {
        return lambda$2;
    }

    public final Function2 getLambda3() {
        return lambda$3;
    }

    public final Function2 getLambda4() {
        return lambda$4;
    }

    public final Function2 getLambda5() {
        return lambda$5;
    }

    public final Function2 getLambda6() {
        return lambda$6;
    }

    public final Function2 getLambda7() {
        return lambda$7;
    }
}
