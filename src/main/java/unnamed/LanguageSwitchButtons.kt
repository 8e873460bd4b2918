/*
 * Composable lambda that lays out a full-width, horizontally centered column holding two text-only
 * buttons for a language choice, and passes clicks on to projectViewModel. It builds the column
 * node by hand. The measure policy, composite key hash, local map and materialized modifier are
 * computed first. Then a reusable node is created or reused, those values are written into it, and
 * the buttons are emitted inside it. Each click lambda is cached in its own replace group, and the
 * name on the keep button is cached in a group between them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import unnamed.ColumnKt.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import unnamed.Composables.currentCompositeKeyHash
import unnamed.Composables.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.ComposedModifierKt.materializeModifier
import androidx.compose.ui.unit.Dp
import no.velmetia.knit.domain.R
import unnamed.StringResourcesKt.stringResource
import unnamed.bridge.ComposerBridge
import kotlin.Unit

/**
 * Button column for a language prompt. The swap button writes pair.second and the keep button
 * writes pair.first as the language, and then each hides the prompt.
 */
class LanguageSwitchButtons(
    val projectViewModel: KnittingProjectViewModel,
    val projectKey: String,
    val versionKey: String,
    val pair: LanguageItem,
    val context: String,
    val showDialog: MutableState<LanguageItem?>,
    val languageCode: LanguageCode,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                925315888, changed, -1,
                "no.velmetia.knit.screens.projectdetails.ProjectDetailsScreen.<anonymous>.<anonymous> (ProjectDetailsScreen.kt:814)"
            )
        }
        // The same 24 dp is applied on both sides, so the buttons get the full width minus 48 dp,
        // with 20 dp below.
        val horizontalPadding = 24f
        val modifier = Modifier.fillMaxWidth()
            .padding(start = Dp(horizontalPadding), end = Dp(horizontalPadding), bottom = Dp(20f))
        // Column policy: children stack from the top and are centered horizontally.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
        val compositeKeyHash = currentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        // A missing applier is reported through invalidApplier before any node is started.
        if (composer.applier == null) {
            invalidApplier()
        }
        // This start is matched by endNode at the end of invoke, and both buttons are emitted in
        // between, so they become this column's children.
        composer.startReusableNode()
        // On first composition a new node is built from the constructor; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so it is not reapplied on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        updater.set(materialized, ComposeUiNode.SetModifier)

        composer.startReplaceGroup(-957216628)
        // Uses non-short-circuit or so every changed call runs and the composer records each
        // input, even after one already reports a change.
        val swapInvalid = composer.changedInstance(projectViewModel) or composer.changed(projectKey) or
                composer.changed(versionKey) or composer.changed(pair)
        var onSwap = composer.rememberedValue()
        // Composer.Empty means nothing has been stored yet, so the first composition always
        // creates the lambda.
        if (swapInvalid || onSwap === Composer.Empty) {
            onSwap = { onSwapClick(projectViewModel, projectKey, versionKey, pair, showDialog) }
            composer.updateRememberedValue(onSwap)
        }
        composer.endReplaceGroup()
        // The swap label is filled with context rather than with a name read from pair.
        val swapText = stringResource(R.string.SwapToLanguage, arrayOf(context), composer, 6)
        // The cast is needed because rememberedValue returns an untyped value.
        ButtonsKt.TextOnlyButton(null, onSwap as () -> Unit, swapText, 0L, false, null, ComposerBridge.of(composer), 0, 57)

        composer.startReplaceGroup(-957198224)
        // This is remembered with pair and languageCode as keys, so a change to either refreshes
        // the name taken from pair.first.
        val keptInvalid = composer.changed(pair) or composer.changed(languageCode)
        var keptLanguage = composer.rememberedValue()
        if (keptInvalid || keptLanguage === Composer.Empty) {
            keptLanguage = pair.first.getLanguageName(languageCode)
            composer.updateRememberedValue(keptLanguage)
        }
        val keptLanguageName = keptLanguage as String
        composer.endReplaceGroup()

        composer.startReplaceGroup(-957191669)
        // Uses the same keys as the swap group, so the keep lambda goes stale under the same
        // conditions.
        val keepInvalid = composer.changedInstance(projectViewModel) or composer.changed(projectKey) or
                composer.changed(versionKey) or composer.changed(pair)
        var onKeep = composer.rememberedValue()
        if (keepInvalid || onKeep === Composer.Empty) {
            onKeep = { onKeepClick(projectViewModel, projectKey, versionKey, pair, showDialog) }
            composer.updateRememberedValue(onKeep)
        }
        composer.endReplaceGroup()
        ButtonsKt.TextOnlyButton(
            null, onKeep as () -> Unit,
            stringResource(R.string.KeepLanguage, arrayOf(keptLanguageName), composer, 6),
            0L, false, null, ComposerBridge.of(composer), 0, 57
        )
        // Closes the node opened by startReusableNode; without it the composer's node nesting
        // would be unbalanced.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun onSwapClick(
        projectViewModel: KnittingProjectViewModel,
        projectKey: String,
        versionKey: String,
        pair: LanguageItem,
        visible: MutableState<LanguageItem?>
    ) {
        // The load is requested before the state is cleared, so the prompt stays up until
        // loadPatternLanguage has been called.
        projectViewModel.loadPatternLanguage(projectKey, versionKey, pair.second)
        visible.value = null
    }

    /**
     * Sets the language from pair.first and clears showDialog, so the prompt closes.
     */
    private fun onKeepClick(
        projectViewModel: KnittingProjectViewModel,
        projectKey: String,
        versionKey: String,
        pair: LanguageItem,
        visible: MutableState<LanguageItem?>
    ) {
        projectViewModel.loadPatternLanguage(projectKey, versionKey, pair.first)
        visible.value = null
    }
}
