/*
 * Holds the state of one form widget of a MuPDFDoc and offers static helpers. These turn a
 * WidgetAppearance into a bit mask and an optional image, and convert MuPDF rectangles into
 * Android ones. refresh hands an update of this widget to the document's worker and blocks until
 * that update signals completion.
 */
package com.artifex.solib;

import android.graphics.Rect;

import com.artifex.mupdf.fitz.ColorSpace;
import com.artifex.mupdf.fitz.Image;
import com.artifex.mupdf.fitz.PDFWidget;
import com.artifex.mupdf.fitz.Pixmap;

public final class MuPDFWidget {

    public MuPDFDoc doc;
    // The MuPDF JNI object
    public PDFWidget  widget;

    public long       handle;
    public int        pageIndex;
    public Rect       rect;
    public int        fieldType;
    public String     value;
    public int        maxLength;
    public int        fieldFlags;
    public boolean    enabled;
    public boolean    dirty;

    /**
     * Each enabled option sets its own bit: labels 1, showDn 2, date 4, text name 8, graphic name
     * 16 and logo 32. For example, labels plus date gives 5, and no options gives 0.
     */
    public static int toFlags(WidgetAppearance a) {
        int f = 0;

        if (a.showLogo) f |= 32;
        if (a.showLabels) f |= 1;
        if (a.showDn) f |= 2;
        if (a.showDate) f |= 4;
        if (a.showGraphicName) f |= 0x10;

        if (a.showTextName) f |= 8;

        return f;
    }

    public static Image loadImage(WidgetAppearance a) {
        Image img = null;

        if (a.imageSource != null) {
            byte[] bytes = ByteUtils.toBytes(a.imageSource);
            // An empty byte array yields no image, which leaves img null for the fallback below.
            if (bytes.length > 0) img = new Image(bytes);
        }

        // Fall back to a blank 1x1 image when one is required but none was loaded
        if (a.requireImage && img == null) {
            Pixmap pix = new Pixmap(ColorSpace.DeviceBGR, 0, 0, 1, 1, true);
            pix.clear();
            img = new Image(pix);
        }

        return img;
    }

    // Convert a MuPDF rect to an Android Rect, offset by (dx, dy)
    public static Rect toAndroidRect(com.artifex.mupdf.fitz.Rect r, float dx, float dy) {
        // Each edge is offset first and then rounded on its own. For example, x0 10.4 with dx 2
        // gives 12, and x1 20.6 with dx 2 gives 23.
        return new Rect(Math.round(r.x0 + dx), Math.round(r.y0 + dy), Math.round(r.x1 + dx), Math.round(r.y1 + dy));
    }

    /**
     * The update runs on the document's worker rather than here. Waiting on the completion flag
     * means the work has finished by the time this returns. skipSave is passed through to the
     * update as given.
     */
    public final void refresh(boolean skipSave) {
        CompletionFlag completion = new CompletionFlag();
        doc.worker.add(new DeferredWidgetUpdate(this, skipSave, completion));
        completion.await();
    }
}
