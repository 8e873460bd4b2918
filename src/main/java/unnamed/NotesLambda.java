/*
 * Composable body that draws the notes icon, labelled with the Notes string, through t16.b, using
 * the same color lookup as ContentLambda. KnittingInstructionSingletons wraps it as notesLambda
 * under key -1048053256.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NotesLambda implements Function2 {
    public static final NotesLambda INSTANCE = new NotesLambda();

    public final void render(Composer composer, int i) {
        // For example, i = 2 with composer.j() true calls only composer.N(). With i = 1 or i = 3
        // the mask test fails and the icon is drawn.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-1048053256, i, -1, "no.velmetia.knit.screens.knittingPattern.knittingInstruction.ComposableSingletons$KnittingInstructionComponentsKt.lambda-3.<anonymous> (KnittingInstructionComponents.kt:215)");
            }
            t16.b(qn9.c(R.drawable.ic_notes, composer, 6), m7d.d(R.string.Notes, composer, 6), null, j38.a.a(composer, j38.b).e(), composer, 0, 4);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
