// Stand-in for com.bririzo.core.edit.CPDFEditManager (ComPDF content-editing manager, native, not
// served): the reader's edit session.
package com.bririzo.core.edit;

public interface CPDFEditManager {
    void endEdit();
}
