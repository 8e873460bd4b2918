/*
 * Bridges a Status callback to a ResultSink: each onResult hands the received Status unchanged to
 * the completer supplied at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusResultCallback extends StatusCallback.Stub {
    public final ResultSink completer;

    public StatusResultCallback(ResultSink completer) {
        this.completer = completer;
    }

    @Override
    public void onResult(Status status) {
        this.completer.setResult(status);
    }
}
