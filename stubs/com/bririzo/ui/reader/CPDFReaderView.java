// Stand-in for com.bririzo.ui.reader.CPDFReaderView (ComPDF reader view, native rendering, not
// served). It shows a CPDFDocument stand-in as one page view per page and renders nothing. In
// ANNOT mode with touch mode ADD_ANNOT and the INK type chosen, touches draw ink strokes that the
// ink draw helper adds to the shown page when it saves; a tap on an ink annotation focuses it and
// asks the context-menu helper for its menu.
package com.bririzo.ui.reader;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.bririzo.core.annotation.CPDFAnnotation;
import com.bririzo.core.document.CPDFDocument;
import com.bririzo.core.edit.CPDFEditManager;
import com.bririzo.ui.contextmenu.CPDFContextMenuShowHelper;
import com.bririzo.ui.proxy.CPDFBaseAnnotImpl;

import java.util.List;

public class CPDFReaderView extends ReaderView {
    public enum ViewMode { VIEW, ANNOT, ALL }

    public enum TouchMode { BROWSE, ADD_ANNOT }

    public enum CheckFocusType { NONE }

    private static final float TAP_SLOP = 8f;

    private ViewMode viewMode = ViewMode.VIEW;
    private TouchMode touchMode = TouchMode.BROWSE;
    private CPDFAnnotation.Type currentFocusedType;
    private boolean verticalMode;
    private boolean doublePageMode;
    private boolean continueMode;
    private boolean canModifyWhenAddAnnot;
    private CPDFDocument document;
    private IDocumentStatusCallback documentStatusCallback;
    private CPDFAddAnnotCallback addAnnotCallback;
    private CPDFContextMenuShowHelper contextMenuShowHelper;
    private IPDFErrorMessageCallback pdfErrorMessageCallback;
    private CPDFBaseAnnotImpl<?> focusedAnnot;
    private final CPDFInkDrawHelper inkDrawHelper = new CPDFInkDrawHelper(this);
    // The stand-in has no content editing, so an edit session never runs
    private final CPDFEditManager editManager = () -> { };

    public CPDFReaderView(Context context) {
        this(context, null);
    }

    public CPDFReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVerticalMode() {
        return verticalMode;
    }

    public void setVerticalMode(boolean verticalMode) {
        this.verticalMode = verticalMode;
    }

    public boolean isDoublePageMode() {
        return doublePageMode;
    }

    public void setDoublePageMode(boolean doublePageMode) {
        this.doublePageMode = doublePageMode;
    }

    public boolean isContinueMode() {
        return continueMode;
    }

    public void setContinueMode(boolean continueMode) {
        this.continueMode = continueMode;
    }

    public ViewMode getViewMode() {
        return viewMode;
    }

    public void setViewMode(ViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setTouchMode(TouchMode touchMode) {
        this.touchMode = touchMode;
    }

    public void setCurrentFocusedType(CPDFAnnotation.Type type) {
        this.currentFocusedType = type;
    }

    public void setCanModifyWhenAddAnnot(boolean canModify) {
        this.canModifyWhenAddAnnot = canModify;
    }

    public void setDocumentStatusCallback(IDocumentStatusCallback callback) {
        this.documentStatusCallback = callback;
    }

    public void setPdfAddAnnotCallback(CPDFAddAnnotCallback callback) {
        this.addAnnotCallback = callback;
    }

    public void setContextMenuShowListener(CPDFContextMenuShowHelper helper) {
        this.contextMenuShowHelper = helper;
    }

    public IPDFErrorMessageCallback getPdfErrorMessageCallback() {
        return pdfErrorMessageCallback;
    }

    public CPDFEditManager getEditManager() {
        return editManager;
    }

    public CPDFInkDrawHelper getInkDrawHelper() {
        return inkDrawHelper;
    }


    /** Shows the document: one page view per page, then reports the load. */
    public void setPDFDocument(CPDFDocument document) {
        if (documentStatusCallback != null) {
            documentStatusCallback.onLoading();
        }
        removeAllAnnotFocus();
        removeAllViews();
        this.document = document;
        pageNum = 0;
        int pageCount = document.getPageCount();
        if (pageCount == 0) {
            if (documentStatusCallback != null) {
                documentStatusCallback.onLoadFailed();
            }
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            addView(new CPDFPageView(getContext(), this, document.pageAtIndex(i)));
        }
        if (documentStatusCallback != null) {
            documentStatusCallback.onLoadComplete();
        }
    }

    public void removeAllAnnotFocus() {
        if (focusedAnnot == null) {
            return;
        }
        focusedAnnot.setFocused(false);
        focusedAnnot = null;
        if (contextMenuShowHelper != null) {
            contextMenuShowHelper.dismissContextMenu();
        }
    }

    // No magnifier is drawn by the stand-in
    public void updateMagnifier(float x, float y) {
    }

    public void showMagnifierWindow() {
    }

    public void dismissMagnifierWindow() {
    }

    CPDFPageView currentPageView() {
        return (CPDFPageView) getChild(pageNum);
    }

    /** A point of this view in the points of the shown page. */
    PointF toPagePoint(float x, float y) {
        CPDFPageView pageView = currentPageView();
        RectF size = pageView.getPage().getSize();
        float scale = pageView.getWidth() == 0 || size.width() == 0 ? 1f : size.width() / pageView.getWidth();
        return new PointF((x - pageView.getLeft()) * scale, (y - pageView.getTop() + getScrollY()) * scale);
    }

    /** Adds the finished ink to the shown page and reports it to the add-annotation callback. */
    void addInk(List<PointF> points) {
        CPDFPageView pageView = currentPageView();
        CPDFAnnotation annotation = new CPDFAnnotation(CPDFAnnotation.Type.INK, points, 0xFF000000);
        pageView.getPage().addAnnotation(annotation);
        CPDFBaseAnnotImpl<?> impl = pageView.addAnnotImpl(this, annotation);
        if (addAnnotCallback != null) {
            addAnnotCallback.onAddAnnotation(pageView, impl);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (document == null || getChildCount() == 0) {
            return super.onTouchEvent(event);
        }
        boolean annotating = viewMode == ViewMode.ANNOT || viewMode == ViewMode.ALL;
        PointF point = toPagePoint(event.getX(), event.getY());
        if (annotating && touchMode == TouchMode.ADD_ANNOT && currentFocusedType == CPDFAnnotation.Type.INK) {
            inkDrawHelper.onTouch(event.getActionMasked(), point);
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            CPDFPageView pageView = currentPageView();
            CPDFBaseAnnotImpl<?> hit = pageView.annotAt(point.x, point.y, TAP_SLOP);
            removeAllAnnotFocus();
            if (hit != null && hit.checkFocusable()) {
                hit.setFocused(true);
                focusedAnnot = hit;
                if (contextMenuShowHelper != null) {
                    contextMenuShowHelper.getInkContentView(pageView, hit, LayoutInflater.from(getContext()));
                }
            }
        }
        return true;
    }
}
