/*
 * Animates a packed color value by running it through a remembered two-way converter and handing
 * it to the generic value animation. When the caller's defaults mask asks for it, the code fills
 * in the shared spring spec, a fixed label and no finish listener. Trace events bracket the work
 * only while a trace is in progress.
 */
package unnamed;

public abstract class ColorAnimations {
    /**
     * Shared spec that animateColor uses whenever bit 2 of its defaults mask is set.
     */
    public static final SpringValueSpec defaultSpec = AnimationSpecs.springWithDefaults(0.0f, 0.0f, null, 7, null);

    public static final AnimatedValueState animateColor(long color, ValueAnimationSpec animationSpec, String label,
            Callback1 finishedListener, UiComposer composer, int changed, int defaults) {
        // bits of the defaults mask mark parameters that take their default value
        if ((defaults & 2) != 0) {
            animationSpec = defaultSpec;
        }
        if ((defaults & 4) != 0) {
            label = "ColorAnimation";
        }
        if ((defaults & 8) != 0) {
            finishedListener = null;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-451899108, changed, -1,
                    "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:60)");
        }
        // The converter is remembered under the color's converter key. It is rebuilt only when
        // that key reports a change or nothing is stored yet, and otherwise the same instance is
        // reused.
        boolean converterChanged = composer.changed(Color2.converterKey(color));
        Object rememberedConverter = composer.rememberedValue();
        if (converterChanged || rememberedConverter == UiComposer.Companion.getEmpty()) {
            rememberedConverter = (TwoWayValueConverter) ColorConverters.converterFactory(Color2.Companion)
                    .invoke(Color2.converterKey(color));
            composer.updateRememberedValue(rememberedConverter);
        }
        TwoWayValueConverter converter = (TwoWayValueConverter) rememberedConverter;
        // Remaps change bits into the callee's slots: color keeps 0xe, the spec moves from 0x70 to
        // 0x380, the label from 0x380 to 0xe000 and the listener from 0x1c00 to 0x70000. The
        // trailing 8 marks the callee's fourth argument, passed as null, as defaulted.
        int shiftedChanged = changed << 6;
        AnimatedValueState state = ValueAnimations.animateValueAsState(Color2.box(color), converter, animationSpec,
                null, label, finishedListener, composer,
                changed & 0xe | changed << 3 & 0x380 | 0xe000 & shiftedChanged | shiftedChanged & 0x70000, 8);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        return state;
    }
}
