/*
 * A PDF-specific document view that adds annotation creation and editing, page labels, per-page
 * keyword arrays, structured text extraction, and placement and text-markup modes on top of
 * DocumentView. Nearly every operation first reaches the MuPDFDoc through getNuiDocViewPdf() and
 * returns a neutral value (null, 0, false or nothing) when no doc view is attached. Annotation
 * edits, shape creation, page labels and structured text are queued as tasks on the document's
 * worker, so they complete later rather than when the method returns. Page keyword reads and edits
 * instead run directly on the page dictionary, with edits bracketed by beginOperation and
 * endOperation. Reads of style, type and line endings always go through the document's currently
 * selected annotation.
 */
package com.artifex.sonui.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFObject;
import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Page;
import com.artifex.solib.AnnotationHandle;
import com.artifex.solib.DeletePageLabelsTask;
import com.artifex.solib.FreeTextAnnotationTask;
import com.artifex.solib.MuPDFDoc;
import com.artifex.solib.PageHandle;
import com.artifex.solib.PolyLineAnnotationTask;
import com.artifex.solib.SOPoint;
import com.artifex.solib.SetPageLabelsTask;
import com.artifex.solib.ShapeAnnotationTask;
import com.artifex.solib.StampAnnotationTask;
import com.artifex.solib.StructuredTextCallback;
import com.artifex.solib.StructuredTextTask;

import java.util.Iterator;

public class DocumentViewPdf extends DocumentView {

    /**
     * Integer codes for line ending styles, numbered 0 to 9; getSelectedAnnotLineEndingStyles
     * returns the raw ints read from the annotation for callers to compare against these.
     */
    public static final int LINE_ENDING_NONE = 0;
    public static final int LINE_ENDING_SQUARE = 1;
    public static final int LINE_ENDING_CIRCLE = 2;
    public static final int LINE_ENDING_DIAMOND = 3;
    public static final int LINE_ENDING_OPEN_ARROW = 4;
    public static final int LINE_ENDING_CLOSED_ARROW = 5;
    public static final int LINE_ENDING_BUTT = 6;
    public static final int LINE_ENDING_R_OPEN_ARROW = 7;
    public static final int LINE_ENDING_R_CLOSED_ARROW = 8;
    public static final int LINE_ENDING_SLASH= 9;

    /**
     * Public mirror of DocPdfView.PlacementMode; setPlacementMode and getPlacementMode map each
     * value to the like-named value in the other enum.
     */
    public enum PlacementMode {
        NONE,
        NOTE,
        TEXT,
        CALLOUT,
        CARET,
        STAMP,
        LINK,
        ATTACHMENT
    }

    /**
     * Text markup modes; setTextMode turns one on through the base view's toggle methods, and
     * getTextMode reports the first active one in the order declared here.
     */
    public enum TextMode {
        NONE,
        HIGHLIGHT,
        SQUIGGLE,
        UNDERLINE,
        STRIKETHROUGH
    }

    /**
     * returns the last annotation on the page if the page now holds exactly
     * one more annotation than annotCount, otherwise null
     */
    public static AnnotationHandle findNewAnnotation(DocumentViewPdf view, PageHandle pageHandle, int annotCount) {
        // Example: with annotCount 3, a page that now holds 4 annotations yields the annotation at
        // index 3, while a page holding 3 or 5 yields null, so the check fails if more than one
        // annotation was added in the meantime.
        if (pageHandle == null)
            return null;
        int annots_count = pageHandle.countAnnotations();
        if (annots_count != annotCount + 1)
            return null;
        return pageHandle.getAnnotation(annots_count - 1);
    }

    public DocumentViewPdf(Context context) {
        super(context);
    }

    public DocumentViewPdf(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DocumentViewPdf(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The cast assumes the attached doc view is an NUIDocViewPdf; any other type throws
     * ClassCastException.
     */
    public final NUIDocViewPdf getNuiDocViewPdf() {
        if (mDocView == null)
            return null;
        return (NUIDocViewPdf) mDocView;
    }

    /**
     * Delegates to the DocPdfView held by the doc view, and does nothing while either is absent.
     */
    public void saveNoteData() {
        if (mDocView == null)
            return;
        DocPdfView dv = (DocPdfView) mDocView.getDocView();
        if (dv == null)
            return;
        dv.saveNoteData();
    }

    /**
     * Each check* method reads a feature flag, shows the not-allowed message and returns false
     * when it is off; secure redactions default to off, while link, attachment and stamp
     * annotations default to on when the preference is unset.
     */
    public boolean checkSecureRedactionsFeature() {
        boolean enabled = mDocCfgOpts.prefs.getBoolean("SecureRedactionsEnabledKey", false);
        if (!enabled) {
            showNotAllowedMessage();
            return false;
        }
        return true;
    }

    /**
     * Unlike the other checks, this reads the flag through isRedactionsEnabled() on the config
     * options rather than a named preference key.
     */
    public boolean checkRedactionsFeature() {
        boolean enabled = mDocCfgOpts.isRedactionsEnabled();
        if (!enabled) {
            showNotAllowedMessage();
            return false;
        }
        return true;
    }

    public boolean checkLinkAnnotationFeature() {
        boolean enabled = mDocCfgOpts.prefs.getBoolean("LinkAnnotationEnabledKey", true);
        if (!enabled) {
            showNotAllowedMessage();
            return false;
        }
        return true;
    }

    public boolean checkAttachmentAnnotationFeature() {
        boolean enabled = mDocCfgOpts.prefs.getBoolean("AttatchmentAnnotationEnabledKey", true);
        if (!enabled) {
            showNotAllowedMessage();
            return false;
        }
        return true;
    }

    public boolean checkStampAnnotationFeature() {
        boolean enabled = mDocCfgOpts.prefs.getBoolean("StampAnnotationEnabledKey", true);
        if (!enabled) {
            showNotAllowedMessage();
            return false;
        }
        return true;
    }

    /**
     * Queues a single AnnotationStyleTask carrying all style values for the selected annotation;
     * with nothing selected the call is silently dropped.
     */
    public void setSelectedAnnotStyleAttributes(int argbStroke, int argbFill, int argbTextColor, float thickness, int fontSize, int padding) {
        if (getNuiDocViewPdf() == null)
            return;
        MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
        AnnotationHandle ah = doc.getSelectedAnnotation();
        if (ah == null)
            return;
        doc.worker.add(new AnnotationStyleTask(this, ah, argbStroke, argbFill, argbTextColor, thickness, fontSize, padding));
    }

    /**
     * Converts the annotation's 0 to 1 colour components to 0 to 255 and takes alpha from its
     * opacity; for colour {1, 0.5, 0} at opacity 0.5 this gives alpha 127, red 255, green 127,
     * blue 0, since the casts truncate 127.5 down. A result of 0 is returned whenever any step is
     * missing, so it cannot be told apart from a real transparent black.
     */
    public int getSelectedAnnotationStrokeColor() {
        int argb = 0;
        if (getNuiDocViewPdf() == null)
            return argb;
        AnnotationHandle ah = ((MuPDFDoc) getNuiDocViewPdf().getDoc()).getSelectedAnnotation();
        if (ah == null)
            return argb;
        PDFAnnotation annot = ah.annotation;
        if (annot == null)
            return argb;
        float[] color = annot.getColor();
        if (color == null || color.length < 3) {
            return argb;
        }
        argb = android.graphics.Color.argb((int)(annot.getOpacity()*255), (int)(color[0]*255),(int)(color[1]*255),(int)(color[2]*255));
        return argb;
    }

    /**
     * Same conversion as the stroke colour but from the interior colour, with alpha still taken
     * from the annotation's opacity; returns 0 when the annotation has no interior colour or it
     * has fewer than three components.
     */
    public int getSelectedAnnotationFillColor() {
        int argb = 0;
        if (getNuiDocViewPdf() == null)
            return argb;
        AnnotationHandle ah = ((MuPDFDoc) getNuiDocViewPdf().getDoc()).getSelectedAnnotation();
        if (ah == null)
            return argb;
        PDFAnnotation annot = ah.annotation;
        if (annot == null)
            return argb;
        if (!annot.hasInteriorColor())
            return argb;
        float[] c = annot.getInteriorColor();
        if (c == null || c.length < 3)
            return argb;
        argb = android.graphics.Color.argb((int)(annot.getOpacity()*255), (int)(c[0]*255),(int)(c[1]*255),(int)(c[2]*255));
        return argb;
    }

    /**
     * The border width is truncated toward zero, so a border of 2.7 reports 2; 0 is also the
     * result when nothing is selected.
     */
    public int getSelectedAnnotationLineWidth() {
        int width = 0;
        if (getNuiDocViewPdf() == null)
            return width;
        AnnotationHandle ah = ((MuPDFDoc) getNuiDocViewPdf().getDoc()).getSelectedAnnotation();
        if (ah == null)
            return width;
        PDFAnnotation annot = ah.annotation;
        if (annot == null)
            return width;
        width = (int) annot.getBorder();
        return width;
    }

    /**
     * Hit-tests the page's annotations at the given location and returns null when
     * findAnnotationIndex reports a negative index.
     */
    public AnnotationHandle getAnnotationAt(int pageNum, Point location) {
        if (getNuiDocViewPdf() == null)
            return null;
        PageHandle ph = (PageHandle) ((MuPDFDoc) getNuiDocViewPdf().getDoc()).getPage(pageNum, null);
        int index = ph.findAnnotationIndex(-1, location);
        if (index < 0) return null;
        return ph.getAnnotation(index);
    }

    /**
     * The trailing 0 passed to AnnotationColorTask is what makes this a stroke change;
     * setAnnotationFillColor passes 1 to the same task.
     */
    public void setAnnotationStrokeColor(final AnnotationHandle annotationHandle, final int color) {
        if (annotationHandle == null)
            return;
        MuPDFDoc doc = getMupdfDoc();
        if (doc == null)
            return;
        doc.worker.add(new AnnotationColorTask(this, annotationHandle, color, 0));
    }

    public void setAnnotationFillColor(final AnnotationHandle annotationHandle, final int color) {
        if (annotationHandle == null)
            return;
        MuPDFDoc doc = getMupdfDoc();
        if (doc == null)
            return;
        doc.worker.add(new AnnotationColorTask(this, annotationHandle, color, 1));
    }

    /**
     * The font name and size travel to the worker in a StampAnnotationTask built for this view and
     * handle.
     */
    public void setTextAnnotationFont(final AnnotationHandle annotationHandle, final String fontName, final int fontSize) {
        if (annotationHandle == null)
            return;
        MuPDFDoc doc = getMupdfDoc();
        if (doc == null)
            return;
        doc.worker.add(new StampAnnotationTask(this, annotationHandle, fontName, fontSize));
    }

    /**
     * Contents are queued as an AnnotationEditTask with selector 2, whereas setAnnotationRect
     * queues the same task type with a rect and selector 1.
     */
    public void setTextAnnotationContents(final AnnotationHandle annotationHandle, final String contents) {
        if (annotationHandle == null)
            return;
        MuPDFDoc doc = getMupdfDoc();
        if (doc == null)
            return;
        doc.worker.add(new AnnotationEditTask(this, annotationHandle, contents, 2));
    }

    /**
     * Stores the colour directly on the document instead of queuing a task; a null Integer is
     * stored as is.
     */
    public void setTextHighlightColor(Integer argb) {
        if (getNuiDocViewPdf() == null)
            return;
        MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
        doc.highlightColor = argb;
    }

    /**
     * Drops the request when the handle or rect is null, before touching the document.
     */
    public void setAnnotationRect(final AnnotationHandle annotationHandle, final Rect rect) {
        if (getNuiDocViewPdf() == null)
            return;
        if (annotationHandle == null || rect == null)
            return;
        MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
        if (doc == null)
            return;
        doc.worker.add(new AnnotationEditTask(this, rect, annotationHandle, 1));
    }

    /**
     * Returns 0 both when no annotation is selected and when no doc view is attached.
     */
    public int getSelectedAnnotationType() {
        if (getNuiDocViewPdf() == null)
            return 0;
        AnnotationHandle ah = ((MuPDFDoc) getNuiDocViewPdf().getDoc()).getSelectedAnnotation();
        if (ah != null)
            return ah.type;
        return 0;
    }

    /**
     * Returns null in every case where the annotation is missing or has no line ending styles,
     * otherwise the array exactly as the annotation reports it.
     */
    public int[] getSelectedAnnotLineEndingStyles() {
        int[] lineEndingStyles = null;
        if (getNuiDocViewPdf() == null)
            return lineEndingStyles;
        AnnotationHandle ah = ((MuPDFDoc) getNuiDocViewPdf().getDoc()).getSelectedAnnotation();
        if (ah == null)
            return lineEndingStyles;
        PDFAnnotation annot = ah.annotation;
         if (annot == null)
             return lineEndingStyles;
        if (!annot.hasLineEndingStyles())
            return lineEndingStyles;
        lineEndingStyles = annot.getLineEndingStyles();
        return lineEndingStyles;
    }

    /**
     * The annotation count is read before queuing so the RectangleCallback holds the count from
     * before the new shape exists. Independently of that, onResult is called here at once with
     * null, both after queuing and when no doc view exists, so callers receive a null result
     * synchronously.
     */
    public void createRectangleAnnotation(int pageNum, Rect r, float lineThickness, int lineColor, int borderColor, int interiorColor, OnAnnotationCreated onResult) {
        if (getNuiDocViewPdf() != null) {
            MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
            PageHandle ph = (PageHandle) doc.getPage(pageNum, null);
            // Converts the integer Rect to a RectF because the shape task takes float coordinates.
            RectF rectf = new RectF(r.left, r.top,  r.right,  r.bottom);
            RectangleCallback listener = new RectangleCallback(this, ph, ph.countAnnotations(), onResult);
            // The trailing argument, 0 here, 1 in createCircleAnnotation and 2 in
            // createPolygonAnnotation, is the only difference between the shape tasks these three
            // methods queue.
            doc.worker.add(new ShapeAnnotationTask(doc,pageNum, rectf, lineThickness, lineColor, borderColor, interiorColor, listener, 0));
        }
        if (onResult != null) {
            onResult.onResult(null);
        }
    }

    /**
     * Same flow as createRectangleAnnotation, including the immediate onResult(null), with a
     * CircleCallback and shape selector 1.
     */
    public void createCircleAnnotation(int pageNum, Rect r, float lineThickness, int lineColor, int borderColor, int interiorColor, OnAnnotationCreated onResult) {
        if (getNuiDocViewPdf() != null) {
            MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
            PageHandle ph = (PageHandle) doc.getPage(pageNum, null);
            RectF rectf = new RectF(r.left, r.top,  r.right,  r.bottom);
            CircleCallback listener = new CircleCallback(this, ph, ph.countAnnotations(), onResult);
            doc.worker.add(new ShapeAnnotationTask(doc,pageNum, rectf, lineThickness, lineColor, borderColor, interiorColor, listener, 1));
        }
        if (onResult != null) {
            onResult.onResult(null);
        }
    }

    /**
     * Queues a polygon from the given vertices, capturing the pre-add annotation count for the
     * PolygonCallback and then calling onResult(null) at once.
     */
    public void createPolygonAnnotation(int pageNum, Point[] p, float lineThickness, int lineColor, int borderColor, int interiorColor, OnAnnotationCreated onResult) {
        if (getNuiDocViewPdf() != null) {
            MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
            PageHandle ph = (PageHandle) doc.getPage(pageNum, null);
            SOPoint[] pt = new SOPoint[p.length];
            // Each Point becomes an SOPoint with a third component of 0, so Point(10, 20) becomes
            // SOPoint(10, 20, 0); an empty array yields an empty vertex list.
            for(int i = 0; i< p.length; i++)
                pt[i] = new SOPoint(p[i].x, p[i].y, 0);
            PolygonCallback listener = new PolygonCallback(this, ph, ph.countAnnotations(), onResult);
            doc.worker.add(new ShapeAnnotationTask(doc,pageNum, pt, lineThickness, lineColor, borderColor, interiorColor, listener, 2));
        }
        if (onResult != null)
            onResult.onResult(null);
    }

    /**
     * Like createPolygonAnnotation but queues a PolyLineAnnotationTask, which takes an overlay
     * colour in place of border and interior colours.
     */
    public void createPolyLineAnnotation(int pageNum, Point[] p, float lineThickness, int lineColor, int overlayColor, OnAnnotationCreated onResult) {
        if (getNuiDocViewPdf() != null) {
            MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
            PageHandle ph = (PageHandle) doc.getPage(pageNum, null);
            SOPoint[] pt = new SOPoint[p.length];
            for(int i = 0; i< p.length; i++)
                pt[i] = new SOPoint(p[i].x, p[i].y, 0);
            PolyLineCallback listener = new PolyLineCallback(this, ph, ph.countAnnotations(), onResult);
            doc.worker.add(new PolyLineAnnotationTask(doc,pageNum, pt, lineThickness, lineColor, overlayColor, listener));
        }
        if (onResult != null)
            onResult.onResult(null);
    }

    /**
     * Queues free text with the given font, colour, alignment and text, and, like the shape
     * methods, calls onResult(null) at once and hands the pre-add annotation count to the
     * FreeTextCallback.
     */
    public void createFreeTextAnnotation(int pageNum, Rect r, float fontSize, int fontColor,
                                         String fontDesc, String text, Integer alignment, OnAnnotationCreated onResult) {
        if (getNuiDocViewPdf() != null) {
            MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
            PageHandle ph = (PageHandle) doc.getPage(pageNum, null);
            RectF rectf = new RectF(r.left, r.top,  r.right,  r.bottom);
            FreeTextCallback listener = new FreeTextCallback(this, ph, ph.countAnnotations(), onResult);
            doc.worker.add(new FreeTextAnnotationTask(doc, pageNum, rectf, fontSize, fontColor, fontDesc, text, alignment, listener));
        }
        if (onResult != null)
            onResult.onResult(null);
    }

    /**
     * No callback is taken here, so callers cannot learn which annotation the queued stamp
     * becomes.
     */
    public void createStampAnnotation(int pageNum, Point location, Bitmap bitmap) {
        if (getNuiDocViewPdf() != null) {
            MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
            Page page = (PDFPage) ((PageHandle) doc.getPage(pageNum, null)).page;
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            com.artifex.mupdf.fitz.Rect bounds = page.getBounds();
            float pageWidth = bounds.x1 - bounds.x0;
            float pageHeight = bounds.y1 - bounds.y0;
            // shrink the stamp when it would run past the page edge
            float scale = Math.min(pageWidth / (location.x + width), pageHeight / (location.y + height));
            // Example: page 600 by 800, location (100, 100), bitmap 600 by 200 gives min(600/700,
            // 800/300) = 0.857, so the 0.9 margin yields a shrink of about 0.771 and a 463 by 154
            // stamp whose right edge lands at 563. The location itself is never moved, and a scale
            // of exactly 1 still shrinks.
            if (scale <= 1.0f) {
                float shrink = scale * 0.9f;
                width *= shrink;
                height *= shrink;
            }
            RectF rectf = new RectF(location.x, location.y, location.x + width, location.y + height);
            doc.worker.add(new StampAnnotationTask(doc, pageNum, bitmap, rectf, 1));
        }
    }

    /**
     * returns the page handle for the given page, or null
     */
    public final PageHandle getPageHandle(int pageNum) {
        // Unlike most methods here, this also checks that the document itself is non-null before
        // asking it for the page.
        if (getNuiDocViewPdf() != null) {
            MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
            if (doc != null) {
                return (PageHandle) doc.getPage(pageNum, null);
            }
        }
        return null;
    }

    /* Page Labels */

    public final static int PAGE_LABEL_NONE         = 0;
    /**
     * Each numbering style is the int value of its character, so decimal is 68 and upper-case
     * roman is 82; PAGE_LABEL_NONE is 0.
     */
    public final static int PAGE_LABEL_DECIMAL      = (int)'D';
    public final static int PAGE_LABEL_ROMAN_UC     = (int)'R'; // Upper case roman numerals.
    public final static int PAGE_LABEL_ROMAN_LC     = (int)'r'; // Lower case roman numerals.
    public final static int PAGE_LABEL_ALPHA_UC     = (int)'A'; // Upper case letters.
    public final static int PAGE_LABEL_ALPHA_LC     = (int)'a'; // Lower case letters.

    /**
     * Returns null unless the doc view holds a document that really is a MuPDFDoc, which avoids
     * the ClassCastException the direct casts elsewhere in this class could throw.
     */
    private MuPDFDoc getMupdfDoc() {
        if (getNuiDocViewPdf() == null)
            return null;
        if (getNuiDocViewPdf().getDoc() == null)
            return null;
        if (!(getNuiDocViewPdf().getDoc() instanceof MuPDFDoc))
            return null;
        return (MuPDFDoc) getNuiDocViewPdf().getDoc();
    }

    @Override
    public void setPageLabels(int pageNum, int numberBase, String numberPrefix, int firstPageNumber) {

        MuPDFDoc doc = getMupdfDoc();
        if (doc == null)
            return;

        if (mDocView == null)
            return;

        // The 0 passed here and the 1 passed by deletePageLabels are the only difference between
        // the two PageLabelCallback instances.
        PageLabelCallback listener = new PageLabelCallback(this, 0);
        doc.worker.add(new SetPageLabelsTask(doc, pageNum, numberBase, numberPrefix, firstPageNumber, listener));
    }

    @Override
    public void deletePageLabels(int pageNum) {

        MuPDFDoc doc = getMupdfDoc();
        if (doc == null)
            return;

        if (mDocView == null)
            return;

        PageLabelCallback listener = new PageLabelCallback(this, 1);
        doc.worker.add(new DeletePageLabelsTask(doc, pageNum, listener, 2));
    }

    /* Structured Text */
    public void getStructuredText(int pageNum, StructuredTextCallback structuredTextCallback) {
        if (getNuiDocViewPdf() == null)
            return;
        MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
        if (doc == null)
            return;
        PageHandle ph = (PageHandle) doc.getPage(pageNum, null);
        if (ph == null)
            return;
        StructuredTextTask task = new StructuredTextTask(6, ph, structuredTextCallback);
        ph.doc.worker.add(task);
    }

    /* Page keywords */
    public boolean setPageKeywords(int pageNum, String keywordName, String[] keywords) {
        PageHandle ph = getPageHandle(pageNum);

        if (ph == null)
            return false;

        boolean success = false;
        if (keywordName == null || keywordName.isEmpty() || keywords == null || keywords.length == 0) {
            return success;
        }
        PDFDocument pdfDoc = (PDFDocument)ph.doc.document;

        PDFObject pageObj = pdfDoc.findPage(ph.pageNumber);
        if (pageObj != null) {
            pdfDoc.beginOperation("setPageKeywords");
            try {
                PDFObject pdfArray = pdfDoc.newArray();
                // Keywords are pushed in array order, so getPageKeywords returns them in the same
                // order.
                for (int i=0; i<keywords.length; i++) {
                    pdfArray.push(keywords[i]);
                }
                pageObj.put(keywordName, pdfArray);
                success = true;
            }
            catch (Exception e) {
            }
            pdfDoc.endOperation();
            // The document is flagged as modified only when the PDF reports unsaved changes after
            // the operation.
            if (pdfDoc.hasUnsavedChanges())
                ph.doc.modified = true;
        }
        return success;
    }

    /**
     * Returns null when the page, name or stored value is missing, and otherwise one string per
     * element of the stored array, in stored order, each taken from asString().
     */
    public String[] getPageKeywords(int pageNum, String keywordName) {

        PageHandle ph = getPageHandle(pageNum);

        if (ph == null)
            return null;

        PDFObject kws = null;
        String[] keywords = null;

        if (keywordName == null || keywordName.isEmpty()) {
            return keywords;
        }
        PDFDocument pdfDoc = (PDFDocument)ph.doc.document;

        PDFObject pageObj = pdfDoc.findPage(ph.pageNumber);
        if (pageObj != null) {

            kws = pageObj.get(keywordName);
            if (kws != null && !kws.isNull()) {

                // The result is sized from the array, so an empty stored array yields an empty
                // result rather than null.
                keywords = new String[kws.size()];

                int i = 0;
                for(Iterator it = kws.iterator(); it.hasNext(); i++) {
                    PDFObject ind = (PDFObject) it.next();
                    String kwval = ind.asString();
                    keywords[i] = kwval;
                }
            }
        }
        return keywords;
    }

    /**
     * Removes the keywordName entry from the page dictionary inside its own operation; success
     * means delete() did not throw, not that the key existed beforehand.
     */
    public boolean deletePageKeywords(int pageNum, String keywordName) {
        PageHandle ph = getPageHandle(pageNum);

        if (ph == null)
            return false;

        boolean success = false;
        if (keywordName == null || keywordName.isEmpty()) {
            return success;
        }
        PDFDocument pdfDoc = (PDFDocument)ph.doc.document;

        PDFObject pageObj = pdfDoc.findPage(ph.pageNumber);
        if (pageObj != null) {
            pdfDoc.beginOperation("deletePageKeywords");
            try {
                pageObj.delete(keywordName);
                success = true;
            }
            catch (Exception e) {
            }
            pdfDoc.endOperation();
            if (pdfDoc.hasUnsavedChanges())
                ph.doc.modified = true;
        }
        return success;
    }

    /**
     * Wraps an arbitrary Runnable in a WorkerTask and queues it on the same document worker as the
     * annotation and page-label tasks; it is dropped when the runnable, view or document is null.
     */
    public void scheduleWorkerTask(Runnable workerTask) {
        if (workerTask == null)
            return;
        if (getNuiDocViewPdf() == null)
            return;
        MuPDFDoc doc = (MuPDFDoc) getNuiDocViewPdf().getDoc();
        if (doc == null)
            return;
        WorkerTask wt = new WorkerTask(1, this, workerTask);
        doc.worker.add(wt);
    }

    // placement mode
    public void setPlacementMode(PlacementMode mode) {
        // Any value without a matching branch, including NONE and null, ends up as
        // DocPdfView.PlacementMode.NONE because pm starts there.
        if (getNuiDocViewPdf() == null)
            return;

        DocPdfView.PlacementMode pm = DocPdfView.PlacementMode.NONE;

        if (mode == PlacementMode.NOTE)
            pm = DocPdfView.PlacementMode.NOTE;

        if (mode == PlacementMode.TEXT)
            pm = DocPdfView.PlacementMode.TEXT;

        if (mode == PlacementMode.CALLOUT)
            pm = DocPdfView.PlacementMode.CALLOUT;

        if (mode == PlacementMode.CARET)
            pm = DocPdfView.PlacementMode.CARET;

        if (mode == PlacementMode.STAMP)
            pm = DocPdfView.PlacementMode.STAMP;

        if (mode == PlacementMode.LINK)
            pm = DocPdfView.PlacementMode.LINK;

        if (mode == PlacementMode.ATTACHMENT)
            pm = DocPdfView.PlacementMode.ATTACHMENT;

        NUIDocViewPdf dv = getNuiDocViewPdf();
        dv.setPlacementMode(pm);
    }

    /**
     * Equivalent to setPlacementMode(PlacementMode.NONE).
     */
    public void setPlacementModeOff() {
        if (getNuiDocViewPdf() == null)
            return;
        NUIDocViewPdf dv = getNuiDocViewPdf();
        dv.setPlacementMode(DocPdfView.PlacementMode.NONE);
    }

    public PlacementMode getPlacementMode() {
        // Starts at NONE so that a DocPdfView mode with no matching branch is reported as NONE.
        PlacementMode mode = PlacementMode.NONE;
        if (getNuiDocViewPdf() == null)
            return mode;
        NUIDocViewPdf dv = getNuiDocViewPdf();
        DocPdfView.PlacementMode pm = dv.getPlacementMode();
        if (pm == DocPdfView.PlacementMode.NOTE)
            mode = PlacementMode.NOTE;
        if (pm == DocPdfView.PlacementMode.TEXT)
            mode = PlacementMode.TEXT;
        if (pm == DocPdfView.PlacementMode.CALLOUT)
            mode = PlacementMode.CALLOUT;
        if (pm == DocPdfView.PlacementMode.CARET)
            mode = PlacementMode.CARET;
        if (pm == DocPdfView.PlacementMode.STAMP)
            mode = PlacementMode.STAMP;
        if (pm == DocPdfView.PlacementMode.LINK)
            mode = PlacementMode.LINK;
        if (pm == DocPdfView.PlacementMode.ATTACHMENT)
            mode = PlacementMode.ATTACHMENT;
        return mode;
    }

    public void setTextMode(TextMode mode) {
        // Each non-NONE mode calls the matching toggle method of the base view; NONE calls
        // setTextModeOff, and a null mode matches no branch and does nothing.
        if (mode == TextMode.HIGHLIGHT)
            toggleTextHighlightMode();
        else if (mode == TextMode.SQUIGGLE)
            toggleTextSquigglyMode();
        else if (mode == TextMode.UNDERLINE)
            toggleTextUnderlineMode();
        else if (mode == TextMode.STRIKETHROUGH)
            toggleTextStrikeThroughMode();
        else if (mode == TextMode.NONE)
            setTextModeOff();
    }

    public TextMode getTextMode() {
        // If more than one markup mode reports on, the first in the order highlight, squiggle,
        // underline, strikethrough wins.
        if (isTextHighlightModeOn())
            return TextMode.HIGHLIGHT;
        if (isTextSquigglyModeOn())
            return TextMode.SQUIGGLE;
        if (isTextUnderlineModeOn())
            return TextMode.UNDERLINE;
        if (isTextStrikeThroughModeOn())
            return TextMode.STRIKETHROUGH;
        return TextMode.NONE;
    }

    public void updateSelectedLinkDestination() {
        if (getNuiDocViewPdf() == null)
            return;
        getNuiDocViewPdf().updateSelectedLinkDestination();
    }

    /**
     * True only when the selected annotation's type equals PDFAnnotation.TYPE_LINK; no selection
     * or no doc view gives false.
     */
    public boolean isSelectionLink() {
        if (getNuiDocViewPdf() == null)
            return false;
        boolean isLink = false;
        AnnotationHandle ah = ((MuPDFDoc) getNuiDocViewPdf().getDoc()).getSelectedAnnotation();
        if (ah != null) {
            if (ah.type == PDFAnnotation.TYPE_LINK)
                isLink = true;
        }
        return isLink;
    }

    /**
     * Callback for the create*Annotation methods; each of them calls it synchronously with null,
     * and it is also passed to the queued task's callback object.
     */
    public interface OnAnnotationCreated {
        public void onResult(AnnotationHandle handle);
    }

}
