package unnamed;

import java.io.File;

/** The image cache settings: where the disk cache lives, and how large memory and disk may grow. */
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

        public Builder setDirectory(File directory) {
            this.directory = directory;
            return this;
        }

        /** The share of the app's memory the memory cache may take. */
        public Builder setMemoryCacheRatio(double ratio) {
            this.memoryCacheRatio = ratio;
            return this;
        }

        /** An upper bound on top of the ratio, in bytes. */
        public Builder setMemoryCacheMaxSize(long bytes) {
            this.memoryCacheMaxSize = bytes;
            return this;
        }

        public Builder setDiskCacheMaxSize(long bytes) {
            this.diskCacheMaxSize = bytes;
            return this;
        }

        public MemoryCacheConfig build() {
            return new MemoryCacheConfig(this);
        }
    }
}
