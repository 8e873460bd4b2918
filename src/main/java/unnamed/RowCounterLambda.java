package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class RowCounterLambda implements Function3 {
    public static final RowCounterLambda INSTANCE = new RowCounterLambda();

    public final void render(boolean selected, Composer composer, int i) {
        int dirty;
        // A set bit in (i & 6) means the caller already supplied selected's state. Otherwise it is
        // derived here: 4 when composer.b(selected) is true, else 2.
        if ((i & 6) == 0) {
            dirty = (composer.b(selected) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skips only when bit 4 is clear. For example, i = 16 with b false gives dirty 18 and
        // skips; b true gives 20, and 20 & 19 = 16 does not skip.
        if ((dirty & 19) == 18 && composer.j()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(640131056, dirty, -1, "no.velmetia.knit.screens.knittingPattern.knittingInstruction.ComposableSingletons$KnittingInstructionComponentsKt.lambda-2.<anonymous> (KnittingInstructionComponents.kt:196)");
        }
        if (selected) {
            // Each branch opens its own X key, so a change of selected swaps groups.
            composer.X(660176279);
            t16.b(qn9.c(R.drawable.ic_rowcounter_filled, composer, 6), m7d.d(R.string.RowCounter, composer, 6), null, j38.a.a(composer, j38.b).e(), composer, 0, 4);
            composer.R();
        } else {
            composer.X(660525246);
            t16.b(qn9.c(R.drawable.ic_rowcounter, composer, 6), m7d.d(R.string.RowCounter, composer, 6), null, j38.a.a(composer, j38.b).e(), composer, 0, 4);
            composer.R();
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object selected, Object composer, Object changed) {
        render(((Boolean) selected).booleanValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
