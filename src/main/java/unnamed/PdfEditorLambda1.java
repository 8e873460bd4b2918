/*
 * Stateless Function3 singleton for a TextButton row slot that shows the Notes string resource
 * through bodyLarge. The Object overload casts and unboxes, then returns Unit.a.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function3;

public final class PdfEditorLambda1 implements Function3 {
    public static final PdfEditorLambda1 INSTANCE = new PdfEditorLambda1();

    public PdfEditorLambda1() {
    }

    public final void invoke(RowScope TextButton, Composer $composer, int $changed) {
        Intrinsics.h(TextButton, "$this$TextButton");
        // Bits 0 and 4 are tested together: the body is skipped only when bit 4 is set, bit 0 is
        // clear and $composer.j() returns true.
        if (($changed & 17) == 16 && $composer.j()) {
            $composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(-852203812, $changed, -1, "no.velmetia.knit.screens.pdfeditor.ComposableSingletons$PdfEditorComponentsKt.lambda-1.<anonymous> (PdfEditorComponents.kt:91)");
        }
        int i = R.string.Notes;
        TextComponentsKt.bodyLarge(null, StringResourcesKt.d(i, $composer, 6), null, null, 0L, $composer, 0, 29);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
