// Stand-in for com.bririzo.ui.proxy.IAnnotationImpl (ComPDF reader, not served): the view side of
// one annotation on a page.
package com.bririzo.ui.proxy;

import com.bririzo.core.annotation.CPDFAnnotation;
import com.bririzo.core.annotation.CPDFAnnotationUndoAttr;
import com.bririzo.core.page.CPDFPage;
import com.bririzo.ui.reader.PageView;
import com.bririzo.ui.reader.ReaderView;

public interface IAnnotationImpl<Annotation extends CPDFAnnotation> {
    void onInit(ReaderView readerView, PageView pageView, CPDFPage pdfPage, Annotation annotation);

    Annotation onGetAnnotation();

    void onAnnotAttrChange();

    CPDFAnnotation.Type getAnnotType();

    CPDFAnnotationUndoAttr getAnnotAttr();

    boolean onLongPress(float x, float y);

    void close();
}
