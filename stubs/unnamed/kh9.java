package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import coil.request.Options;
import coil.size.Scale;
import coil.size.Size;
import unnamed.bridge.Bridged;

/**
 * R8 name of coil.request.Options (a final class, so this carries the real options): g = getContext,
 * f = getConfig, o = getSize, n = getScale, c = getAllowInexactSize.
 */
public final class kh9 implements Bridged {
    private final Options real;

    public kh9(Options real) { this.real = real; }

    @Override public Options real() { return real; }

    public Context g() { return real.getContext(); }

    public Bitmap.Config f() { return real.getConfig(); }

    public Size o() { return real.getSize(); }

    public Scale n() { return real.getScale(); }

    public boolean c() { return real.getAllowInexactSize(); }
}
