/*
 * Base for call stubs that hold a Channel and CallOptions. Each with... method leaves this stub's
 * final fields as they are and builds a new stub of the concrete type S through the subclass's
 * create, passing the same channel and an updated CallOptions.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AbstractStub<S extends AbstractStub<S>> {

    public interface StubFactory<T extends AbstractStub<T>> {
        T create(Channel channel, CallOptions callOptions);
    }

    public final CallOptions callOptions;
    public final Channel channel;

    public AbstractStub(Channel channel, CallOptions callOptions) {
        this.channel = Preconditions.checkNotNull(channel, "channel");
        this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    /**
     * Subclasses must return an instance of their own type, because the with... methods return it
     * directly as S.
     */
    public abstract S create(Channel channel, CallOptions callOptions);

    public final CallOptions getCallOptions() {
        return this.callOptions;
    }

    public final S withCallCredentials(CallCredentials credentials) {
        return create(this.channel, this.callOptions.withCallCredentials(credentials));
    }

    public final S withExecutor(Executor executor) {
        return create(this.channel, this.callOptions.withExecutor(executor));
    }
}
