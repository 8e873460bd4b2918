/*
 * Thin wrapper that loads an Interpolator resource by id through AnimationUtils.
 */
package unnamed;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class InterpolatorLoader {
    public static Interpolator loadInterpolator(final Context context, int id) {
        return AnimationUtils.loadInterpolator(context, id);
    }
}
