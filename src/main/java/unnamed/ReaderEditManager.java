/*
 * Controls PDF content editing for a reader view. enable builds the selection overlay and edit
 * config and captures the view's document; beginEdit then switches the view and each page view
 * into edit touch mode, using a load type filtered by CPDFAbility; endEdit reverses this. Undo,
 * redo and their can-checks work on the current page's edit page, and they return null or false
 * until isReady holds, which needs enable, a beginEdit attempt and a valid document. The instance
 * registers itself as the keyboard listener at construction and forwards keyboard height changes
 * to the overlay; release unregisters it and drops the status listener.
 */
package unnamed;

import android.content.res.Configuration;

import com.bririzo.core.document.CPDFAbility;
import com.bririzo.core.document.CPDFDocument;
import com.bririzo.core.edit.CPDFEditArea;
import com.bririzo.core.edit.CPDFEditConfig;
import com.bririzo.core.edit.CPDFEditManager;
import com.bririzo.core.edit.CPDFEditPage;
import com.bririzo.core.edit.OnEditStatusChangeListener;
import com.bririzo.core.page.CPDFPage;
import com.bririzo.core.utils.keyboard.SystemUiController;
import com.bririzo.core.utils.keyboard.listener.KeyboardListener;
import com.bririzo.ui.R;
import com.bririzo.ui.reader.CPDFPageView;
import com.bririzo.ui.reader.CPDFReaderView;
import com.bririzo.ui.reader.IPDFErrorMessageCallback;
import unnamed.EditOverlay;
import com.bririzo.ui.utils.CPDFScreenUtils;

public class ReaderEditManager implements CPDFEditManager, KeyboardListener {
    public CPDFDocument document;
    public EditOverlay editor;
    public CPDFEditConfig.Builder editConfigBuilder;
    public OnEditStatusChangeListener editStatusListener;
    public boolean enabled = false;
    /**
     * Only beginEdit writes this flag, setting it to false inside a finally block, and isReady
     * reads it. Nothing here sets it back to true.
     */
    public boolean idle = true;
    public final CPDFReaderView readerView;

    public ReaderEditManager(CPDFReaderView pdfView2) {
        this.readerView = pdfView2;
        // Registers on the SystemUiController instance so that keyboard height changes reach
        // onKeyBoardHeightChange. release clears the registration by passing null.
        SystemUiController.getInstance().setKeyBoardListener(this);
    }

    @Override
    public void onUndoRedoCallback(int pageIndex, boolean canUndo, boolean canRedo) {
        OnEditStatusChangeListener onEditStatusChangeListener = this.editStatusListener;
        if (onEditStatusChangeListener != null) {
            onEditStatusChangeListener.onUndoRedo(pageIndex, canUndo, canRedo);
        }
    }

    @Override
    public void beginEdit(int editType) {
        CPDFReaderView pdfView2;
        if (this.enabled && (pdfView2 = this.readerView) != null) {
            // Outside PDFEDIT view mode, only the error callback is notified. If edit mode is
            // already active, the call does nothing.
            if (pdfView2.getViewMode() != CPDFReaderView.ViewMode.PDFEDIT) {
                if (this.readerView.getPdfErrorMessageCallback() != null) {
                    this.readerView.getPdfErrorMessageCallback().onError(IPDFErrorMessageCallback.ErrorId.NOT_IN_PDFEIT_MODE);
                }
            } else if (!isEditMode()) {
                try {
                    boolean canEditText = CPDFAbility.checkAbility(CPDFAbility.Ability.EDIT_TEXT);
                    boolean canEditImage = CPDFAbility.checkAbility(CPDFAbility.Ability.EDIT_IMAGE);
                    // Requested bits survive only when allowed: 1 needs EDIT_TEXT, 2 needs
                    // EDIT_IMAGE, and 4 is always kept. For example, editType 7 with text allowed
                    // and image denied gives 1 + 4 = 5.
                    int type = 0;
                    if ((editType & 1) != 0 && canEditText) {
                        type = 1;
                    }
                    if ((editType & 2) != 0 && canEditImage) {
                        type += 2;
                    }
                    if ((editType & 4) != 0) {
                        type += 4;
                    }
                    // When no bit survives, the view is left unchanged and onBegin is not sent,
                    // although idle still becomes false.
                    if (type != 0) {
                        this.readerView.setTouchMode(CPDFReaderView.TouchMode.EDIT);
                        this.readerView.setLoadType(type);
                        // Every child is cast to CPDFPageView, so a child of any other type throws
                        // ClassCastException.
                        for (int i = 0; i < this.readerView.getChildCount(); i++) {
                            ((CPDFPageView) this.readerView.getChildAt(i)).beginEdit(type);
                        }
                        if (this.editStatusListener != null) {
                            this.editStatusListener.onBegin(type);
                        }
                    }
                } finally {
                    // Because this is in finally, idle flips even if an ability check or a page
                    // view throws.
                    this.idle = false;
                }
            }
        }
    }

    public void release() {
        SystemUiController.getInstance().setKeyBoardListener(null);
        this.editStatusListener = null;
    }

    @Override
    public boolean isEditMode() {
        // Both the view mode and the touch mode must match. beginEdit sets only the touch mode, so
        // it depends on the view mode already being PDFEDIT.
        return this.readerView.getViewMode() == CPDFReaderView.ViewMode.PDFEDIT && this.readerView.getTouchMode() == CPDFReaderView.TouchMode.EDIT;
    }

    @Override
    public boolean canUndo() {
        if (!isReady()) {
            return false;
        }
        CPDFEditPage editPage = getCurrentEditPage();
        return editPage != null && editPage.canUndo();
    }

    @Override
    public void changeEditType(int editType) {
        // In edit mode, the raw editType goes straight to setLoadType without beginEdit's ability
        // filtering, and page views are only told to change type, with null children skipped.
        // Outside edit mode, the call starts editing instead.
        if (isEditMode()) {
            CPDFReaderView pdfView2 = this.readerView;
            if (pdfView2 != null) {
                pdfView2.setLoadType(editType);
                for (int i = 0; i < this.readerView.getChildCount(); i++) {
                    CPDFPageView pageView = (CPDFPageView) this.readerView.getChildAt(i);
                    if (pageView != null) {
                        pageView.changeEditType();
                    }
                }
                return;
            }
            return;
        }
        beginEdit(editType);
    }

    @Override
    public void disable() {
        if (this.enabled) {
            // Only the flag is cleared; the overlay, builder and document stay. isReady becomes
            // false, so undo and redo stop working.
            this.enabled = false;
        }
    }

    public EditOverlay getEditor() {
        return this.editor;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void enable() {
        if (!this.enabled) {
            this.enabled = true;
            // initEditor runs on each false-to-true transition. Every enable therefore builds a
            // fresh builder and overlay, replacing any config set earlier through
            // updateEditConfig.
            initEditor();
        }
    }

    @Override
    public boolean canRedo() {
        if (!isReady()) {
            return false;
        }
        CPDFEditPage editPage = getCurrentEditPage();
        return editPage != null && editPage.canRedo();
    }

    public void refreshEditor() {
        // editor is dereferenced directly, so this method and onConfigurationChanged need a prior
        // enable with a non-null reader view.
        this.editor.refresh();
        CPDFReaderView pdfView2 = this.readerView;
        if (pdfView2 != null) {
            this.editor.attach(pdfView2);
        }
    }

    @Override
    public CPDFEditConfig.Builder getEditConfigBuilder() {
        return this.editConfigBuilder;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        this.editor.onConfigurationChanged(newConfig);
    }

    public final void initEditor() {
        if (this.readerView != null && this.enabled) {
            this.editConfigBuilder = new CPDFEditConfig.Builder();
            this.editConfigBuilder.setSelectDrawableRes(R.drawable.ic_select_bottom);
            this.editConfigBuilder.setSelectLeftDrawableRes(R.drawable.ic_select_left);
            this.editConfigBuilder.setSelectRightDrawableRes(R.drawable.ic_select_right);
            this.editConfigBuilder.setTouchNodeRadius(CPDFScreenUtils.dp2px(this.readerView.getContext(), 5.0f));
            this.editor = new EditOverlay(this.readerView.getContext(), this.readerView, this.editConfigBuilder.build());
            // isReady and getCurrentEditPage use this captured document, whereas endEdit reads the
            // view's document again.
            this.document = this.readerView.getPDFDocument();
        }
    }

    public final boolean isReady() {
        CPDFDocument cPDFDocument;
        return this.enabled && !this.idle && (cPDFDocument = this.document) != null && cPDFDocument.isValid();
    }

    @Override
    public CPDFEditArea redo() {
        if (!isReady()) {
            return null;
        }
        CPDFEditPage editPage = getCurrentEditPage();
        if (editPage != null) {
            return editPage.redo();
        }
        return null;
    }

    @Override
    public void endEdit() {
        // Does nothing unless both isReady and edit mode hold. The enabled and view-mode checks
        // are already implied by those two.
        if (isReady() && this.enabled && this.readerView.getViewMode() == CPDFReaderView.ViewMode.PDFEDIT && isEditMode()) {
            this.readerView.setTouchMode(CPDFReaderView.TouchMode.BROWSE);
            EditOverlay editOverlay = this.editor;
            if (editOverlay != null) {
                editOverlay.clear();
            }
            this.readerView.setLoadType(0);
            CPDFDocument document2 = this.readerView.getPDFDocument();
            // Text edit state is released only on a valid document. Page views end editing after
            // that, and onExit is reported last.
            if (document2 != null && document2.isValid()) {
                document2.releaseTextEdit();
            }
            for (int i = 0; i < this.readerView.getChildCount(); i++) {
                ((CPDFPageView) this.readerView.getChildAt(i)).endEdit();
            }
            if (this.editStatusListener != null) {
                this.editStatusListener.onExit();
            }
        }
    }

    @Override
    public CPDFEditArea undo() {
        if (!isReady()) {
            return null;
        }
        CPDFEditPage editPage = getCurrentEditPage();
        if (editPage != null) {
            return editPage.undo();
        }
        return null;
    }

    @Override
    public void updateEditConfig(CPDFEditConfig config) {
        if (config != null) {
            // A null config is ignored. Otherwise the builder is rebuilt from the config so that
            // getEditConfigBuilder reflects it, and an existing overlay applies it right away.
            this.editConfigBuilder = new CPDFEditConfig.Builder(config);
            EditOverlay editOverlay = this.editor;
            if (editOverlay != null) {
                editOverlay.applyConfig(config);
            }
        }
    }

    public final CPDFEditPage getCurrentEditPage() {
        // Uses the view's current page number against the document captured by initEditor; callers
        // check isReady first, which guarantees that document is non-null. Returns null when the
        // page or its edit page is missing or invalid.
        int pageIndex = this.readerView.getPageNum();
        CPDFPage page = this.document.pageAtIndex(pageIndex);
        if (page == null) {
            return null;
        }
        CPDFEditPage cPDFEditPage = page.getEditPage(false);
        if (cPDFEditPage == null || !cPDFEditPage.isValid()) {
            return null;
        }
        return cPDFEditPage;
    }

    @Override
    public void addEditStatusChangeListener(OnEditStatusChangeListener onEditStatusChangeListener) {
        this.editStatusListener = onEditStatusChangeListener;
    }

    @Override
    public void onKeyBoardHeightChange(int keyboardHeight, int savePageBottom) {
        // Keyboard events can arrive before enable has built the overlay, and they are dropped
        // until it exists.
        if (this.editor != null) {
            this.editor.onKeyboardHeightChanged(keyboardHeight, savePageBottom);
        }
    }
}
