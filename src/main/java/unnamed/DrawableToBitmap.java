/*
 * Turns a Drawable into a Bitmap with a requested config and size. drawableToBitmap first checks,
 * through hasConfig and isSizeMatching, whether a BitmapDrawable's own bitmap can be returned as
 * is. Otherwise it renders the drawable onto a newly created bitmap. The reuse check and the
 * render size both come from ScaleCalculator.computeMultiplier, fed with the same target-pixel
 * rule, so they agree on what counts as a match.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableToBitmap {
    public static final DrawableToBitmap INSTANCE = new DrawableToBitmap();

    public final Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config bitmapConfig, TargetSize targetSize, ResizeOptions resizeOptions, boolean skipPostProcessors) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The drawable's own bitmap is returned only when its config matches and either
            // skipPostProcessors is set or the scale multiplier is exactly 1.0.
            if (hasConfig(bitmap, bitmapConfig) && isSizeMatching(skipPostProcessors, bitmap, targetSize, resizeOptions)) {
                return bitmap;
            }
        }
        Drawable mutableDrawable = drawable.mutate();
        // Drawables without an intrinsic size are rendered at 512 px.
        int intrinsicWidth = DrawableUtils.getWidth(mutableDrawable);
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 512;
        }
        int intrinsicHeight = DrawableUtils.getHeight(mutableDrawable);
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 512;
        }
        double scale = ScaleCalculator.computeMultiplier(intrinsicWidth, intrinsicHeight, SizeUtils.isOriginal(targetSize) ? intrinsicWidth : DrawableUtils.toPx(targetSize.getWidth(), resizeOptions), SizeUtils.isOriginal(targetSize) ? intrinsicHeight : DrawableUtils.toPx(targetSize.getHeight(), resizeOptions), resizeOptions);
        // Example: a 512 x 256 drawable with a multiplier of 0.5 gives a 256 x 128 bitmap.
        int width = MathUtils.roundToInt(intrinsicWidth * scale);
        int height = MathUtils.roundToInt(intrinsicHeight * scale);
        Bitmap result = Bitmap.createBitmap(width, height, BitmapConfigs.resolve(bitmapConfig));
        // Draw at the target size, then restore the drawable's original bounds.
        Rect bounds = mutableDrawable.getBounds();
        // The bounds are copied into ints because getBounds may return the drawable's own Rect,
        // which setBounds below would overwrite.
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutableDrawable.setBounds(0, 0, width, height);
        mutableDrawable.draw(new Canvas(result));
        mutableDrawable.setBounds(left, top, right, bottom);
        return result;
    }

    public final boolean hasConfig(Bitmap bitmap, Bitmap.Config config) {
        return bitmap.getConfig() == BitmapConfigs.resolve(config);
    }

    public final boolean isSizeMatching(boolean bool, Bitmap bitmap, TargetSize targetSize, ResizeOptions resizeOptions) {
        // When post-processors are skipped, any size is accepted.
        if (bool) {
            return true;
        }
        return ScaleCalculator.computeMultiplier(bitmap.getWidth(), bitmap.getHeight(), SizeUtils.isOriginal(targetSize) ? bitmap.getWidth() : DrawableUtils.toPx(targetSize.getWidth(), resizeOptions), SizeUtils.isOriginal(targetSize) ? bitmap.getHeight() : DrawableUtils.toPx(targetSize.getHeight(), resizeOptions), resizeOptions) == 1.0d;
    }
}
