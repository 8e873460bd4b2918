/*
 * Keeps an ordered list of dda listeners. add and remove check the argument with gi6.h and then
 * change the list. notifyListeners walks it backwards from du1.p(listeners) to index 0, calling
 * c() on each.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Holds any registered listeners.
 */
public final class ListenerRegistry {

    public final ArrayList<dda> listeners = new ArrayList<>();

    public final void addListener(dda listener) {
        gi6.h(listener, "listener");
        this.listeners.add(listener);
    }

    public final void removeListener(dda listener) {
        gi6.h(listener, "listener");
        this.listeners.remove(listener);
    }

    /* Notifies the listeners, most recently added first */
    public final void notifyListeners() {
        for (int index = du1.p(this.listeners); -1 < index; index--) {
            this.listeners.get(index).c();
        }
    }
}
