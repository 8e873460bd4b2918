// Stand-in for com.bririzo.core.utils.TMathUtils (ComPDF helpers, not served): scales a rect.
package com.bririzo.core.utils;

import android.graphics.RectF;

public final class TMathUtils {
    private TMathUtils() {}

    public static void scaleRectF(RectF src, RectF dst, float scale) {
        dst.set(src.left * scale, src.top * scale, src.right * scale, src.bottom * scale);
    }
}
