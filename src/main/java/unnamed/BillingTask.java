/*
 * Wraps a single billing call, a request plus its listener, as a Callable so it can be handed to
 * an executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable {
    public final com.android.billingclient.api.b billingClient;
    public final BillingListener listener;
    public final BillingRequest request;

    public BillingTask(com.android.billingclient.api.b billingClient, BillingRequest request, BillingListener listener) {
        this.billingClient = billingClient;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        // The result reaches the caller through the listener, so the Callable itself returns null.
        this.billingClient.U0(this.request, this.listener);
        return null;
    }
}
