/*
 * Wraps a qxb and forwards f, e, a and b to it unchanged, while holding a separate ke5 that runs
 * only when runCallback is called.
 */
package unnamed;

import java.util.Map;

public final class CallbackDelegate implements qxb {
    public final ke5 callback;
    public final qxb delegate;

    public CallbackDelegate(qxb delegate, ke5 callback) {
        this.callback = callback;
        this.delegate = delegate;
    }

    @Override
    public Object f(String key) {
        return this.delegate.f(key);
    }

    @Override
    public Map e() {
        return this.delegate.e();
    }

    /**
     * Runs the stored ke5 and does not touch the delegate, so the caller decides when it fires.
     */
    public final void runCallback() {
        this.callback.invoke();
    }

    @Override
    public boolean a(Object element) {
        return this.delegate.a(element);
    }

    @Override
    public qxb.a b(String key, ke5 defaultValue) {
        return this.delegate.b(key, defaultValue);
    }
}
