/*
 * A tqf callback holding a host, a logger and a TaskCompletionSource. A(Bundle) hands the source
 * to the host's zuf connection when one is set, then logs the event name.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ReviewFlowCallback extends tqf {
    public final lrf host;
    public final mrf logger;
    public final TaskCompletionSource taskSource;

    public ReviewFlowCallback(lrf host, mrf logger, TaskCompletionSource taskSource) {
        this.host = host;
        this.logger = logger;
        this.taskSource = taskSource;
    }

    @Override
    public void A(Bundle bundle) {
        zuf connection = this.host.a;
        // When the connection is null the source is not handed on, but the log line is still
        // written.
        if (connection != null) {
            connection.u(this.taskSource);
        }
        this.logger.c("onGetLaunchReviewFlowInfo");
    }
}
