/*
 * Storage contract for n3e entities covering insert, lookup, count, bulk update and delete; as a
 * Closeable it works with try-with-resources.
 */
package unnamed;

import java.io.Closeable;

public interface EntityStore extends Closeable {
    Iterable getAll();

    long insert(n3e entity);

    boolean contains(n3e entity);

    r3a findBy(n3e entityClass, fh4 query);

    void deleteAll(Iterable entities);

    int count();

    void setLastUpdated(n3e entity, long timestamp);

    void updateAll(Iterable entities);

    Iterable getAllFor(n3e entity);
}
