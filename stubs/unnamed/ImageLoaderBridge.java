package unnamed;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.DefaultRequestOptions;
import coil.request.Disposable;
import coil.request.ImageRequest;
import kotlin.coroutines.Continuation;
import unnamed.bridge.Bridged;

/** The one bridge object for a real coil.ImageLoader: it is an a46 and an ImageLoaderService and delegates every member. */
public final class ImageLoaderBridge implements a46, ImageLoaderService, Bridged {
    private final ImageLoader real;

    private ImageLoaderBridge(ImageLoader real) { this.real = real; }

    public static ImageLoaderBridge of(ImageLoader loader) {
        if (loader == null || loader instanceof ImageLoaderBridge) return (ImageLoaderBridge) loader;
        return new ImageLoaderBridge(loader);
    }

    @Override public ImageLoader real() { return real; }

    @Override public DefaultRequestOptions getDefaults() { return real.getDefaults(); }

    @Override public ComponentRegistry getComponents() { return real.getComponents(); }

    @Override public MemoryCache getMemoryCache() { return real.getMemoryCache(); }

    @Override public DiskCache getDiskCache() { return real.getDiskCache(); }

    @Override public Disposable enqueue(ImageRequest request) { return real.enqueue(request); }

    @Override public Object execute(ImageRequest request, Continuation continuation) { return real.execute(request, continuation); }

    @Override public void shutdown() { real.shutdown(); }

    @Override public ImageLoader.Builder newBuilder() { return real.newBuilder(); }

    @Override public boolean equals(Object o) { return o instanceof ImageLoaderBridge && ((ImageLoaderBridge) o).real == real; }

    @Override public int hashCode() { return real.hashCode(); }
}
