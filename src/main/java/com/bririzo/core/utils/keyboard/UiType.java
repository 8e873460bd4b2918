/*
 * Exposes four int constants read from bwe.m when the class loads; the keyboard code uses them as
 * type masks.
 */
package com.bririzo.core.utils.keyboard;

import unnamed.bwe;

public class UiType {
    public final static int KEYBOARD = bwe.m.d();
    public final static int ALL_BARS = bwe.m.i();
    public final static int STATUS_BAR = bwe.m.h();
    public final static int NAVIGATION_BAR = bwe.m.g();
}
