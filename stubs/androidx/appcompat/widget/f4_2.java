package androidx.appcompat.widget;

import android.view.View;

/** Stand-in for the obfuscated view binding `f4` (document footer): the views it holds, a = root. */
public final class f4_2 {
    public View a;
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public View g;
}
