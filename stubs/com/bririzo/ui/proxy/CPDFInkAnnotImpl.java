// Stand-in for com.bririzo.ui.proxy.CPDFInkAnnotImpl (ComPDF reader, not served): the view side of
// an ink annotation.
package com.bririzo.ui.proxy;

import com.bririzo.core.annotation.CPDFAnnotation;
import com.bririzo.core.page.CPDFPage;
import com.bririzo.ui.reader.PageView;
import com.bririzo.ui.reader.ReaderView;

public class CPDFInkAnnotImpl extends CPDFBaseAnnotImpl<CPDFAnnotation> {
    private CPDFAnnotation annotation;

    @Override
    public void onInit(ReaderView readerView, PageView pageView, CPDFPage pdfPage, CPDFAnnotation annotation) {
        super.onInit(readerView, pageView, pdfPage, annotation);
        this.annotation = annotation;
    }

    @Override
    public CPDFAnnotation onGetAnnotation() {
        return annotation;
    }

    @Override
    public void onAnnotAttrChange() {
        isDirty = true;
    }
}
