// Stand-in for com.bririzo.ui.reader.CPDFPageView (ComPDF page view, not served): holds the views of
// its page's annotations and deletes them from the page.
package com.bririzo.ui.reader;

import android.content.Context;
import android.graphics.RectF;

import com.bririzo.core.annotation.CPDFAnnotation;
import com.bririzo.core.page.CPDFPage;
import com.bririzo.ui.proxy.CPDFBaseAnnotImpl;
import com.bririzo.ui.proxy.CPDFInkAnnotImpl;

import java.util.ArrayList;
import java.util.List;

public class CPDFPageView extends PageView {
    private final List<CPDFBaseAnnotImpl<?>> annotImpls = new ArrayList<>();

    public CPDFPageView(Context context, ReaderView readerView, CPDFPage page) {
        super(context, page);
        for (CPDFAnnotation annotation : page.getAnnotations()) {
            addAnnotImpl(readerView, annotation);
        }
    }

    CPDFBaseAnnotImpl<?> addAnnotImpl(ReaderView readerView, CPDFAnnotation annotation) {
        CPDFInkAnnotImpl impl = new CPDFInkAnnotImpl();
        impl.onInit(readerView, this, getPage(), annotation);
        annotImpls.add(impl);
        return impl;
    }

    /** The annotation under a point given in page points, or null. */
    CPDFBaseAnnotImpl<?> annotAt(float x, float y, float slop) {
        for (CPDFBaseAnnotImpl<?> impl : annotImpls) {
            RectF rect = impl.getAnnotationRect();
            rect.inset(-slop, -slop);
            if (rect.contains(x, y)) {
                return impl;
            }
        }
        return null;
    }

    public void deleteAnnotation(CPDFBaseAnnotImpl<?> annotImpl) {
        CPDFBaseAnnotImpl<?> live = judgeDirtyAnnotation(annotImpl);
        if (live != null) {
            getPage().deleteAnnotation(live.onGetAnnotation());
            annotImpls.remove(live);
            ((CPDFReaderView) getParentView()).removeAllAnnotFocus();
        }
    }

    /** The page's own view of the same annotation, or null when the page no longer has it. */
    public CPDFBaseAnnotImpl<?> judgeDirtyAnnotation(CPDFBaseAnnotImpl<?> annotImpl) {
        for (CPDFBaseAnnotImpl<?> impl : annotImpls) {
            if (impl.compare(annotImpl)) {
                return impl;
            }
        }
        return null;
    }
}
