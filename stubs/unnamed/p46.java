package unnamed;

import android.content.Context;

import coil.request.ImageRequest;
import unnamed.bridge.Bridged;

/** R8 name of coil.request.ImageRequest (a final class, so this carries the real request); p46.a is its Builder. */
public final class p46 implements Bridged {
    private final ImageRequest real;

    p46(ImageRequest real) { this.real = real; }

    @Override public ImageRequest real() { return real; }

    /** ImageRequest.Builder: d = data, g = diskCachePolicy, o = memoryCachePolicy, c = crossfade, k = placeholder, a = build. */
    public static final class a {
        private final ImageRequest.Builder real;

        public a(Context context) { this.real = new ImageRequest.Builder(context); }

        public a d(Object data) { real.data(data); return this; }

        public a g(ka1 policy) { real.diskCachePolicy(policy.real()); return this; }

        public a o(ka1 policy) { real.memoryCachePolicy(policy.real()); return this; }

        public a c(boolean crossfade) { real.crossfade(crossfade); return this; }

        public a k(int placeholder) { real.placeholder(placeholder); return this; }

        public p46 a() { return new p46(real.build()); }
    }
}
