package unnamed;

import android.content.Context;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import kotlin.jvm.functions.Function0;

/**
 * The app's one Coil image loader, with the memory and disk cache its cache config gives. The
 * config is read when the loader first needs a cache.
 */
public final class ImagePipeline {
    private final coil.ImageLoader loader;

    private ImagePipeline(coil.ImageLoader loader) {
        this.loader = loader;
    }

    public coil.ImageLoader getLoader() {
        return loader;
    }

    public static final class Builder {
        private final Context context;
        private Function0<MemoryCacheConfig> imageCacheConfig;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImageCacheConfig(Function0<MemoryCacheConfig> imageCacheConfig) {
            this.imageCacheConfig = imageCacheConfig;
            return this;
        }

        public ImagePipeline build() {
            coil.ImageLoader.Builder builder = new coil.ImageLoader.Builder(context);
            if (imageCacheConfig != null) {
                builder.memoryCache(() -> {
                    MemoryCacheConfig config = imageCacheConfig.invoke();
                    // The ratio of the app's memory, but never more than the max size.
                    long bytes = Math.min((long) (config.memoryCacheRatio * Runtime.getRuntime().maxMemory()), config.memoryCacheMaxSize);
                    return new MemoryCache.Builder(context).maxSizeBytes((int) Math.min(bytes, Integer.MAX_VALUE)).build();
                });
                builder.diskCache(() -> {
                    MemoryCacheConfig config = imageCacheConfig.invoke();
                    return new DiskCache.Builder().directory(config.directory).maxSizeBytes(config.diskCacheMaxSize).build();
                });
            }
            return new ImagePipeline(builder.build());
        }
    }
}
