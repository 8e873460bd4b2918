package unnamed;

import android.content.Context;
import coil.request.ImageRequest;

/** Invented name of coil.request.ImageRequest (a final class): only its Builder (data, crossfade, build), which carries the real one. */
public final class ImageRequestSpec {
    private ImageRequestSpec() {}

    public static final class Builder {
        private final ImageRequest.Builder real;

        public Builder(Context context) { this.real = new ImageRequest.Builder(context); }

        public Builder data(Object data) { real.data(data); return this; }

        public Builder crossfade(boolean enable) { real.crossfade(enable); return this; }

        public ImageRequest build() { return real.build(); }
    }
}
