/*
 * Singleton composable body that draws the content-list icon, labelled with the Content string,
 * through t16.b. KnittingInstructionSingletons wraps it as contentLambda under key 803413258, and
 * invoke unboxes the change mask before delegating to render.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    public final void render(Composer composer, int i) {
        // For example, i = 2 gives 2 & 3 == 2, so when composer.j() is also true only composer.N()
        // runs. With i = 3 or i = 0 the mask test fails and the icon is drawn.
        if ((i & 3) == 2 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(803413258, i, -1, "no.velmetia.knit.screens.knittingPattern.knittingInstruction.ComposableSingletons$KnittingInstructionComponentsKt.lambda-1.<anonymous> (KnittingInstructionComponents.kt:176)");
            }
            t16.b(qn9.c(R.drawable.ic_contentlist, composer, 6), m7d.d(R.string.Content, composer, 6), null, j38.a.a(composer, j38.b).e(), composer, 0, 4);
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
