/*
 * Applies one typeface to text as a MetricAffectingSpan. Drawing and measuring both set the same
 * typeface on the paint, so measured widths match what is drawn. The typeface is fixed at
 * construction and may be shared by many spans.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Only the typeface is changed; size, style flags and other paint settings stay as they were.
     */
    public final void applyTypeface(Paint $this$applyTypeface) {
        $this$applyTypeface.setTypeface(this.typeface);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        this.applyTypeface((Paint) tp);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        this.applyTypeface((Paint) textPaint);
    }
}
