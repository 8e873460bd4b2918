/*
 * Adapts an InputConnection wrapper built on InputConnectionWrapperBase: closing is sent straight
 * to the connection passed in, while code-point deletion and handler lookup are forwarded to
 * whatever delegate the base class currently holds. Both forwarded calls tolerate a missing
 * delegate, answering false or null instead of throwing.
 */
package unnamed;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

public abstract class AbstractInputConnectionWrapper extends InputConnectionWrapperBase {
    public AbstractInputConnectionWrapper(InputConnection delegate, ConnectionCallback onClosed) {
        super(delegate, onClosed);
    }

    @Override
    public final void closeConnection(InputConnection connection) {
        connection.closeConnection();
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection connection = this.getDelegate();
        return connection != null ? connection.deleteSurroundingTextInCodePoints(beforeLength, afterLength) : false;
    }

    @Override
    public final Handler getHandler() {
        InputConnection connection = this.getDelegate();
        return connection != null ? connection.getHandler() : null;
    }
}
