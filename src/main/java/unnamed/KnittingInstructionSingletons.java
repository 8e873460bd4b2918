/*
 * Holds the three composable lambdas for the knitting instruction components. Each is built by
 * ComposableLambdaKt.c around a singleton body, using the same integer key that body's render
 * passes to ComposerKt.P, and the getters return these static fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class KnittingInstructionSingletons {
    public static final KnittingInstructionSingletons INSTANCE = new KnittingInstructionSingletons();
    public static Function2 contentLambda = ComposableLambdaKt.c(803413258, false, ContentLambda.INSTANCE);
    public static Function3 rowCounterLambda = ComposableLambdaKt.c(640131056, false, RowCounterLambda.INSTANCE);
    public static Function2 notesLambda = ComposableLambdaKt.c(-1048053256, false, NotesLambda.INSTANCE);

    public final Function2 getContentLambda() {
        return contentLambda;
    }

    public final Function3 getRowCounterLambda() {
        return rowCounterLambda;
    }

    public final Function2 getNotesLambda() {
        return notesLambda;
    }
}
