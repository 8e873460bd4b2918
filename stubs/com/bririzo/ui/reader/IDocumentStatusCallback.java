// Stand-in for com.bririzo.ui.reader.IDocumentStatusCallback (ComPDF reader, not served).
package com.bririzo.ui.reader;

public interface IDocumentStatusCallback {
    void onLoading();

    void onLoadComplete();

    void onLoadFailed();
}
