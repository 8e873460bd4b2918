/*
 * Holds the settings for rendering one PDF page, and b() turns the ones that shape the output into
 * a single cache key string, overriding the method from mwf. The constructor fills defaults first
 * and then copies the arguments, so rotation stays -1 and therUuid stays empty when no usable page
 * or Uri is given.
 */
package unnamed;

import android.net.Uri;

import com.bririzo.core.edit.CPDFEditArea;
import com.bririzo.core.page.CPDFPage;

import java.util.concurrent.atomic.AtomicBoolean;

public class PdfPageCacheKey extends mwf {
    public CPDFPage page;
    public String fileName;
    public String therUuid;
    public String password;
    public int width;
    public int height;
    public int dpi;
    public int quality;
    public int threads;
    public int tileSize;
    public int tileOverlap;
    public int pageNumber;
    public int rotation;
    public boolean grayscale;
    public boolean inverted;

    public boolean annotations;
    public volatile AtomicBoolean rendering;

    public CPDFEditArea editArea;

    public PdfPageCacheKey(String fileName, Uri uri, String password,
                           CPDFPage page, int width, int height,
                           int pageNumber, int dpi, int quality,
                           int threads, int tileSize, int tileOverlap,
                           boolean grayscale, boolean inverted, boolean annotations) {

        this.fileName = "";
        this.therUuid = "";
        this.password = "";
        this.rotation = -1;
        this.page = null;
        this.editArea = null;
        // rendering starts false and is read through isRendering(); editArea stays null until
        // setEditArea is called.
        this.rendering = new AtomicBoolean(false);

        this.width = width;
        this.height = height;
        this.pageNumber = pageNumber;
        this.dpi = dpi;
        this.quality = quality;
        this.threads = threads;
        this.tileSize = tileSize;
        this.tileOverlap = tileOverlap;
        this.grayscale = grayscale;
        this.inverted = inverted;
        this.annotations = annotations;

        // fileName and password are copied as given; String.format writes a null one as "null" in
        // the key.
        this.fileName = fileName;
        this.page = page;
        // Rotation is read only from a page whose isValid() is true; otherwise -1 goes into the
        // key.
        if (page != null && page.isValid()) {
            this.rotation = page.getRotation();
        }
        if (uri != null) {
            this.therUuid = uri.toString();
        }
        this.password = password;
    }

    @Override
    public String b() {
        // The key holds three strings and eleven numbers. Booleans become 1 or 0 and a missing
        // page becomes 0, so a grayscale, non-inverted page with annotations ends in
        // -1-0-1-<hash>. threads, tileSize, editArea and rendering are left out, so keys that
        // differ only in those give the same string.
        return String.format("techsdk-cache-%s-%s-%s-%d-%d-%d-%d-%d-%d-%d-%d-%d-%d-%d",
                this.fileName, this.therUuid, this.password, this.width, this.height, this.dpi,
                this.quality, this.pageNumber, this.rotation, this.tileOverlap,
                this.grayscale ? 1 : 0, this.inverted ? 1 : 0, this.annotations ? 1 : 0,
                this.page != null ? this.page.hashCode() : 0);
    }


    public boolean isGrayscale() {
        return grayscale;
    }

    public boolean isInverted() {
        return inverted;
    }

    public boolean isRendering() {
        return rendering.get();
    }

    public CPDFPage getPage() {
        return page;
    }

    public int getHeight() {
        return height;
    }

    public CPDFEditArea getEditArea() {
        return editArea;
    }

    public int getQuality() {
        return quality;
    }

    public int getThreads() {
        return threads;
    }

    public int getTileSize() {
        return tileSize;
    }

    public int getDpi() {
        return dpi;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTileOverlap() {
        return tileOverlap;
    }

    public int getWidth() {
        return width;
    }

    public void setEditArea(CPDFEditArea editArea) {
        this.editArea = editArea;
    }
}
