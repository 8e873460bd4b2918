// Stand-in for com.bririzo.core.undo.CPDFAnnotationChange (ComPDF undo record, not served): what
// changed on which page, with the attributes it replaced.
package com.bririzo.core.undo;

import com.bririzo.core.annotation.CPDFAnnotationUndoAttr;

public class CPDFAnnotationChange {
    public enum Operation { ATTRIBUTE }

    public final Operation operation;
    public final int pageIndex;
    private CPDFAnnotationUndoAttr annotationAttr;

    public CPDFAnnotationChange(Operation operation, int pageIndex) {
        this.operation = operation;
        this.pageIndex = pageIndex;
    }

    public void setAnnotationAttr(CPDFAnnotationUndoAttr annotationAttr) {
        this.annotationAttr = annotationAttr;
    }
}
