/*
 * Java wrapper around a native watermark handle held as a long. Each wrapper method first checks
 * that the handle is non-zero and otherwise returns a fixed default without calling native code.
 * The three nested enums map native integer codes for alignment and content type to constants,
 * falling back to their -1 constant for any code without a match. release closes the handle and
 * zeroes it, after which isValid is false and the getters and setters return their defaults; clear
 * also releases when the native clear succeeds. Colors and bitmaps are converted into the float
 * and int-array forms the native calls take.
 */
package com.bririzo.core.watermark;

import android.graphics.Bitmap;

import com.bririzo.core.utils.ColorUtils;

public abstract class CPDFWatermark {
    public enum Horizalign {
        WATERMARK_HORIZALIGN_UNKOWN(-1),
        WATERMARK_HORIZALIGN_LEFT(0),
        WATERMARK_HORIZALIGN_CENTER(1),
        WATERMARK_HORIZALIGN_RIGHT(2);

        /**
         * Code exchanged with the native layer by setHorizalign and getHorizalign.
         */
        public int id;

        /**
         * Linear search over values(); an id with no match, such as 5, returns
         * WATERMARK_HORIZALIGN_UNKOWN rather than null.
         */
        public static Horizalign valueOf(int id) {
            for (CPDFWatermark.Horizalign horizalign : CPDFWatermark.Horizalign.values()) {
                if (horizalign.id == id) {
                    return horizalign;
                }
            }
            return WATERMARK_HORIZALIGN_UNKOWN;
        }

        Horizalign(int id) {
            this.id = id;
        }
    }

    public enum Vertalign {
        WATERMARK_VERTALIGN_UNKOWN(-1),
        WATERMARK_VERTALIGN_TOP(0),
        WATERMARK_VERTALIGN_CENTER(1),
        WATERMARK_VERTALIGN_BOTTOM(2);

        public int id;

        /**
         * Same lookup as Horizalign; unmatched ids map to WATERMARK_VERTALIGN_UNKOWN.
         */
        public static Vertalign valueOf(int id) {
            for (CPDFWatermark.Vertalign vertalign : CPDFWatermark.Vertalign.values()) {
                if (vertalign.id == id) {
                    return vertalign;
                }
            }
            return WATERMARK_VERTALIGN_UNKOWN;
        }

        Vertalign(int id) {
            this.id = id;
        }
    }

    public enum Type {
        WATERMARK_TYPE_UNKWON(-1),
        WATERMARK_TYPE_TEXT(0),
        WATERMARK_TYPE_IMG(1);

        public int id;

        /**
         * Same lookup again; unmatched ids map to WATERMARK_TYPE_UNKWON.
         */
        public static Type valueOf(int id) {
            for (CPDFWatermark.Type type : CPDFWatermark.Type.values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return WATERMARK_TYPE_UNKWON;
        }

        Type(int id) {
            this.id = id;
        }
    }

    /**
     * Native handle; 0 means there is no handle or it has been released, and every wrapper below
     * treats 0 as invalid.
     */
    private long watermarkPtr;

    /**
     * Set at construction and returned by getType without native code, so it stays readable after
     * release.
     */
    private Type type;

    /**
     * release and clear later close this handle; passing 0 makes the object invalid from the
     * start.
     */
    public CPDFWatermark(Type type, long watermarkPtr) {
        this.type = type;
        this.watermarkPtr = watermarkPtr;
    }

    /**
     * Native entry points take the raw handle; the wrapper methods call them only after checking
     * that it is non-zero.
     */
    public native boolean nativeClose(long pointer);

    public native boolean nativeClear(long pointer);

    public native boolean nativeCreate(long pointer);

    public native String nativeGetFontName(long pointer);

    public native float nativeGetFontSize(long pointer);

    public native float nativeGetHorizOffset(long pointer);

    public native int nativeGetHorizalign(long pointer);

    public native float nativeGetHorizontalSpacing(long pointer);

    public native boolean nativeIsFront(long pointer);

    public native boolean nativeIsFullScreen(long pointer);

    public native Bitmap nativeGetImage(long pointer);

    public native float nativeGetOpacity(long pointer);

    public native String nativeGetPages(long pointer);

    public native float nativeGetRotation(long pointer);

    public native float nativeGetScale(long pointer);

    public native String nativeGetText(long pointer);

    public native float[] nativeGetTextRGBColor(long pointer);

    public native float nativeGetVertOffset(long pointer);

    public native int nativeGetVertalign(long pointer);

    public native float nativeGetVerticalSpacing(long pointer);

    public native boolean nativeSaveImage(long pointer, String dstPath, String fileName);

    public native boolean nativeSetFontName(long pointer, String fontName);

    public native boolean nativeSetFontSize(long pointer, float fontSize);

    public native boolean nativeSetFront(long pointer, boolean val);

    public native boolean nativeSetFullScreen(long pointer, boolean fullScreen);

    public native boolean nativeSetHorizOffset(long pointer, float hpos);

    public native boolean nativeSetHorizalign(long pointer, int horizalign);

    public native boolean nativeSetHorizontalSpacing(long pointer, float hspace);

    public native boolean nativeSetImage(long pointer, String imagePath, String maskPath, int width, int height);

    public native boolean nativeSetImageByPixels(long pointer, int[] argb_data, int width, int height, int outWidth, int outHeight);

    public native boolean nativeSetOpacity(long pointer, float opacity);

    public native boolean nativeSetPages(long pointer, String pages);

    public native boolean nativeSetRotation(long pointer, float rotationAngle);

    public native boolean nativeSetScale(long pointer, float fxScale);

    public native boolean nativeSetText(long pointer, String watermark);

    public native boolean nativeSetTextRGBColor(long pointer, float r, float g, float b);

    public native boolean nativeSetVertOffset(long pointer, float vpos);

    public native boolean nativeSetVertalign(long pointer, int versalign);

    public native boolean nativeSetVerticalSpacing(long pointer, float vspace);

    public native boolean nativeUpdate(long watermarkPtr);

    public Type getType() {
        return type;
    }

    public boolean create() {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeCreate(watermarkPtr);
    }


    /**
     * Clears through native code and releases the handle only if that succeeds, so a successful
     * clear leaves the object invalid; on failure the handle stays open.
     */
    public boolean clear() {
        if (this.watermarkPtr == 0) {
            return false;
        }
        boolean result = nativeClear(watermarkPtr);
        if (result) {
            release();
        }
        return result;
    }

    /**
     * An invalid handle yields an empty string rather than null; getPages and getText do the same.
     */
    public String getFontName() {
        if (watermarkPtr == 0) {
            return "";
        }
        return nativeGetFontName(watermarkPtr);
    }

    /**
     * Returns -1 for an invalid handle, unlike the other float getters, which fall back to 0 or 1.
     */
    public float getFontSize() {
        if (watermarkPtr == 0) {
            return -1;
        }
        return nativeGetFontSize(watermarkPtr);
    }

    public float getHorizOffset() {
        if (watermarkPtr == 0) {
            return 0;
        }
        return nativeGetHorizOffset(watermarkPtr);
    }

    public Horizalign getHorizalign() {
        if (watermarkPtr == 0) {
            return Horizalign.WATERMARK_HORIZALIGN_UNKOWN;
        }
        return Horizalign.valueOf(nativeGetHorizalign(watermarkPtr));
    }

    public float getHorizontalSpacing() {
        if (watermarkPtr == 0) {
            return 0;
        }
        return nativeGetHorizontalSpacing(watermarkPtr);
    }

    /**
     * Returns null for an invalid handle, the only getter here whose default is null.
     */
    public Bitmap getImage() {
        if (watermarkPtr == 0) {
            return null;
        }
        return nativeGetImage(watermarkPtr);
    }

    /**
     * An invalid handle reports 1.0f as the default opacity.
     */
    public float getOpacity() {
        if (watermarkPtr == 0) {
            return 1.0f;
        }
        return nativeGetOpacity(watermarkPtr);
    }

    public String getPages() {
        if (watermarkPtr == 0) {
            return "";
        }
        return nativeGetPages(watermarkPtr);
    }

    public float getRotation() {
        if (watermarkPtr == 0) {
            return 0;
        }
        return nativeGetRotation(watermarkPtr);
    }

    public float getScale() {
        if (watermarkPtr == 0) {
            return 1;
        }
        return nativeGetScale(watermarkPtr);
    }

    public String getText() {
        if (watermarkPtr == 0) {
            return "";
        }
        return nativeGetText(watermarkPtr);
    }

    /**
     * The native color arrives as a float array that ColorUtils.parseColor turns into an int; an
     * invalid handle gives 0.
     */
    public int getTextRGBColor() {
        if (watermarkPtr == 0) {
            return 0;
        }
        float[] ret = nativeGetTextRGBColor(watermarkPtr);
        return ColorUtils.parseColor(ret);
    }

    public float getVertOffset() {
        if (watermarkPtr == 0) {
            return 0;
        }
        return nativeGetVertOffset(watermarkPtr);
    }

    public Vertalign getVertalign() {
        if (watermarkPtr == 0) {
            return Vertalign.WATERMARK_VERTALIGN_UNKOWN;

        }
        return Vertalign.valueOf(nativeGetVertalign(watermarkPtr));
    }

    public float getVerticalSpacing() {
        if (watermarkPtr == 0) {
            return 0;
        }
        return nativeGetVerticalSpacing(watermarkPtr);
    }

    public boolean isFront() {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeIsFront(watermarkPtr);
    }

    public boolean isFullScreen() {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeIsFullScreen(watermarkPtr);
    }

    public boolean saveImage(String dstPath, String fileName) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSaveImage(watermarkPtr, dstPath, fileName);
    }

    public boolean setFontName(String fontName) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetFontName(watermarkPtr, fontName);
    }

    public boolean setFontSize(float fontSize) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetFontSize(watermarkPtr, fontSize);
    }

    public boolean setFront(boolean val) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetFront(watermarkPtr, val);
    }

    public boolean setFullScreen(boolean fullScreenMode) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetFullScreen(watermarkPtr, fullScreenMode);
    }

    public boolean setHorizOffset(float hpos) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetHorizOffset(watermarkPtr, hpos);
    }

    /**
     * A null argument throws NullPointerException when its id is read, after the handle check
     * passes.
     */
    public boolean setHorizalign(Horizalign horizalign) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetHorizalign(watermarkPtr, horizalign.id);
    }

    public boolean setHorizontalSpacing(float hspace) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetHorizontalSpacing(watermarkPtr, hspace);
    }

    public boolean setOpacity(float opacity) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetOpacity(watermarkPtr, opacity);
    }

    public boolean setPages(String pages) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetPages(watermarkPtr, pages);
    }

    public boolean setRotation(float rotationAngle) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetRotation(watermarkPtr, rotationAngle);
    }

    /**
     * Rejects zero and negative factors before reaching native code, e.g. 0 or -0.5 returns false;
     * NaN passes the check because comparisons with NaN are false.
     */
    public boolean setScale(float scaleFactor) {
        if (watermarkPtr == 0 || scaleFactor <= 0) {
            return false;
        }
        return nativeSetScale(watermarkPtr, scaleFactor);
    }

    public boolean setText(String watermark) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetText(watermarkPtr, watermark);
    }

    /**
     * Converts the int color with ColorUtils.toFloatArray and passes entries 0, 1 and 2 as the r,
     * g and b arguments.
     */
    public boolean setTextRGBColor(int color) {
        if (watermarkPtr == 0) {
            return false;
        }
        float[] _color = ColorUtils.toFloatArray(color);
        return nativeSetTextRGBColor(watermarkPtr, _color[0], _color[1], _color[2]);
    }

    public boolean setVertOffset(float vpos) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetVertOffset(watermarkPtr, vpos);
    }

    public boolean setVertalign(Vertalign versalign) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetVertalign(watermarkPtr, versalign.id);
    }

    public boolean setVerticalSpacing(float vspace) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetVerticalSpacing(watermarkPtr, vspace);
    }

    public boolean update() {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeUpdate(watermarkPtr);
    }

    /**
     * Passes the paths and target size straight to native code; unlike the Bitmap overload,
     * nothing is checked beyond the handle.
     */
    public boolean setImage(String imagePath, String maskPath, int width, int height) {
        if (watermarkPtr == 0) {
            return false;
        }
        return nativeSetImage(watermarkPtr, imagePath, maskPath, width, height);
    }

    /**
     * Copies every pixel of the bitmap into an int array row by row (stride w) and hands it to
     * native code with the source size w, h and the requested output size width, height. A null or
     * recycled bitmap returns false. Example: a 200x100 bitmap produces a 20000-entry array.
     */
    public boolean setImage(Bitmap argb_data, int width, int height) {
        if (watermarkPtr == 0) {
            return false;
        }
        if (argb_data == null || argb_data.isRecycled()) {
            return false;
        }

        int w = argb_data.getWidth();
        int h = argb_data.getHeight();
        // All w * h ints are allocated at once, so a large bitmap costs 4 bytes per pixel on the
        // Java heap for the duration of the call.
        int[] pixels = new int[w * h];
        argb_data.getPixels(pixels, 0, w, 0, 0, w, h);
        return nativeSetImageByPixels(watermarkPtr, pixels, w, h, width, height);
    }

    /**
     * Zeroes the field only when the native close succeeds, so after a failed close the object
     * stays valid and release can be called again; a second release after a success returns false.
     */
    public boolean release() {
        if (watermarkPtr == 0) {
            return false;
        }
        boolean result = nativeClose(watermarkPtr);
        if (result) {
            watermarkPtr = 0;
        }
        return result;
    }

    /**
     * False after a successful release or clear, or when the object was constructed with 0.
     */
    public boolean isValid() {
        return watermarkPtr != 0;
    }
}
