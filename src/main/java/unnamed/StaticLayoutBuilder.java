/*
 * Collects StaticLayout settings in public fields through chained setters, starting from the
 * constructor's defaults, and build turns them into a StaticLayout.Builder. build also writes back
 * to fields: a null text becomes empty, end is clamped and single-line RTL switches the alignment.
 * These changes carry over into later builds.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Builds a {@link StaticLayout} with optional ellipsizing, alignment, line spacing and text direction.
 */
public final class StaticLayoutBuilder {
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public int start;
    public int end;
    public boolean isRtl;
    public Layout.Alignment alignment;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    public float lineSpacingAdd;
    public float lineSpacingMult;
    public boolean includePad;
    public int hyphenationFrequency;
    public static final int DEFAULT_HYPHENATION_FREQUENCY;

    static {
        DEFAULT_HYPHENATION_FREQUENCY = 1;
    }

    /**
     * text.length() is read here, so text must be non-null at construction; end starts at the full
     * length.
     */
    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.start = 0;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0f;
        this.lineSpacingMult = 1f;
        this.hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
        this.includePad = true;
        this.ellipsize = null;
    }

    public static StaticLayoutBuilder obtain(CharSequence text, TextPaint paint, int width) {
        return new StaticLayoutBuilder(text, paint, width);
    }

    public StaticLayout build() {
        if (text == null) {
            text = "";
        }
        // A negative width is treated as 0; for example, -20 lays out at width 0.
        int width = Math.max(0, this.width);
        CharSequence text = this.text;

        // Single-line text is shortened to fit width before layout, using the ellipsize setting.
        if (maxLines == 1) {
            text = TextUtils.ellipsize(text, paint, width, ellipsize);
        }
        // end is clamped after ellipsizing because the shortened text can be shorter than end; for
        // example, end 40 on a 25-character result becomes 25.
        end = Math.min(text.length(), end);
        // Single-line RTL overrides alignment with ALIGN_OPPOSITE and stores it in the field.
        if (isRtl && maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder layout =
                StaticLayout.Builder.obtain(text, start, end, paint, width);

        layout.setAlignment(alignment);
        layout.setIncludePad(includePad);
        layout.setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (ellipsize != null) {
            layout.setEllipsize(ellipsize);
        }

        layout.setMaxLines((maxLines));

        // Line spacing is applied only when it differs from add 0 and mult 1.
        if (lineSpacingAdd != 0f || lineSpacingMult != 1f) {
            layout.setLineSpacing(lineSpacingAdd, lineSpacingMult);
        }

        // Hyphenation applies only to layouts allowing more than one line.
        if (maxLines > 1) {
            layout.setHyphenationFrequency(hyphenationFrequency);
        }

        return layout.build();
    }

    public StaticLayoutBuilder setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public StaticLayoutBuilder setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        return this;
    }

    public StaticLayoutBuilder setHyphenationFrequency(int value) {
        this.hyphenationFrequency = value;
        return this;
    }

    public StaticLayoutBuilder setIncludePad(boolean includePad) {
        this.includePad = includePad;
        return this;
    }

    public StaticLayoutBuilder setIsRtl(boolean isRtl) {
        this.isRtl = isRtl;
        return this;
    }

    public StaticLayoutBuilder setLineSpacing(float lineSpacingAdd, float lineSpacingMulti) {
        this.lineSpacingAdd = lineSpacingAdd;
        this.lineSpacingMult = lineSpacingMulti;
        return this;
    }

    public StaticLayoutBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    /**
     * Accepts a configuration object and ignores it.
     */
    public StaticLayoutBuilder setLineBreakConfig(z1d lineBreakConfig) {
        return this;
    }

    public abstract static class BuilderException extends Exception {
    }
}
