/*
 * Content lambda for the constraint layout in EditableImageCarouselItem. Each run writes the
 * remeasure trigger that LayoutMeasurePolicy reads, resets the shared ConstraintScope and builds
 * two references in it. The painter is constrained to the parent's top and bottom, and an icon
 * button that runs onClick is pinned to the top end. The scope's helpers hash is compared before
 * and after the run; if it differs, onEffect is scheduled, and in that caller onEffect is a
 * ToggleEditCallback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ConstraintLayoutContent extends LambdaBase implements Callback2 {
    /**
     * Snapshot state created by the caller with a never-equal policy, so every write counts as a
     * change.
     */
    public final BooleanState recomposeTrigger;
    public final ConstraintScope constraintScope;
    public final Callback0 onEffect;
    public final Modifier modifier;
    public final PainterHandle painter;
    public final Callback0 onClick;

    public ConstraintLayoutContent(BooleanState recomposeTrigger, ConstraintScope constraintScope, Callback0 onEffect,
            Modifier modifier, PainterHandle painter, Callback0 onClick) {
        super(2);
        this.recomposeTrigger = recomposeTrigger;
        this.constraintScope = constraintScope;
        this.onEffect = onEffect;
        this.modifier = modifier;
        this.painter = painter;
        this.onClick = onClick;
    }

    public final void content(ComposerHandle composer, int $changed) {
        // Skips only when bit 0 (force) is clear, bit 1 is set and the composer is skipping, so a
        // forced run always rebuilds the children.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(1200550679, $changed, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
        }
        // Writing Unit here still invalidates LayoutMeasurePolicy.measure, which reads this state,
        // so every content run is followed by a new measure pass.
        recomposeTrigger.setValue(UnitValue.INSTANCE);
        // The hash is taken before reset so the check at the end can tell whether this run
        // registered a different set of helpers.
        int helpersHash = constraintScope.helpersHash();
        constraintScope.reset();
        ConstraintScope scope = constraintScope;
        composer.startReplaceGroup(2057041568);
        // Destructuring order matters: the first reference goes to the button and the second to
        // the image.
        ConstraintScope.RefPair refs = scope.createRefs();
        ConstrainedRef buttonRef = refs.first();
        ConstrainedRef imageRef = refs.second();
        ScaleMode scaleMode = ScaleMode.COMPANION.defaultMode();
        Modifier imageBase = modifier;
        composer.startReplaceGroup(-487824641);
        // ParentFillConstraints is a singleton, so remembering it only keeps the same constrainAs
        // argument from run to run.
        Object cachedFill = composer.rememberedValue();
        ComposerHandle.Companion composerCompanion = ComposerHandle.COMPANION;
        if (cachedFill == composerCompanion.empty()) {
            cachedFill = ParentFillConstraints.INSTANCE;
            composer.updateRememberedValue(cachedFill);
        }
        Callback1 fillConstraints = (Callback1) cachedFill;
        composer.endReplaceGroup();
        Modifier imageModifier = androidx.compose.foundation.layout.g.f(scope.constrainAs(imageBase, imageRef,
                fillConstraints), 0.0F, 1, null);
        // Mask 104 leaves the image's parameters 3, 5 and 6 at their defaults. Flags 24624 mark
        // the null description slot and the scale-mode slot as static.
        Images.image(painter, null, imageModifier, null, scaleMode, 0.0F, null, composer, 24624, 104);
        Callback0 clickAction = onClick;
        Modifier.Companion companion = Modifier.Companion;
        composer.startReplaceGroup(-487813219);
        Object cachedMargin = composer.rememberedValue();
        if (cachedMargin == composerCompanion.empty()) {
            cachedMargin = ParentMarginConstraints.INSTANCE;
            composer.updateRememberedValue(cachedMargin);
        }
        Callback1 marginConstraints = (Callback1) cachedMargin;
        composer.endReplaceGroup();
        // The button is constrained by ParentMarginConstraints (top end, 16 dp margins) and
        // clipped to an 8 dp rounded shape. A 36 dp value and the theme's surface colour are
        // applied to it. Mask 12 leaves parameters 2 and 3 at their defaults.
        IconButtons.iconButton(clickAction,
                androidx.compose.foundation.a.d(androidx.compose.foundation.layout.g.r(ClipModifiers.clip(
                        scope.constrainAs(companion, buttonRef, marginConstraints), CornerShapes.rounded(DpUnits.dp(8))),
                        DpUnits.dp(36)), AppTheme.INSTANCE.colors(composer, AppTheme.CHANGED_FLAGS).surface(), null, 2,
                        null),
                false, null, IconSet.COMPANION.defaultIcon(), composer, 24576, 12);
        composer.endReplaceGroup();
        // Runs onEffect only after a change. In EditableImageCarouselItem that flips the edit flag
        // and marks the constraint set dirty, which makes LayoutMeasurePolicy measure again.
        if (constraintScope.helpersHash() != helpersHash) {
            Effects.sideEffect(onEffect, composer, 6);
        }
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Generic entry used by the composable-lambda wrapper. It unboxes the flags and delegates
        // to content.
        content((ComposerHandle) composer, ((Number) changedFlags).intValue());
        return UnitValue.INSTANCE;
    }
}
