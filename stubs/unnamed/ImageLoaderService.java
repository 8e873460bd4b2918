package unnamed;

/** Stand-in for coil.ImageLoader under the name ImageLoaderService (values are ImageLoaderBridge). */
public interface ImageLoaderService extends coil.ImageLoader {
}
