/*
 * Supplies the share action for the designer top bar. When invoked with a color, it remembers a
 * click handler bound to the captured context and designer and passes both to ShareIconButton. A
 * click opens the system share chooser with the designer's share URL as plain text.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.core.app.ShareCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.KnitDesigner;
import no.velmetia.knit.models.KnitDesignerKt;

public final class DesignerShareButton implements Function3 {
    public final Context $context;
    public final KnitDesigner $designer;

    public DesignerShareButton(Context context, KnitDesigner knitDesigner) {
        this.$context = context;
        this.$designer = knitDesigner;
    }

    /**
     * Builds a text/plain share through ShareCompat, taking the chooser title from resources and
     * the text from KnitDesignerKt.buildShareUrl, then starts the chooser from the given context.
     */
    public static final Unit shareDesigner(Context context, KnitDesigner designer) {
        new ShareCompat.IntentBuilder(context).setType("text/plain").setChooserTitle(R.string.ShareDesignerUrlAppChooserTitle)
                .setText(KnitDesignerKt.buildShareUrl(designer)).startChooser();
        return Unit.INSTANCE;
    }

    public final void renderShareButton(long color, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(color) ? 4 : 2;
        }
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(328190433, changed, -1, "no.velmetia.knit.screens.designer.DesignerScreen.<anonymous>.<anonymous>.<anonymous> (DesignerScreen.kt:166)");
        }
        composer.startReplaceableGroup(-698809082);
        // The click lambda is rebuilt only when the context or the designer changes by identity.
        // Recompositions with the same pair reuse the stored lambda.
        boolean zChangedInstance = composer.changedInstance(this.$context) | composer.changedInstance(this.$designer);
        Context context = this.$context;
        KnitDesigner knitDesigner = this.$designer;
        Object remembered = composer.rememberedValue();
        if (zChangedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> shareDesigner(context, knitDesigner);
            composer.updateRememberedValue(remembered);
        }
        Function0 onShareClicked = (Function0) remembered;
        composer.endReplaceableGroup();
        // changed << 6 & 0x380 moves the color's change bits from slot 0 into ShareIconButton's
        // third parameter slot. For example, changed 4 becomes 256.
        ShareIconButtonKt.ShareIconButton(null, onShareClicked, color, composer, changed << 6 & 0x380, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderShareButton(BoxedColors.y((Color) o), (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
