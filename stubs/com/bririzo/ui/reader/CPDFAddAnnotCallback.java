// Stand-in for com.bririzo.ui.reader.CPDFAddAnnotCallback (ComPDF reader, not served).
package com.bririzo.ui.reader;

import com.bririzo.ui.proxy.CPDFBaseAnnotImpl;

public interface CPDFAddAnnotCallback {
    void onAddAnnotation(CPDFPageView pageView, CPDFBaseAnnotImpl annot);
}
