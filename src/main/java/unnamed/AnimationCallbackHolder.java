/*
 * Adapts Animatable2 animation events to overridable methods: one AnimationCallback is built on
 * first request, and its start and end events are forwarded to onAnimationStart2 and
 * onAnimationEnd2, which do nothing unless a subclass overrides them.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimationCallbackHolder {
    public Animatable2.AnimationCallback animationCallback;

    public Animatable2.AnimationCallback getAnimationCallback() {
        // The callback is created once and cached, so later calls return the same object for both
        // registering and unregistering.
        if (animationCallback == null) {
            this.animationCallback = new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    AnimationCallbackHolder.this.onAnimationEnd2(drawable);
                }

                @Override
                public void onAnimationStart(Drawable drawable) {
                    AnimationCallbackHolder.this.onAnimationStart2(drawable);
                }
            };
        }
        return this.animationCallback;
    }

    public void onAnimationEnd2(Drawable drawable) {
    }

    public void onAnimationStart2(Drawable drawable) {
    }
}
