/*
 * Process-wide singleton that owns one LifecycleCallbacks object and forwards to it. register
 * installs the callbacks on the Application; after that a keyboard listener can be attached, and
 * the keyboard shown or hidden through the controller the callbacks hold, when they hold one.
 * Listener and keyboard calls made before register return early and do nothing.
 */
package com.bririzo.core.utils.keyboard;

import android.app.Application;
import android.view.View;

import com.bririzo.core.utils.keyboard.callback.LifecycleCallbacks;
import com.bririzo.core.utils.keyboard.listener.KeyboardListener;

public class SystemUiController {

    /**
     * Set only by register and null until then, which is why the other methods check it first.
     */
    private LifecycleCallbacks lifecycleCallbacks;

    private static final SystemUiController systemUiControll = new SystemUiController();

    private SystemUiController() {
    }

    public static SystemUiController getInstance() {
        return systemUiControll;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks = new LifecycleCallbacks());
    }

    public void setKeyBoardListener(KeyboardListener keyboardListener) {
        if (lifecycleCallbacks == null) return;
        lifecycleCallbacks.setKeyboardListener(keyboardListener);
    }

    public void hideSystemUi() {

    }

    public void showOrHideKeyBoard(View view, boolean show) {
        if (lifecycleCallbacks == null || lifecycleCallbacks.getController() == null) return;
        if (show) {
            view.requestFocus();
            lifecycleCallbacks.getController().f(UiType.KEYBOARD);
        } else {
            lifecycleCallbacks.getController().a(UiType.KEYBOARD);
        }
    }

}
