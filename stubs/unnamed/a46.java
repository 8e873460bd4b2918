package unnamed;

/** R8 name of coil.ImageLoader (values are ImageLoaderBridge). */
public interface a46 extends coil.ImageLoader {
}
