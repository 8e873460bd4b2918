/*
 * Helpers around MediaMetadataRetriever frame extraction that pass a preferred Bitmap.Config
 * through BitmapParams from API level 30 and use the plain overloads on older levels, plus a
 * mapping from a Dimension and ResizeOptions to a pixel size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import kotlin.NoWhenBranchMatchedException;

public abstract class VideoFrameUtils {
    /**
     * On API 30 and later the config is requested through BitmapParams; on older levels config is
     * unused and the platform picks the format. The retriever's result is returned as is.
     */
    public static final Bitmap getFrameAtTimeCompat(MediaMetadataRetriever mediaMetadataRetriever, long j, int i, Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams bitmapParams = new MediaMetadataRetriever.BitmapParams();
            bitmapParams.setPreferredConfig(config);
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(j, i, bitmapParams);
            return frameAtTime;
        }
        Bitmap frameAtTime2 = mediaMetadataRetriever.getFrameAtTime(j, i);
        return frameAtTime2;
    }

    /**
     * Same API split as getFrameAtTimeCompat, with the three remaining ints passed through in the
     * same order.
     */
    public static final Bitmap getScaledFrameAtTimeCompat(MediaMetadataRetriever mediaMetadataRetriever, long j, int i, int i2, int i3, Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams bitmapParams = new MediaMetadataRetriever.BitmapParams();
            bitmapParams.setPreferredConfig(config);
            Bitmap scaledFrameAtTime = mediaMetadataRetriever.getScaledFrameAtTime(j, i, i2, i3, bitmapParams);
            return scaledFrameAtTime;
        }
        Bitmap scaledFrameAtTime2 = mediaMetadataRetriever.getScaledFrameAtTime(j, i, i2, i3);
        return scaledFrameAtTime2;
    }

    /**
     * A Pixels dimension returns its own value; any other kind gives Integer.MIN_VALUE for FILL
     * and Integer.MAX_VALUE for FIT, and any other option throws NoWhenBranchMatchedException. A
     * null resizeOptions with a non-Pixels dimension makes the switch throw NullPointerException.
     */
    public static final int resolveDimension(Dimension dimension, ResizeOptions resizeOptions) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).value;
        }
        switch (resizeOptions) {
            case FILL:
                return Integer.MIN_VALUE;
            case FIT:
                return Integer.MAX_VALUE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
