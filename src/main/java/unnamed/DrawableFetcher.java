/*
 * Fetcher that hands an in-memory Drawable to the image pipeline. Factory casts the data to
 * Drawable and builds the fetcher, and a() returns an n24 result tagged w53.MEMORY.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableFetcher implements tq4 {
    public final Drawable drawable;
    public final kh9 options;

    public static final class Factory implements tq4.a {
        @Override
        public tq4 a(Object data, kh9 options, a46 imageLoader) {
            return create((Drawable) data, options, imageLoader);
        }

        public tq4 create(Drawable drawable, kh9 options, a46 imageLoader) {
            return new DrawableFetcher(drawable, options);
        }
    }

    public DrawableFetcher(Drawable drawable, kh9 options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public Object a(go2 continuation) {
        boolean isVector = u.u(this.drawable);
        // When u.u returns true, the drawable is redrawn into a BitmapDrawable from the options'
        // resources and four option values passed to o24.a.a. Otherwise the original instance is
        // passed through unchanged, and the same flag goes into the n24 result.
        Drawable bitmapDrawable = isVector ? new BitmapDrawable(this.options.g().getResources(), o24.a.a(this.drawable, this.options.f(), this.options.o(), this.options.n(), this.options.c())) : this.drawable;
        return new n24(bitmapDrawable, isVector, w53.MEMORY);
    }
}
