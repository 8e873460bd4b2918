/*
 * Base for annotation views that wrap one CPDFAnnotation on a reader page. onInit supplies the
 * reader, page view and PDF page, and the getters read through onGetAnnotation, returning null or
 * -1 when it has none. Undo and redo both go through updateAnnot, which may switch pages, then
 * applies attributes later and reports to a callback. onDraw paints the highlight that the last
 * undo or redo recorded. The magnifier helpers fill in the reader view lazily from the page view's
 * parent.
 */
package com.bririzo.ui.proxy;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bririzo.core.annotation.CPDFAnnotation;
import com.bririzo.core.annotation.CPDFAnnotationUndoAttr;
import com.bririzo.core.page.CPDFPage;
import com.bririzo.core.undo.CPDFAnnotationChange;
import com.bririzo.core.utils.TMathUtils;
import com.bririzo.ui.reader.CPDFPageView;
import com.bririzo.ui.reader.CPDFReaderView;
import com.bririzo.ui.reader.IPDFErrorMessageCallback;
import com.bririzo.ui.reader.PageView;
import com.bririzo.ui.reader.ReaderView;

import unnamed.UndoableAnnot;

public abstract class CPDFBaseAnnotImpl<Annotation extends CPDFAnnotation> implements IAnnotationImpl<Annotation>,
        UndoableAnnot {
    public boolean isDirty = true;
    private boolean isVisible = true;
    private boolean isFocused;
    /**
     * Set from the native index in onInit when an annotation is given; stays 0 otherwise.
     */
    public int annotIndex = 0;
    protected ReaderView readerView;
    protected PageView pageView;
    protected CPDFPage pdfPage;
    /**
     * Each updateAnnot run sets this to its isInvalidateRect and it stays until the next run.
     */
    private boolean drawWithHighlight = false;
    /**
     * Held in unzoomed page-view coordinates; onDraw scales it to the current zoom.
     */
    private final RectF highlightDrawRect = new RectF();
    private final Paint drawPaint = new Paint();

    public CPDFReaderView.CheckFocusType checkFocusType() {
        return CPDFReaderView.CheckFocusType.NONE;
    }

    @Override
    public boolean compare(UndoableAnnot a1) {
        // Equality is decided by the annotations' equal; the cast assumes the argument is a
        // CPDFBaseAnnotImpl.
        return a1 != null && ((CPDFBaseAnnotImpl<?>) a1).onGetAnnotation().equal(onGetAnnotation());
    }

    /**
     * Undo and redo are the same here: attr already carries the target state, so the caller
     * decides the direction.
     */
    @Override
    public boolean undo(CPDFAnnotationUndoAttr attr, int pageIndex, boolean isInvalidateRect, UndoableAnnot.UndoCallback callback) {
        return updateAnnot(attr, pageIndex, isInvalidateRect, callback);
    }

    @Override
    public boolean redo(CPDFAnnotationUndoAttr attr, int pageIndex, boolean isInvalidateRect, UndoableAnnot.UndoCallback callback) {
        return updateAnnot(attr, pageIndex, isInvalidateRect, callback);
    }

    /**
     * Returns false only when there is no annotation; otherwise it returns true at once, before
     * the posted work has run.
     */
    private boolean updateAnnot(CPDFAnnotationUndoAttr attr, int pageIndex, boolean isInvalidateRect, UndoableAnnot.UndoCallback callback) {
        Annotation annot = onGetAnnotation();
        if (annot == null) {
            return false;
        }
        CPDFReaderView readerView = (CPDFReaderView) this.readerView;
        long delay = 0L;
        if (readerView.getPageNum() != pageIndex) {
            // Give the reader time to switch to the target page before updating it.
            readerView.setDisplayPageIndex(pageIndex, false);
            // 300 ms when the page changes, 0 when the target page is already shown.
            delay = 300L;
        }
        CPDFBaseAnnotImpl<Annotation> finalAnnotImpl = this;
        finalAnnotImpl.readerView.postDelayed(() -> {
            CPDFPageView pageView = (CPDFPageView) finalAnnotImpl.readerView.getChild(pageIndex);
            // When the page view holds a matching instance, the attributes go to that instance's
            // annotation rather than to this one.
            CPDFBaseAnnotImpl<?> dirtyAnnotImpl = pageView.judgeDirtyAnnotation(finalAnnotImpl);
            // Filled with the prior attributes only in the branch that finds a matching instance.
            CPDFAnnotationChange change = new CPDFAnnotationChange(CPDFAnnotationChange.Operation.ATTRIBUTE,
                    pageIndex);
            finalAnnotImpl.drawWithHighlight = isInvalidateRect;
            if (dirtyAnnotImpl == null){
                if (isInvalidateRect) {
                    // Read before applyAnnotationAttr, so the highlight covers the annotation's
                    // old rect, converted from PDF coordinates to the unzoomed page size with crop
                    // mode respected.
                    RectF pageSize = finalAnnotImpl.readerView.getPageNoZoomSize(pageIndex);
                    finalAnnotImpl.highlightDrawRect.set(finalAnnotImpl.pdfPage.convertRectFromPage(
                            finalAnnotImpl.readerView.isCropMode(), pageSize.width(), pageSize.height(), annot.getRect()));
                }
                annot.applyAnnotationAttr(attr);
                // The appearance is rebuilt after the attributes change so the drawn stream
                // matches them; postInvalidate then redraws the page with the highlight.
                annot.updateAp();
                finalAnnotImpl.onAnnotAttrChange();
                pageView.postInvalidate();
            }else {
                if (dirtyAnnotImpl.onGetAnnotation() != null){
                    if (isInvalidateRect) {
                        RectF pageSize = finalAnnotImpl.readerView.getPageNoZoomSize(pageIndex);
                        finalAnnotImpl.highlightDrawRect.set(dirtyAnnotImpl.pdfPage.convertRectFromPage(
                                finalAnnotImpl.readerView.isCropMode(), pageSize.width(), pageSize.height(),
                                dirtyAnnotImpl.onGetAnnotation().getRect()));
                    }
                    // Captured before applying attr so the change records the state being
                    // replaced.
                    change.setAnnotationAttr(dirtyAnnotImpl.onGetAnnotation().getAnnotationAttr());
                    dirtyAnnotImpl.onGetAnnotation().applyAnnotationAttr(attr);
                    dirtyAnnotImpl.onGetAnnotation().updateAp();
                    dirtyAnnotImpl.onAnnotAttrChange();
                    pageView.postInvalidate();
                }
            }

            // The callback gets the matching instance with its change, or null and null when this
            // instance's own annotation was updated.
            if (dirtyAnnotImpl != null) {
                if (callback != null) {
                    callback.onResult(dirtyAnnotImpl, change);
                }
            } else {
                if (callback != null) {
                    callback.onResult(null, null);
                }
            }
        }, delay);
        return true;
    }

    /**
     * Adds the page view's offset to page-local points, e.g. x=10 on a page whose left is 200
     * becomes 210 in reader coordinates.
     */
    public void updateMagnifier(float x, float y) {
        if (pageView != null) {

            if (readerView == null) {
                readerView = pageView.getParentView();
            }

            if (readerView instanceof CPDFReaderView) {
                ((CPDFReaderView) readerView).updateMagnifier(x + pageView.getLeft(), y + pageView.getTop());
            }
        }
    }

    public void release() {

    }

    /**
     * Only the ANNOT and ALL view modes allow focus; other modes also raise
     * CANNOT_EDIT_ANNOTATION, while a missing reader returns false without a warning.
     */
    public boolean checkFocusable() {
        if (readerView == null) {
            return false;
        }
        CPDFReaderView.ViewMode viewMode = ((CPDFReaderView) readerView).getViewMode();
        switch (viewMode) {
            case ANNOT:
            case ALL:
                return true;
            default:
                onErrorWarn(IPDFErrorMessageCallback.ErrorId.CANNOT_EDIT_ANNOTATION);
                break;
        }
        return false;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isFocused() {
        return isFocused;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Example: a 100-wide highlight at scale 2 is drawn 200 wide; a new RectF is made on each
     * draw.
     */
    public void onDraw(Canvas canvas, float scale) {
        if (drawWithHighlight){
            RectF rect = new RectF();
            TMathUtils.scaleRectF(highlightDrawRect, rect, scale);
            canvas.drawRect(rect, drawPaint);
        }
    }

    /**
     * The native annotation pointer serves as the id, and -1 is returned when there is no
     * annotation.
     */
    public long getId() {
        Annotation annot = onGetAnnotation();
        if (annot == null){
            return -1;
        }else {
            return annot.getAnnotPtr();
        }
    }

    @Override
    public CPDFAnnotation.Type getAnnotType() {
        if (onGetAnnotation() == null) {
            return null;
        } else {
            return onGetAnnotation().getType();
        }
    }

    @Override
    public CPDFAnnotationUndoAttr getAnnotAttr() {
        Annotation annotation = onGetAnnotation();
        if (annotation == null) {
            return null;
        }else {
            return annotation.getAnnotationAttr();
        }
    }

    public RectF getAnnotationRect() {
        Annotation annotation = onGetAnnotation();
        if (annotation == null) {
            return null;
        }else {
            return annotation.getRect();
        }
    }

    /**
     * Closes the wrapped annotation, if any; the wrapper's fields are left as they are.
     */
    @Override
    public void close() {
        Annotation annotation = onGetAnnotation();
        if (annotation != null) {
            annotation.close();
        }
    }

    /**
     * Must run before updateAnnot, checkFocusable or onErrorWarn, which read readerView and
     * pdfPage.
     */
    @Override
    public void onInit(ReaderView readerView, PageView pageView, CPDFPage pdfPage, Annotation annotation) {
        this.readerView = readerView;
        this.pageView = pageView;
        this.pdfPage = pdfPage;
        if (annotation != null) {
            annotIndex = annotation.getAnnotIndexFromNative();
        }
        drawPaint.setStyle(Paint.Style.FILL);
        drawPaint.setColor(Color.BLUE);
        // 51 of 255 gives the blue fill about 20% opacity.
        drawPaint.setAlpha(51);
    }

    /**
     * Does nothing if neither view is set or the reader is not a CPDFReaderView.
     */
    public void showMagnifierWindow() {
        if (readerView == null) {
            if (pageView == null) {
                return;
            }
            readerView = pageView.getParentView();
        }

        if (readerView instanceof CPDFReaderView) {
            ((CPDFReaderView) readerView).showMagnifierWindow();
        }
    }

    /**
     * Uses the same lazy lookup as showMagnifierWindow.
     */
    public void dismissMagnifierWindow() {
        if (readerView == null) {
            if (pageView == null) {
                return;
            }
            readerView = pageView.getParentView();
        }

        if (readerView instanceof CPDFReaderView) {
            ((CPDFReaderView) readerView).dismissMagnifierWindow();
        }
    }

    /**
     * Nothing is reported when the reader view is null or has no error callback.
     */
    public void onErrorWarn(IPDFErrorMessageCallback.ErrorId errorId) {
        if (readerView != null) {
            IPDFErrorMessageCallback errorMessageCallback = ((CPDFReaderView) readerView).getPdfErrorMessageCallback();
            if (errorMessageCallback != null) {
                errorMessageCallback.onError(errorId);
            }
        }
    }

    /**
     * Long presses are not consumed by default.
     */
    @Override
    public boolean onLongPress(float x, float y) {
        return false;
    }
}
