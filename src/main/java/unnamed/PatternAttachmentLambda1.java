/*
 * Renders a fixed file icon from the ic_u_file drawable, sized Dp.j(24) inside a box node sized
 * Dp.j(48), with null as the second argument to IconKt.b. PatternAttachmentSingletons wraps the
 * single INSTANCE as its first lambda, and invoke casts its arguments to a Composer and an int
 * before rendering.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public final class PatternAttachmentLambda1 implements Function2 {
    public static final PatternAttachmentLambda1 INSTANCE = new PatternAttachmentLambda1();

    public final void render(Composer composer, int changed) {
        Composer composer2;
        // When (changed & 3) == 2 and composer.j() is true, only composer.N() runs and nothing is
        // emitted.
        if ((changed & 3) == 2 && composer.j()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-276476919, changed, -1, "no.velmetia.knit.components.pattern.ComposableSingletons$PatternAttachmentCardViewKt.lambda-1.<anonymous> (PatternAttachmentCardView.kt:56)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.g.r(companion, Dp.j(48));
            // The measure policy comes from BoxKt.g with Alignment.a_4.e() and false, and is set
            // on the node right after it opens.
            MeasurePolicy measurePolicy = BoxKt.g(Alignment.a_4.e(), false);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, boxModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.m0;
            Function0 factory = nodeCompanion.a();
            if (composer.k() == null) {
                ComposablesKt.c();
            }
            // composer.J opens the node; a new one is made from the factory through composer.G
            // when composer.g() is true, otherwise composer.s is called.
            composer.J();
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is rewritten only when updater.g() is true or updater.D() differs from
            // it.
            if (updater.g() || !Intrinsics.c(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.y(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materializedModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.g.r(companion, Dp.j(24));
            // The icon is emitted after the box's properties are set and before composer.w, so it
            // nests inside the box.
            IconKt.b(PainterResourcesKt.c(R.drawable.ic_u_file, composer, 6), null, iconModifier, 0L, composer, 432, 8);
            composer2 = composer;
            composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }
}
