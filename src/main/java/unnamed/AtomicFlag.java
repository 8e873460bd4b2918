/*
 * Wraps an AtomicBoolean so that a single boolean can be read and set from several threads, with
 * each get and set being atomic.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
    public final AtomicBoolean flag;

    public AtomicFlag(boolean initial) {
        this.flag = new AtomicBoolean(initial);
    }

    public final boolean getFlag() {
        return this.flag.get();
    }

    public final void setFlag(boolean value) {
        this.flag.set(value);
    }
}
