// Stand-in for com.bririzo.core.page.CPDFPage (ComPDF page, native, not served): a page of a
// CPDFDocument stand-in with its size and the annotations kept in memory.
package com.bririzo.core.page;

import android.graphics.RectF;

import com.bririzo.core.annotation.CPDFAnnotation;
import com.bririzo.core.document.CPDFDocument;

import java.util.ArrayList;
import java.util.List;

public class CPDFPage {
    private final CPDFDocument document;
    private final int pageIndex;
    private final RectF size;
    private final List<CPDFAnnotation> annotations = new ArrayList<>();

    public CPDFPage(CPDFDocument document, int pageIndex, RectF size) {
        this.document = document;
        this.pageIndex = pageIndex;
        this.size = size;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public RectF getSize() {
        return new RectF(size);
    }

    public List<CPDFAnnotation> getAnnotations() {
        return new ArrayList<>(annotations);
    }

    public void addAnnotation(CPDFAnnotation annotation) {
        annotation.attach(annotations.size());
        annotations.add(annotation);
        document.markChanged();
    }

    public boolean deleteAnnotation(CPDFAnnotation annotation) {
        boolean removed = annotations.remove(annotation);
        if (removed) {
            document.markChanged();
        }
        return removed;
    }

    /** Maps a rect in page points to a page shown width x height (crop boxes are not kept here). */
    public RectF convertRectFromPage(boolean isCrop, float width, float height, RectF rect) {
        float sx = size.width() == 0 ? 1f : width / size.width();
        float sy = size.height() == 0 ? 1f : height / size.height();
        return new RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy);
    }

    public void close() {
        annotations.clear();
    }
}
