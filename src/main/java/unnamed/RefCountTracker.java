/*
 * Tracks a set of tag objects compared by identity, not equals. It fires onFirstActivated when the
 * set goes from empty to non-empty, and onLastDeactivated when its last tag is removed.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class RefCountTracker {
    public abstract void onFirstActivated();

    public abstract void onLastDeactivated();

    public final Set<Object> activeObjects = Collections.newSetFromMap(new IdentityHashMap());

    public final boolean isActive() {
        return !this.activeObjects.isEmpty();
    }

    public final boolean containsAny(Object... objects) {
        for (Object obj : objects) {
            if (this.activeObjects.contains(obj)) {
                return true;
            }
        }
        return false;
    }

    public final void setActive(Object tag, boolean active) {
        // oldSize is read before the change. Activating at size 0 fires once, and a duplicate add
        // never fires. Removing an absent tag fires nothing; only a real removal at size 1 fires
        // onLastDeactivated.
        int oldSize = this.activeObjects.size();
        if (active) {
            this.activeObjects.add(tag);
            if (oldSize == 0) {
                onFirstActivated();
                return;
            }
            return;
        }
        boolean wasActive = this.activeObjects.remove(tag);
        if (wasActive && oldSize == 1) {
            onLastDeactivated();
        }
    }
}
