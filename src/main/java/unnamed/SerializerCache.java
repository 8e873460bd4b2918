/*
 * Caches the serializer produced by the compute function for each Java class, so compute runs once
 * per class in the common case.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

public final class SerializerCache implements SerializerLookup {
    public final Func1 compute;

    public final ConcurrentHashMap cache;

    public SerializerCache(final Func1 compute) {
        Checks.checkParameter(compute, "compute");
        this.compute = compute;
        this.cache = new ConcurrentHashMap<>();
    }

    @Override
    public KSerializer get(final TypeKey key) {
        Checks.checkParameter(key, "key");
        final ConcurrentHashMap cache = this.cache;
        // Entries are keyed by the Java class, so keys mapping to the same class share one
        // serializer.
        final Class type = ClassMapping.javaClass(key);
        Object holder;
        // A race may run compute more than once for a class. The putIfAbsent call makes every
        // caller return whichever holder was stored first.
        if ((holder = cache.get(type)) == null) {
            final SerializerHolder created = new SerializerHolder((KSerializer) this.compute.invoke(key));
            if ((holder = cache.putIfAbsent(type, created)) == null) {
                holder = created;
            }
        }
        return ((SerializerHolder) holder).serializer;
    }
}
