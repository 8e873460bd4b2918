// Stand-in for com.bririzo.ui.reader.IPDFErrorMessageCallback (ComPDF reader, not served).
package com.bririzo.ui.reader;

public interface IPDFErrorMessageCallback {
    enum ErrorId { CANNOT_EDIT_ANNOTATION }

    void onError(ErrorId errorId);
}
