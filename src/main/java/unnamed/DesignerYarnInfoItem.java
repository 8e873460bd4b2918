/*
 * Renders the yarn section at the end of the designer grid: a column with an upper-cased title and
 * a YarnUpsaleCard built from the captured YarnLink. The card header is taken from the link's
 * per-language header map, using the language code read from CounterListState on first
 * composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import no.velmetia.knit.domain.R;
import no.velmetia.knit.models.YarnLink;
import unnamed.bridge.ComposerBridge;

public final class DesignerYarnInfoItem implements Function3 {
    public final Context $context;
    public final YarnLink $link;

    public DesignerYarnInfoItem(Context context, YarnLink yarnLink) {
        this.$context = context;
        this.$link = yarnLink;
    }

    public final void invoke(LazyGridItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Like the other grid items, it returns early when the force bit is clear, bit 4 is set
        // and the composer allows skipping.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1740113732, $changed, -1, "no.velmetia.knit.screens.designer.DesignerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DesignerScreen.kt:139)");
        }
        $composer.startReplaceableGroup(1045926185);
        Context context = this.$context;
        Object remembered = $composer.rememberedValue();
        // The language code is remembered with no keys. It is read once when this item first
        // enters composition and then kept, so a later language change does not reach it until the
        // item leaves and re-enters composition.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new CounterListState(context).getSelectedLanguage().getLanguageCode();
            $composer.updateRememberedValue(remembered);
        }
        String supportedLanguage = (String) remembered;
        $composer.endReplaceableGroup();
        // A null language code becomes the empty string, which is then used as the header map key.
        String localeLanguage = supportedLanguage == null ? "" : supportedLanguage;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        float padding = 16;
        Modifier modifierPadding = PaddingKt.m(modifierCompanion, Dp.j(padding), 0.0F, Dp.j(padding), Dp.j(padding), 2, null);
        YarnLink link = this.$link;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), $composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.e($composer, modifierPadding);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // Emits the column node. A new node is created while inserting and the existing one is
        // reused otherwise; the measure policy, locals, key hash and modifier are then written to
        // it.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        Composer composer = Updater.a($composer);
        Updater.c(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.c(composer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written only on first insertion or when it differs from the value
        // remembered for the node.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
            composer.updateRememberedValue(currentCompositeKeyHash);
            composer.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.c(composer, columnModifier, companion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Locale.ROOT makes the upper-casing independent of the device locale, so the title uses
        // the same letters everywhere.
        String title = StringResources_androidKt.stringResource(R.string.Yarn, $composer, 6).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
        TextComponentsKt.title4(null, title, null, 0L, $composer, 0, 13);
        String url = link.getUrl();
        String imageUrl = link.getImageUrl();
        // Looks up the header for the language code. A missing entry, including the empty-string
        // key when no such entry exists, is shown as an empty string.
        String header = (String) link.getHeader().get(localeLanguage);
        YarnUpsaleCardKt.YarnUpsaleCard(null, header == null ? "" : header, url, imageUrl, link.getStoreName(), ComposerBridge.of($composer), 0, 1);
        // Closes the column node opened above. Every startReusableNode needs a matching endNode.
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyGridItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
