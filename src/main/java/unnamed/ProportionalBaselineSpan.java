/*
 * Span that shifts the baseline by a fraction of the font ascent. It applies the same shift while
 * measuring and while drawing, so layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class ProportionalBaselineSpan extends MetricAffectingSpan {
    public final float ratio;

    public ProportionalBaselineSpan(float ratio) {
        this.ratio = ratio;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // For example, ascent -20 and ratio 0.33 give ceil(-6.6) = -6, which is added to any shift
        // already set.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.ratio);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.ratio);
    }
}
