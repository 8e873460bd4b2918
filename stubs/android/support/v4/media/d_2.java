package android.support.v4.media;

import android.view.View;

/** Stand-in for the obfuscated view binding `d` (search bar, drawing tools): the eight views it is made with, a = root. */
public final class d_2 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public d_2(View a, View b, View c, View d, View e, View f, View g, View h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
