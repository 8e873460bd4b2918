/*
 * A RatingBar that hands its attributes to a ProgressBarHelper and, when the helper has a tile
 * bitmap, sizes its measured width to one tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class StarRatingBar extends RatingBar {
    public final ProgressBarHelper helper;

    public StarRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, ThemeAttrs.ratingBarStyle);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeChecker.check(this, getContext());

        this.helper = new ProgressBarHelper(this);
        this.helper.applyAttributes(attrs, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Bitmap tileBitmap = this.helper.getTileBitmap();
        // The requested width is the tile width times getNumStars(), resolved against the width
        // spec; for example, a 24-pixel tile and 5 stars request 120. The height keeps super's
        // result, and with no bitmap super's measurement stands.
        if (tileBitmap != null) {
            setMeasuredDimension(
                    View.resolveSizeAndState(tileBitmap.getWidth() * getNumStars(), widthMeasureSpec, 0),
                    getMeasuredHeight());
        }
    }
}
