// Stand-in for com.bririzo.core.annotation.CPDFAnnotationUndoAttr (ComPDF, not served): the
// attributes of an annotation that undo and redo put back (its rect and colour).
package com.bririzo.core.annotation;

import android.graphics.RectF;

public class CPDFAnnotationUndoAttr {
    private final RectF rect;
    private final int color;

    public CPDFAnnotationUndoAttr(RectF rect, int color) {
        this.rect = new RectF(rect);
        this.color = color;
    }

    public RectF getRect() {
        return new RectF(rect);
    }

    public int getColor() {
        return color;
    }
}
