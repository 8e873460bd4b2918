/*
 * A LeadingMarginSpan that reserves a margin of 0 and paints nothing itself. On the layout's last
 * line, when wpd.m holds, it translates the canvas right by q76.a plus q76.c for that line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LastLineLeadingMarginSpan implements LeadingMarginSpan {
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // A null layout or paint ends the call with no drawing and no translation.
        if (layout == null || paint == null) {
            return;
        }
        int currentLine = layout.getLineForOffset(start);
        if (currentLine == layout.getLineCount() - 1 && wpd.m(layout, currentLine)) {
            float lineStart = q76.a(layout, currentLine, paint);
            float width = q76.c(layout, currentLine, paint);
            float offset = lineStart + width;
            // A sum of 0 skips the translate, so the canvas is left untouched.
            if (offset == 0.0f) {
                return;
            }
            Intrinsics.e(canvas);
            canvas.translate(offset, 0.0f);
        }
    }

    public int getLeadingMargin(boolean first) {
        return 0;
    }
}
