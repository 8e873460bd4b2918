package androidx.appcompat.widget;

import android.view.View;

/** Stand-in for the obfuscated view binding `x` (text tools ribbon): the views it holds, a = root. */
public final class x_2 {
    public View a;
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
}
