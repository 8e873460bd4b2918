package unnamed;

/** R8 name of androidx.lifecycle.ViewModelStoreOwner (values are ViewModelStoreOwnerBridge). */
public interface bqe extends androidx.lifecycle.ViewModelStoreOwner {
}
