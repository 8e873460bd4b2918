/*
 * Releases one caller's hold on a bound service owned by a ServiceConnector, working under the
 * connector's lock. It decrements the pending-call counter and keeps the binding while other calls
 * remain. Otherwise it unbinds if a service is present, clearing the bound flag, service and
 * connection. Every path that does not return early ends with finishRelease.
 */
package unnamed;

public final class ServiceReleaser extends ServiceTask {
    public final ServiceConnector owner;

    public ServiceReleaser(ServiceConnector owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void release() {
        Object lock = ServiceConnector.getLock(this.owner);
        synchronized (lock) {
            // With a count of 3, decrementing leaves 2 and the method returns early. With a count
            // of 1 it drops to 0 and falls through to the unbind step. A count already at 0 is not
            // decremented and also falls through.
            if (ServiceConnector.getPendingCalls(this.owner).get() > 0 && ServiceConnector.getPendingCalls(this.owner).decrementAndGet() > 0) {
                ServiceConnector.getLogger(this.owner).info("Leaving the connection open for other ongoing calls.");
                return;
            }
            ServiceConnector connector = this.owner;
            if (ServiceConnector.getService(connector) != null) {
                ServiceConnector.getLogger(connector).info("Unbind from service.");
                ServiceConnector.getContext(this.owner).unbindService(ServiceConnector.getConnection(this.owner));
                ServiceConnector.setBound(this.owner, false);
                ServiceConnector.setService(this.owner, null);
                ServiceConnector.setConnection(this.owner, null);
            }
            ServiceConnector.finishRelease(this.owner);
        }
    }

}
