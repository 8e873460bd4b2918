/*
 * Animation callback that sets a deferred flag once an animation whose type mask includes
 * UiType.KEYBOARD is prepared. While the flag is set it translates a view on each progress step,
 * using values built from the current insets, and it clears the flag when such an animation ends.
 */
package com.bririzo.core.utils.keyboard.callback;

import android.view.View;

import com.bririzo.core.utils.keyboard.UiType;

import java.util.List;

import unnamed.bb6;
import unnamed.bwe;
import unnamed.ove;

public class ViewAutoMoveCallback extends ove.b {

    private boolean deferredInsets = false;
    private final View view;

    public ViewAutoMoveCallback(int type, View view) {
        super(type);
        this.view = view;
    }


    @Override
    public void onPrepare(ove animation) {
        if ((animation.c() & UiType.KEYBOARD) != 0) {
            deferredInsets = true;
        }
    }

    @Override
    public bwe onProgress(bwe insets, List<ove> runningAnimations) {
        // Insets are returned unchanged; only the view's translation is altered, and only between
        // a keyboard onPrepare and the matching onEnd.
        if (deferredInsets) {
            if (view != null) {
                bb6 types = bb6.d(insets.f(UiType.KEYBOARD), insets.f(UiType.ALL_BARS));
                types = bb6.a(types, bb6.e);
                view.setTranslationX(types.a_4 - types.c);
                view.setTranslationY(types.b - types.d);
            }
        }
        return insets;
    }

    @Override
    public void onEnd(ove animation) {
        if (deferredInsets && (animation.c() & UiType.KEYBOARD) != 0) {
            deferredInsets = false;
        }
    }
}
