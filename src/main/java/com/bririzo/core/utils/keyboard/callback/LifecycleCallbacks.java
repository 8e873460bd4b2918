/*
 * Tracks one activity at a time. When a resumed activity's content tree holds at least one
 * KeyboardInputListener view and no decor view is held yet, it stores that activity's decor view
 * and attaches a global-layout listener to it. That listener turns changes in visible display
 * height into KeyboardListener reports. When a destroyed activity also holds such views, the
 * listener is removed from the held decor view and the window, decor view and controller fields
 * are cleared, so the next qualifying activity can be tracked. SystemUiController supplies the
 * KeyboardListener from outside.
 */
package com.bririzo.core.utils.keyboard.callback;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.bririzo.core.edit.KeyboardInputListener;
import com.bririzo.core.utils.keyboard.listener.KeyboardListener;

import unnamed.pwe;

public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {


    private KeyboardListener keyboardListener;

    private Window window;

    /**
     * Pixel threshold: a change in visible height of this size or less, up or down, is not
     * reported.
     */
    public final int MIN_KEYBOARD_HEIGHT_PX = 100;

    /**
     * Null means no activity is tracked; the layout listener checks it first because
     * onActivityDestroyed clears it.
     */
    private volatile View decorView;

    private pwe controller;

    public pwe getController() {
        return controller;
    }

    public View getDecorView() {
        return decorView;
    }

    public Window getWindow() {
        return window;
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        final int viewTreeObserverRegisterCount =
                traverseViewGroup(activity.findViewById(android.R.id.content));
        if (viewTreeObserverRegisterCount > 0) {
            if (decorView != null) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
            window = null;
            decorView = null;
            controller = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (decorView == null) {
            final int viewTreeObserverRegisterCount =
                    traverseViewGroup(activity.findViewById(android.R.id.content));
            if (viewTreeObserverRegisterCount > 0) {
                decorView = activity.getWindow().getDecorView();
                decorView.getViewTreeObserver()
                        .addOnGlobalLayoutListener(listener);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }


    /**
     * Counts KeyboardInputListener views below the given view by recursing depth-first into child
     * ViewGroups. The view passed in is never counted itself, and a null or non-group view yields
     * 0. Example: content holding a layout with two such inputs returns 2.
     */
    public int traverseViewGroup(View view) {
        if (view == null) {
            return 0;
        }
        int hasKeyboardEditTextCount = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childView = ((ViewGroup) view).getChildAt(i);
                if (childView instanceof KeyboardInputListener) {
                    hasKeyboardEditTextCount++;
                }
                if (childView instanceof ViewGroup) {
                    hasKeyboardEditTextCount += traverseViewGroup(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return hasKeyboardEditTextCount;
    }

    /**
     * Compares the visible display frame height with the one from the previous layout pass. A drop
     * of more than MIN_KEYBOARD_HEIGHT_PX reports the keyboard height, a rise of more than that
     * reports 0, 0, and smaller changes report nothing.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private final Rect windowVisibleDisplayFrame = new Rect();
        private int lastVisibleDecorViewHeight;

        @Override
        public void onGlobalLayout() {
            if (decorView == null) {
                return;
            }

            decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
            final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

            // The first pass only records a baseline, since there is nothing yet to compare
            // against.
            if (lastVisibleDecorViewHeight != 0) {
                if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                    // Keyboard height is the part of the decor view below the visible frame; e.g.
                    // a decor height of 2000 and a frame bottom of 1200 gives 800.
                    final int currentKeyboardHeight = decorView.getHeight() - windowVisibleDisplayFrame.bottom;
                    if (keyboardListener != null) {
                        keyboardListener.onKeyBoardHeightChange(currentKeyboardHeight, windowVisibleDisplayFrame.bottom);
                    }
                } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {

                    if (keyboardListener != null) {
                        keyboardListener.onKeyBoardHeightChange(0, 0);
                    }
                }
            }
            // Updated on every pass, so each comparison is against the immediately preceding
            // layout.
            lastVisibleDecorViewHeight = visibleDecorViewHeight;

        }
    };


}
