/*
 * Exposes a listener object with one no-argument onComplete callback.
 */
package unnamed;

public interface ReviewManager {

    interface ReviewCallback {
        void onComplete();
    }
    ReviewCallback getListener();
}
