/*
 * Map that never changes in place. Lookups and updates pass the key's hash code, the key and 0 to
 * the root node, and put and remove return a new instance with an adjusted size.
 */
package unnamed

internal open class PersistentHashMap<K, V>(
    val node: u4e<K, V>,
    size: Int
) : b2<K, V>(), u4a<K, V> {
    companion object {
        /**
         * One shared empty instance serves every key and value type through the unchecked cast in
         * emptyOf.
         */
        private val EMPTY = PersistentHashMap<Any, Any>(unnamed.Companion.a(), 0)

        @Suppress("UNCHECKED_CAST")
        fun <K, V> emptyOf(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>
    }

    override val size: Int = size

    override fun containsKey(key: K): Boolean =
        node.k(key.hashCode(), key, 0)

    final override val entries: q56<Map.Entry<K, V>>
        get() = n4a(this)

    override val keys: q56<K>
        get() = p4a<K, V>(this)

    override val values: h56<V>
        get() = r4a(this)

    override fun get(key: K): V? = node.o(key.hashCode(), key, 0)

    override fun put(key: K, value: V): PersistentHashMap<K, V> {
        // A null result from P means the existing map is returned unchanged.
        val modification = node.P(key.hashCode(), key, value, 0) ?: return this
        return PersistentHashMap(modification.a(), this.size + modification.b())
    }

    override fun builder(): f4a<K, V> = f4a(this)

    override fun remove(key: K): PersistentHashMap<K, V> {
        // A null result from Q falls back to the shared empty map. If the same node comes back,
        // this map is returned, so size drops by one only when a different node is produced.
        val newNode = node.Q(key.hashCode(), key, 0) ?: return emptyOf()
        if (node === newNode) return this
        return PersistentHashMap(newNode, this.size - 1)
    }
}
