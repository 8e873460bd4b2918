/*
 * Adapts a billing callback to the handler. Each result is cast to the billing result type and
 * passed on together with a new, empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class PurchaseListConsumer implements Consumer {
    public final PurchaseResultHandler processor;

    public PurchaseListConsumer(PurchaseResultHandler processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(Object result) {
        // An argument of any other type throws ClassCastException here.
        com.android.billingclient.api.d billingResult = (com.android.billingclient.api.d) result;
        ArrayList list = new ArrayList<>();
        this.processor.onResult(billingResult, list);
    }
}
