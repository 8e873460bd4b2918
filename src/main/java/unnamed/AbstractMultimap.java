/*
 * Skeleton multimap whose queries go through the per-key value collections that asMap() returns.
 * entries(), keySet(), values() and asMap() each build their view on the first call through an
 * abstract create method and keep it in a transient field, so later calls return that same object.
 * Subclasses supply the views plus entryIterator and valueIterator; the inner EntriesSet and
 * ValuesCollection are ready-made views built on those two iterators.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements Multimap {
    public transient Collection entriesView;
    public transient Set keySetView;
    public transient Collection valuesView;
    public transient Map asMapView;

    @Override
    public Collection entries() {
        Collection coll = entriesView;
        if (coll == null) {
            entriesView = coll = createEntries();
        }
        return coll;
    }

    @Override
    public Map asMap() {
        Map coll = asMapView;
        if (coll == null) {
            asMapView = coll = createAsMap();
        }
        return coll;
    }

    @Override
    public boolean containsEntry(Object key, Object value) {
        // asMap() gives null for an absent key, so the result is false rather than an exception.
        Collection col = (Collection) asMap().get(key);
        return (col != null && col.contains(value));
    }

    public boolean containsValue(Object value) {
        Map m = asMap();
        // Checks each key's collection in turn and stops at the first match, so the cost grows
        // with the number of stored values.
        for (Object col : m.values()) {
            if (((Collection) col).contains(value)) {
                return true;
            }
        }
        return false;
    }

    public abstract Map createAsMap();

    @Override
    public boolean equals(Object object) {
        return Multimaps.a(this, object);
    }

    public class EntriesSet extends Multimaps.Entries {
        public EntriesSet() {
        }

        @Override
        public Iterator iterator() {
            return entryIterator();
        }

        @Override
        public Multimap multimap() {
            return AbstractMultimap.this;
        }
    }

    public abstract Collection createEntries();

    public abstract Set createKeySet();

    public abstract Collection createValues();

    @Override
    public int hashCode() {
        return asMap().hashCode();
    }

    public Set keySet() {
        Set result = keySetView;
        if (result == null) {
            keySetView = result = createKeySet();
        }
        return result;
    }

    public abstract Iterator valueIterator();

    public abstract Iterator entryIterator();

    @Override
    public boolean remove(Object key, Object value) {
        // Removes only when the key has a collection; the result is that live collection's own
        // remove answer.
        Collection col = (Collection) asMap().get(key);
        return col != null && col.remove(value);
    }

    @Override
    public String toString() {
        return asMap().toString();
    }

    @Override
    public Collection values() {
        Collection result = valuesView;
        if (result == null) {
            valuesView = result = createValues();
        }
        return result;
    }

    /**
     * Every operation goes to the enclosing multimap, so the view follows later changes and
     * clearing it clears the multimap.
     */
    public class ValuesCollection extends AbstractCollection {
        public ValuesCollection() {
        }

        @Override
        public void clear() {
            AbstractMultimap.this.clear();
        }

        @Override
        public boolean contains(Object o) {
            return containsValue(o);
        }

        @Override
        public Iterator iterator() {
            return valueIterator();
        }

        @Override
        public int size() {
            return AbstractMultimap.this.size();
        }
    }
}
