/*
 * Renders one folder row of the lazy list. For a row index it reads the PdfLibrary.Folder at that
 * index, emits a box node sized by g.i with Dp.j(56), and calls folderContent inside it with that
 * folder. The checks on items and index are folded into dirty first; when composer.o(...) returns
 * false nothing is built and N() is called.
 */
package unnamed;

import java.util.List;

import no.velmetia.knit.domain.PdfLibrary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;

public final class FolderItemContent extends Lambda implements Function4 {
    /**
     * Must be the list the folder key and content-type selectors also index, so index i names the
     * same folder in all three.
     */
    public final List folders;
    /**
     * May be null, which leaves each folder box empty.
     */
    public final Function3 folderContent;


    public FolderItemContent(List list, Function3 content) {
        super(4);
        this.folders = list;
        this.folderContent = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int changed) {
        int dirty;
        // Mask 6 holds the items bits: when the caller passed 0 there, they are set to 4 or 2 from
        // composer.W(items).
        if ((changed & 6) == 0) {
            dirty = (composer.W(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 48 holds the index bits, set to 32 or 16 from composer.e(index).
        if ((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // With 147 = 1 + 2 + 16 + 128 and 146 = 2 + 16 + 128, the first argument is false only
        // when items and index are at 2 and 16, bit 128 is set and bit 0 is clear, as for dirty
        // 146.
        if (composer.o((dirty & 147) != 146, 1 & dirty)) {
            if (ComposerKt.H()) {
                ComposerKt.P(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // Throws from List.get when index is not below folders.size().
            PdfLibrary.Folder folder = (PdfLibrary.Folder) this.folders.get(index);
            // This X and the inner one at the content are closed by the two R calls below in
            // reverse order, with w between; keep the nesting intact.
            composer.X(554566955);
            androidx.compose.ui.e itemModifier = LazyItemScope.c(items, androidx.compose.foundation.layout.g.i(androidx.compose.ui.e.a_4, Dp.j(56)), null, null, null, 7, null);
            MeasurePolicy measurePolicy = BoxKt.g(Alignment.a_4.o(), false);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, itemModifier);
            ComposeUiNode.a node = ComposeUiNode.m0;
            Function0 factory = node.a();
            if (composer.k() == null) {
                ComposablesKt.c();
            }
            composer.J();
            if (composer.g()) {
                composer.G(factory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            // Skips rewriting the hash unless g() is true or D() returns a different value.
            if (updater.g() || !Intrinsics.c(updater.D(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.y(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, materialized, node.f());
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            composer.X(-408710871);
            Function3 content = this.folderContent;
            if (content != null) {
                content.invoke(folder, composer, 0);
            }
            composer.R();
            composer.w();
            composer.R();
            if (ComposerKt.H()) {
                ComposerKt.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
