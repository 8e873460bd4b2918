// Stand-in for the ComPDF reader's undoable-annotation interface (com.bririzo, not served), under
// the name the decompiled CPDFBaseAnnotImpl imports it by.
package unnamed;

import com.bririzo.core.annotation.CPDFAnnotationUndoAttr;
import com.bririzo.core.undo.CPDFAnnotationChange;
import com.bririzo.ui.proxy.CPDFBaseAnnotImpl;

public interface UndoableAnnot {
    interface UndoCallback {
        void onResult(CPDFBaseAnnotImpl<?> annotImpl, CPDFAnnotationChange change);
    }

    boolean compare(UndoableAnnot other);

    boolean undo(CPDFAnnotationUndoAttr attr, int pageIndex, boolean isInvalidateRect, UndoCallback callback);

    boolean redo(CPDFAnnotationUndoAttr attr, int pageIndex, boolean isInvalidateRect, UndoCallback callback);
}
