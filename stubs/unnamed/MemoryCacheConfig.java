package unnamed;

import java.io.File;

/** The image cache settings the DI module builds: disk cache directory and size, memory cache share and size. */
public final class MemoryCacheConfig {
    public final File directory;
    public final double memoryCacheRatio;
    public final long memoryCacheMaxSize;
    public final long diskCacheMaxSize;

    private MemoryCacheConfig(Builder builder) {
        this.directory = builder.directory;
        this.memoryCacheRatio = builder.memoryCacheRatio;
        this.memoryCacheMaxSize = builder.memoryCacheMaxSize;
        this.diskCacheMaxSize = builder.diskCacheMaxSize;
    }

    public static final class Builder {
        private File directory;
        private double memoryCacheRatio;
        private long memoryCacheMaxSize;
        private long diskCacheMaxSize;

        public Builder setDirectory(File directory) { this.directory = directory; return this; }

        public Builder setMemoryCacheRatio(double ratio) { this.memoryCacheRatio = ratio; return this; }

        public Builder setMemoryCacheMaxSize(long bytes) { this.memoryCacheMaxSize = bytes; return this; }

        public Builder setDiskCacheMaxSize(long bytes) { this.diskCacheMaxSize = bytes; return this; }

        public MemoryCacheConfig build() { return new MemoryCacheConfig(this); }
    }
}
