package com.bririzo.core.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;

import com.bririzo.core.page.CPDFPage;
import com.bririzo.core.utils.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Java wrapper around a native edit-page handle. A zero handle means invalid: every public call
 * then returns false, null, 0 or does nothing, and native edit calls are made while holding
 * lockObj.
 */
public class CPDFEditPage {

    public static final int EditAreaTypeUnknown = 0;
    public static final int EditAreaTypeText = 1;
    public static final int EditAreaTypeImage = 2;
    /**
     * Bit flags for beginEdit that can be combined. LoadText | LoadImage equals LoadTextImage
     * (0x03), and adding LoadPath gives 0x07.
     */
    public static final int LoadNone = 0x00;
    public static final int LoadText = 0x01; // Whether to load text.
    public static final int LoadImage = 0x02; // Whether to load image.
    public static final int LoadTextImage = 0x03; // Whether to load text and image.
    public static final int LoadPath = 0x04;  // Whether to load path.


    public interface EditUndoRedoCallback {

        void onUpdateUI(int changeType);

        void onUndoRedoCallback(int changeType, boolean canUndo, boolean canRedo);
    }

    /**
     * This is the same monitor as CPDFPage.lockObj, so edit calls and page calls made under it
     * never run at the same time.
     */
    public static final Object lockObj = CPDFPage.lockObj;
    private EditUndoRedoCallback editUndoRedoCallback;
    private CopyOnWriteArrayList<CPDFEditTextArea> editTextAreas;
    private CopyOnWriteArrayList<CPDFEditImageArea> editImageAreas;
    private CopyOnWriteArrayList<CPDFEditPathArea> editPathAreas;
    /**
     * Volatile so a release on one thread is seen by isValid checks on others. release sets it to
     * 0.
     */
    private volatile long ptr = 0;
    private int pageNum;
    /**
     * Upper bound in pixels for either side before a bitmap is downscaled by a power of two.
     */
    private final int maxBitmapWidth = 2048;
    /**
     * Logarithm of number in base def, e.g. log(2, 8) = 3.
     */
    private double log(int def, int number) {
        return Math.log(number) / Math.log(def);
    }

    private CPDFEditPage(long ptr, int pageNum) {
        this.ptr = ptr;
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isValid() {
        return ptr != 0;
    }

    public boolean beginEdit(int loadType) {
        if (!isValid()) {
            return false;
        }
        synchronized (lockObj) {
            return nativeBeginEdit(ptr, loadType);
        }
    }

    public void endEdit() {
        if (!isValid()) {
            return;
        }
        synchronized (lockObj) {
            nativeEndEdit(ptr);
        }
    }

    public boolean canUndo() {
        if (!isValid()) {
            return false;
        }
        return nativeCanUndo(ptr);
    }

    public boolean canRedo() {
        if (!isValid()) {
            return false;
        }
        return nativeCanRedo(ptr);
    }

    /**
     * render edit page.
     *
     * @param mapping       The bitmap can be used.
     * @param left          Left position of the rectangle range in device.
     * @param top           Top position of the rectangle range in device.
     * @param right         Right position of the rectangle range in device
     * @param bottom        Bottom position of the rectangle range in device
     * @param color         bgColor
     * @param rotate        0 (normal), 1 (rotated 90 degrees clockwise), 2 (rotated 180 degrees), 3 (rotated 90 degrees counter-clockwise)
     * @param flag          0 for normal display
     * @param isRenderTextAnnot Whether to show edited text annotations.
     * @param textAnnotUuids    Text annotation uuids.
     * @return render result
     */
    public boolean renderEditPage(Bitmap mapping, int left, int top, int right, int bottom, int color,
                                  int rotate, int flag, boolean isRenderTextAnnot, long[] textAnnotUuids) {
        if (mapping == null || mapping.isRecycled()) {
            return false;
        }
        if (!isValid()) {
            return false;
        }
        float[] argb = ColorUtils.toFloatArray(color);

        synchronized (lockObj) {
            // Only the first three float entries are sent, as r, g, b scaled to 0..255 with
            // rounding (0.5 becomes 128). The fourth entry is not passed.
            return nativeRenderEditPage(ptr, mapping, left, top, right, bottom, (int) (argb[0] * 255 + 0.5f),
                    (int) (argb[1] * 255 + 0.5f), (int) (argb[2] * 255 + 0.5f), rotate, flag, isRenderTextAnnot, textAnnotUuids);
        }
    }

    /**
     * render edit page.
     *
     * @param mapping        The bitmap can be used.
     * @param scale          float
     * @param left           Left position of the rectangle range in device.
     * @param top            Top position of the rectangle range in device.
     * @param right          Right position of the rectangle range in device
     * @param bottom         Bottom position of the rectangle range in device
     * @param srcLeft        Left position of the rectangle range in pdf.
     * @param srcTop         Top position of the rectangle range in pdf.
     * @param color          bgColor
     * @param rotate         0 (normal), 1 (rotated 90 degrees clockwise), 2 (rotated 180 degrees), 3 (rotated 90 degrees counter-clockwise)
     * @param flag           0 for normal display
     * @param isRenderTextAnnot  Whether to show edited text annotations.
     * @param isRenderFormField  Whether to show forms.
     * @param textAnnotUuids     Text annotation uuids.
     * @return render result
     */
    public boolean renderEditPage(Bitmap mapping, float scale, int left, int top, int right, int bottom, int srcLeft, int srcTop, int color, int rotate, int flag, boolean isRenderTextAnnot, boolean isRenderFormField, long[] textAnnotUuids) {
        if (mapping == null || mapping.isRecycled()) {
            return false;
        }
        if (!isValid()) {
            return false;
        }
        float[] argb = ColorUtils.toFloatArray(color);

        synchronized (lockObj) {
            return nativeRenderEditPage(ptr, mapping, scale, left, top, right, bottom, srcLeft, srcTop,
                    (int) (argb[0] * 255 + 0.5f), (int) (argb[1] * 255 + 0.5f), (int) (argb[2] * 255 + 0.5f),
                    rotate, flag, isRenderTextAnnot, isRenderFormField, textAnnotUuids);
        }
    }

    /**
     * Create a new text area with rect and content.
     *
     * @param rect    The rectangle area can be within the actual page range.
     * @param text    The new added content.
     * @param fontSize The text font size
     * @param color   The text font color
     * @param opacity The text opacity
     * @param bold    The text font bold
     * @param italic  The text font italic
     * @param align   The text alignment.
     * @return CPDFEditTextArea.
     */
    public CPDFEditTextArea createNewTextArea(RectF rect, String text, float fontSize, int color, int opacity, boolean bold, boolean italic, CPDFEditTextArea.PDFEditAlignType align) {
        if (!isValid()) {
            return null;
        }

        float[] colarr = ColorUtils.toFloatArray(color);
        synchronized (lockObj) {
            // Channels are scaled to 0..255 without rounding. Opacity travels separately as the
            // native alpha; the short overload passes 255 with left alignment.
            return nativeCreateNewTextArea(ptr, rect.left, rect.top, rect.right, rect.bottom, text, fontSize,
                    colarr[0] * 255, colarr[1] * 255, colarr[2] * 255, opacity, bold, italic, align.type);
        }
    }

    public CPDFEditTextArea createNewTextArea(RectF rect, String text, float fontSize, int color, boolean bold, boolean italic) {
        return createNewTextArea(rect, text, fontSize, color, 255, bold, italic, CPDFEditTextArea.PDFEditAlignType.PDFEditAlignLeft);
    }

    /**
     * At the same time, the starting point of the selection area and the font information in
     * the selection area can be used to insert the text and adjust the selection area.
     *
     * @param text           The text to be inserted.
     * @param rect           The selection area to insert the text and adjust.
     * @param fontName       Font family name.
     * @param fontSize        The text font size.
     * @param color          The text font color.
     * @return CPDFEditTextArea.
     */
    public CPDFEditTextArea PastTextAreaNoStyle(String text, RectF rect, String fontName, float fontSize, int color) {
        if (!isValid()) {
            return null;
        }

        float[] colarr = ColorUtils.toFloatArray(color);
        synchronized (lockObj) {
            // Here the channels are sent unscaled, in the 0..1 range. The right edge is rect.left
            // + 1, so only the left, top and bottom of rect reach native code.
            return nativePastTextAreaNoStyle(ptr, text, rect.left, rect.top, rect.left + 1, rect.bottom, fontName, fontSize, colarr[0], colarr[1], colarr[2]);
        }
    }

    /**
     * Use bitmap and rect to create a new image area
     * NOTE: Need to do some zooms.
     *
     * @param rect   Create area based on the location of the rectangle in the page
     * @param bitmap bitmap for area
     * @return CPDFEditImageArea
     */
    public CPDFEditImageArea createNewImageArea(RectF rect, Bitmap bitmap) {
        if (!isValid()) {
            return null;
        }
        if (rect == null) return null;
        if (bitmap == null) return null;

        Bitmap newBitmap = bitmap;
        if (bitmap.getWidth() > maxBitmapWidth || bitmap.getHeight() > maxBitmapWidth) {
            // Picks the side with the larger integer ratio to 2048. When both ratios are equal,
            // the height is used.
            int wOrH = bitmap.getWidth() / maxBitmapWidth > bitmap.getHeight() / maxBitmapWidth ? bitmap.getWidth() : bitmap.getHeight();
            // Worked example for 5000x3000: ratio 5000/2048 = 2, log2(2) = 1, scale 1/2, giving
            // 2500x1500. For 2100x2100 the ratio is 1 and scaleNum is 0, so the scale stays 1.
            int scaleNum = (int) log(2, (wOrH / maxBitmapWidth));
            newBitmap = scaleBitmap(bitmap, 1f / (float) Math.pow(2, scaleNum));
        }

        synchronized (lockObj) {
            return nativeCreateNewImageAreaWithBitmap(ptr, newBitmap, null, rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * The bitmap needs to be changed
     * NOTE: bitmap Need to do some zooms.
     * @param curArea Area that needs to be replaced
     * @param rect    The modified rectangle
     * @param bitmap  The new bitmap
     * @return new area for the replaced area
     */
    public CPDFEditImageArea replaceEditImageAreaWithBitmap(CPDFEditImageArea curArea, RectF rect, Bitmap bitmap) {
        if (!isValid()) {
            return null;
        }
        if (rect == null) return null;
        if (bitmap == null) return null;
        // The replaced area must still hold a native handle, because its pointer is passed on.
        if (curArea == null || !curArea.isValid()) return null;

        Bitmap newbitmap = bitmap;
        if (bitmap.getWidth() > maxBitmapWidth || bitmap.getHeight() > maxBitmapWidth) {
            int wOrH = bitmap.getWidth() / maxBitmapWidth > bitmap.getHeight() / maxBitmapWidth ? bitmap.getWidth() : bitmap.getHeight();
            int scaleNum = (int) log(2, (wOrH / maxBitmapWidth));
            newbitmap = scaleBitmap(bitmap, 1f / (float) Math.pow(2, scaleNum));
        }

        synchronized (lockObj) {
            return nativeReplaceEditImageAreaWithBitmap(ptr, curArea.getPtr(), newbitmap, null, rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public CPDFEditImageArea replaceEditImageAreaWithBitmap(CPDFEditImageArea curArea, RectF rect, String imagePath, String maskPath) {
        if (!isValid()) {
            return null;
        }
        if (curArea == null || !curArea.isValid()) return null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills outWidth and outHeight; no pixels are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            // Stays 0 when both sides are within 2048. Example 9000x4000: ratios 4 and 1,
            // 2 to the power floor(log2(4)) = 4. BitmapFactory treats values up to 1 as no subsampling.
            int inSampleSize = 0;
            if (options.outWidth > maxBitmapWidth || options.outHeight > maxBitmapWidth) {
                int widthRatio = options.outWidth / maxBitmapWidth;
                int heightRatio = options.outHeight / maxBitmapWidth;
                inSampleSize = 1 << (int) (Math.log(widthRatio > heightRatio ? widthRatio : heightRatio) / Math.log(2));
            }

            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inSampleSize = inSampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

            // The mask is decoded with the same options, so it gets the same sample size as the
            // image.
            Bitmap maskBitmap = BitmapFactory.decodeFile(maskPath, options);

            synchronized (lockObj) {
                return nativeReplaceEditImageAreaWithBitmap(ptr, curArea.getPtr(), bitmap, maskBitmap, rect.left, rect.top, rect.right, rect.bottom);
            }

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Use image path and rect to create a new image area.
     * @param rect      Create area based on the location of the rectangle in the page
     * @param imagePath filepath of image
     * @param maskPath  filepath of image mask
     * @return CPDFEditImageArea .
     */
    public CPDFEditImageArea createNewImageArea(RectF rect, String imagePath, String maskPath) {
        if (!isValid()) {
            return null;
        }

        try{
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int inSampleSize = 0;
            if (options.outWidth > maxBitmapWidth || options.outHeight > maxBitmapWidth) {
                int widthRatio = options.outWidth / maxBitmapWidth;
                int heightRatio = options.outHeight / maxBitmapWidth;
                inSampleSize = 1 << (int) (Math.log(widthRatio > heightRatio ? widthRatio : heightRatio)
                        / Math.log(2));
            }

            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inSampleSize = inSampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

            Bitmap maskBitmap = BitmapFactory.decodeFile(maskPath, options);

            synchronized (lockObj) {
                return nativeCreateNewImageAreaWithBitmap(ptr, bitmap, maskBitmap, rect.left, rect.top, rect.right, rect.bottom);
            }
        }catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when origin is null or createBitmap throws, and callers hand that result on. A
     * false filter means no bilinear filtering while scaling.
     */
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }

        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = null;

        try {
            newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        } catch (Exception e) {

        }
        return newBM;
    }

    /**
     * copy specify image area
     * @param area the image area to copy
     * @return native pointer for copied area
     */
    public long copyImageArea(CPDFEditImageArea area) {
        if (!isValid()) {
            return 0l;
        }
        synchronized (lockObj){
            // Type 2 matches EditAreaTypeImage; copyTextArea passes 1, which matches
            // EditAreaTypeText.
            return nativeCopyArea(ptr, area.getPtr(), 2);
        }
    }

    /**
     * copy specify text area
     * @param area the text area to copy
     * @return native pointer for copied area
     */
    public long copyTextArea(CPDFEditTextArea area) {
        if (!isValid()) {
            return 0l;
        }
        synchronized (lockObj){
            return nativeCopyArea(ptr, area.getPtr(), 1);
        }
    }

    /**
     * paste image area
     * @param ptr  native pointer of the copied area
     * @param rect the area is pasted at the center of this rectangle
     * @return new area
     */
    public CPDFEditImageArea pasteImageArea(long ptr, RectF rect) {
        if (!isValid()) {
            return null;
        }
        synchronized (lockObj){
            // this.ptr is the page handle; the parameter ptr is the handle returned by a copy or
            // cut. The paste point is the centre of rect.
            return (CPDFEditImageArea)nativePasteArea(this.ptr, ptr, rect.centerX(), rect.centerY());
        }
    }

    /**
     * paste text area
     * @param ptr  native pointer of the copied area
     * @param rect the area is pasted at the center of this rectangle
     * @return new area
     */
    public CPDFEditTextArea pasteTextArea(long ptr, RectF rect) {
        if (!isValid()) {
            return null;
        }
        synchronized (lockObj){
            return (CPDFEditTextArea)nativePasteArea(this.ptr, ptr, rect.centerX(), rect.centerY());
        }
    }

    /**
     * Cut the image area
     * @param area the image area to cut
     * @return the native pointer of the copied area
     */
    public long cutImageArea(CPDFEditImageArea area) {
        // The copy must be taken before removal, while the area's handle is still in the page.
        // Removing an image area passes release = true to native code.
        long ptr = copyImageArea(area);
        removeArea(area);
        return ptr;
    }

    /**
     * Cut the text area
     * @param area the text area to cut
     * @return the native pointer of the copied area
     */
    public long cutTextArea(CPDFEditTextArea area) {
        long ptr = copyTextArea(area);
        removeArea(area);
        return ptr;
    }

    /**
     * The same list object is cleared and refilled on each call, so a list returned earlier
     * changes with it. CopyOnWriteArrayList lets a caller keep iterating its snapshot meanwhile.
     * When native code returns null, the cleared list is kept but null is returned.
     */
    public List<CPDFEditTextArea> getEditTextAreas() {
        if (ptr == 0) {
            return null;
        }
        if (editTextAreas == null) {
            editTextAreas = new CopyOnWriteArrayList<CPDFEditTextArea>();
        }
        editTextAreas.clear();
        CPDFEditTextArea[] textAreas;
        synchronized (lockObj) {
            textAreas = ptr == 0 ? null : nativeGetAllTextArea(ptr);
        }
        if (textAreas == null) {
            return null;
        }
        editTextAreas.addAll(Arrays.asList(textAreas));
        return editTextAreas;
    }

    public List<CPDFEditImageArea> getEditImageAreas() {
        if (ptr == 0) {
            return null;
        }
        if (editImageAreas == null) {
            editImageAreas = new CopyOnWriteArrayList<CPDFEditImageArea>();
        }
        editImageAreas.clear();
        CPDFEditImageArea[] imageAreas = nativeGetAllImageArea(ptr);
        if (imageAreas == null) {
            return null;
        }
        editImageAreas.addAll(Arrays.asList(imageAreas));
        return editImageAreas;
    }

    public List<CPDFEditPathArea> getEditPathAreas() {
        if (ptr == 0) {
            return null;
        }
        if (editPathAreas == null) {
            editPathAreas = new CopyOnWriteArrayList<CPDFEditPathArea>();
        }
        editPathAreas.clear();
        CPDFEditPathArea[] pathAreas = nativeGetAllPathArea(ptr);
        if (pathAreas == null) {
            return null;
        }
        editPathAreas.addAll(Arrays.asList(pathAreas));
        return editPathAreas;
    }

    public int getTextAreaCount() {
        if (!isValid()) {
            return 0;
        }
        return nativeEditAreaCount(ptr);
    }

    public void removeArea(CPDFEditTextArea textArea) {
        if (!isValid()) {
            return;
        }
        synchronized (lockObj) {
            nativeRemoveTextAreaByPtr(ptr, textArea.getPtr());
        }
    }

    public void removeArea(CPDFEditImageArea imageArea) {
        if (!isValid()) {
            return;
        }
        synchronized (lockObj){
            nativeRemoveImageAreaByPtr(ptr, imageArea.getPtr(), true);
        }
    }

    public void removeAreaForReplace(CPDFEditImageArea imageArea) {
        if (!isValid()) {
            return;
        }
        synchronized (lockObj){
            // Same as removeArea, but passes release = false to native code.
            nativeRemoveImageAreaByPtr(ptr, imageArea.getPtr(), false);
        }
    }

    public void removeArea(CPDFEditPathArea removePathArea) {
        if (!isValid()) {
            return;
        }
        synchronized (lockObj){
            nativeRemovePathAreaByPtr(ptr, removePathArea.getPtr(), true);
        }
    }

    public void setEditUndoRedoCallback(EditUndoRedoCallback callback) {
        editUndoRedoCallback = callback;
    }

    /**
     * Forwards to the registered callback; does nothing when none is set.
     */
    public void nativeEditUpdateUi(int changeType) {
        if (editUndoRedoCallback == null) {
            return;
        }
        editUndoRedoCallback.onUpdateUI(changeType);
    }

    public void nativeUndoRedoCallback(int changeType, boolean canUndo, boolean canRedo) {
        if (editUndoRedoCallback == null) {
            return;
        }
        editUndoRedoCallback.onUndoRedoCallback(changeType, canUndo, canRedo);
    }


    public CPDFEditArea undo() {
        if (!isValid()) {
            return null;
        }
        synchronized (lockObj) {
            return nativeUndo(ptr);
        }
    }

    public CPDFEditArea redo() {
        if (!isValid()) {
            return null;
        }
        synchronized (lockObj) {
            return nativeRedo(ptr);
        }
    }

    /**
     * find text with keyword
     *
     * @param keyword    search key word
     * @param matchCase  find text match case
     * @param startIndex start index for findText
     * @return search result
     */
    public boolean findStart(String keyword, int matchCase, int startIndex) {
        if (!isValid()) {
            return false;
        }
        // An empty keyword or a negative start index returns false without reaching native code.
        if(TextUtils.isEmpty(keyword) || startIndex < 0) return false;
        return nativeFindStart(ptr, keyword, matchCase, startIndex);
    }


    public boolean findClose() {
        if (!isValid()) {
            return false;
        }
        return nativeFindClose(ptr);
    }

    /**
     * find callback
     */
    public void nativeFindTextCallback(int result) {
        //not implemented yet.
    }

    public ArrayList<CPDFEditFindSelection> getFinSelections() {
        if (!isValid()) {
            return null;
        }
        return nativeGetFinSelections(ptr);
    }

    public int getAreaInfoType(long areaptr) {
        if (!isValid()) {
            return EditAreaTypeUnknown;
        }
        synchronized (lockObj) {
            return nativeGetAreaInfoType(ptr, areaptr);
        }
    }

    /**
     * The native handle is freed under the lock, then zeroed so later calls stop at isValid. The
     * callback is cleared even on an already released page, so calling this twice does no harm.
     */
    public void release() {
        if (isValid()) {
            synchronized (lockObj) {
                if (ptr != 0) {
                    nativeRelease(ptr);
                    ptr = 0;
                }
            }
        }
        editUndoRedoCallback = null;
    }

    private native boolean nativeBeginEdit(long ptr, int loadType);

    private native boolean nativeEndEdit(long ptr);

    private native CPDFEditTextArea[] nativeGetAllTextArea(long ptr);

    private native CPDFEditImageArea[] nativeGetAllImageArea(long ptr);

    private native CPDFEditPathArea[] nativeGetAllPathArea(long ptr);

    private native CPDFEditTextArea nativePastTextAreaNoStyle(long ptr, String text, float lef, float top, float right, float bottom, String fontName, float fontSize, float r, float g, float b);

    private native CPDFEditArea nativePasteArea(long ptr, long copyptr, float x, float y);

    private native CPDFEditImageArea nativeCreateNewImageArea(long ptr, String imagePath, String maskPath, float left, float top, float right, float bottom);

    private native CPDFEditImageArea nativeReplaceEditImageAreaWithBitmap(long ptr, long areaptr, Bitmap bitmap, Bitmap maskBitmap, float left, float top, float right, float bottom);

    private native CPDFEditImageArea nativeCreateNewImageAreaWithBitmap(long ptr, Bitmap bitmap, Bitmap maskBitmap, float left, float top, float right, float bottom);

    private native CPDFEditArea nativeUndo(long ptr);

    private native CPDFEditArea nativeRedo(long ptr);

    private native long nativeCopyArea(long ptr, long areaptr, int type);

    private native boolean nativeRelease(long ptr);

    private native boolean nativeCanUndo(long ptr);

    private native boolean nativeCanRedo(long ptr);

    private native boolean nativeFindStart(long ptr, String keyword, int matchCase, int startIndex);

    private native boolean nativeFindClose(long ptr);

    private native ArrayList<CPDFEditFindSelection> nativeGetFinSelections(long ptr);

    private native int nativeGetAreaInfoType(long ptr, long areaptr);

    private native int nativeEditAreaCount(long ptr);

    private native boolean nativeRemoveTextAreaByPtr(long ptr, long areaptr);

    private native boolean nativeRemoveImageAreaByPtr(long ptr, long areaptr, boolean release);

    private native boolean nativeRemovePathAreaByPtr(long ptr, long areaptr, boolean release);

    private native CPDFEditTextArea nativeCreateNewTextArea(long ptr, float lef, float top, float right, float bottom, String text, float fontSize, float r, float g, float b, int alpha, boolean bold, boolean italic, int alignType);

    private native boolean nativeRenderEditPage(long ptr, Bitmap bitmap, int left, int top, int right, int bottom, int r, int g, int b, int rotate, int renderType, boolean isRenderEditArea, long[] textAnnotUuids);

    private native boolean nativeRenderEditPage(long ptr, Bitmap bitmap, float scale, int left, int top, int right, int bottom, int srcLeft, int srctop, int r, int g, int b, int rotate, int renderType, boolean isRenderEditArea, boolean isRenderFormField, long[] textAnnotUuids);
}
