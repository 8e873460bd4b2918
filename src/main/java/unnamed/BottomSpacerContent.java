/*
 * Draws the spacer row that ends the list. invoke unboxes its arguments and calls
 * drawBottomSpacer, which emits a BoxKt.a whose modifier chain takes bottomPadding and then
 * Dimensions.INSTANCE.bottomSpacerExtraPadding() through two f.m calls, wrapped by g.h and
 * WindowInsetsPaddingKt.c.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class BottomSpacerContent implements Function3 {
    /**
     * Fixed per instance and read on every draw, so a new padding needs a new instance.
     */
    public final float bottomPadding;

    public BottomSpacerContent(float f) {
        this.bottomPadding = f;
    }

    public final void drawBottomSpacer(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.h(item, "$this$item");
        // 17 is 1 + 16: the test holds only when bit 0 is clear and bit 4 is set, and then, if j()
        // is also true, N() runs and nothing is drawn.
        if ((changed & 17) == 16 && composer.j()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(-1963466029, changed, -1, "no.velmetia.knit.screens.knittingPattern.pdfLibrary.PdfLibraryFoldersAndFilesList.<anonymous>.<anonymous>.<anonymous> (PdfLibraryFoldersAndFilesList.kt:65)");
        }
        BoxKt.a(WindowInsetsPaddingKt.c(androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.f.m(androidx.compose.foundation.layout.f.m(androidx.compose.ui.e.a_4, 0.0f, 0.0f, 0.0f, this.bottomPadding, 7, null), 0.0f, 0.0f, 0.0f, Dimensions.INSTANCE.bottomSpacerExtraPadding(), 7, null), 0.0f, 1, null)), composer, 0);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawBottomSpacer((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
