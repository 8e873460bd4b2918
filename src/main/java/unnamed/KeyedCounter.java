/*
 * Keeps one l00 counter per key, each created from total.b(), plus total itself; increment and
 * decrement update total first and then the key's counter. counterFor remembers the last key and
 * counter to skip the map lookup.
 */
package unnamed;

public final class KeyedCounter {

    public final l00 total;
    public final no8
            counters;

    // Last access cache
    public Object lastKey;
    public l00 lastCounter;

    public KeyedCounter() {
        this.total = new l00();
        this.counters = jzb.b();
    }

    public final l00 counterFor(Object key) {
        l00 counter = this.lastCounter;
        // The cache hit uses reference equality, so an equal but distinct key object takes the
        // lookup path; getCount and getTotal on an unseen key also run the creation branch.
        if (! (this.lastKey == key && counter != null)) {
            counter = (l00) this.counters.e(key);
            if (counter == null) {
                counter = total.b();
                counters.x(key, counter);
            }

            lastKey = key;
            lastCounter = counter;
        }

        return counter;
    }

    public final long getCount(Object key) {
        return this.counterFor(key).c();
    }
    public final long getTotal(Object key) {
        return this.counterFor(key).d();
    }
    public final void increment(Object key, long delta) {
        total.e(delta);
        counterFor(key).e(delta);
    }
    public final void decrement(Object key, long delta) {
        total.f(delta);
        counterFor(key).f(delta);
    }
}
