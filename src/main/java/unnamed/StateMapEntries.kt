/*
 * Presents a StateMap's entries as a mutable set whose add operations throw, while lookup, removal
 * and iteration go through the map. Membership compares the map's value for the entry's key, and
 * removal deletes by key. retainAll rebuilds the stored map and retries its write until it lands.
 */
package unnamed

class StateMapEntries(
    stateMap: StateMap
) : AbstractStateMapEntries(stateMap) {
    override fun add(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        return addEntry(element)
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        return addAllEntries(elements)
    }

    override fun contains(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        return containsEntry(element)
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        return elements.all { it in this }
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
        val stateMap = map
        // Iterates the entries of the map's readable record, handing the map to StateMapIterator
        // along with them.
        return StateMapIterator(stateMap, stateMap.readableRecord.map.entries.iterator())
    }

    fun addEntry(entry: MutableMap.MutableEntry<*, *>): Nothing {
        throwUnsupported()
    }

    fun addAllEntries(entries: Collection<MutableMap.MutableEntry<*, *>>): Nothing {
        throwUnsupported()
    }

    /**
     * Matches on both key and value: with the map holding a to 1, the entry a=1 is contained but
     * a=2 is not.
     */
    fun containsEntry(entry: Map.Entry<*, *>): Boolean {
        val element = map[entry.key]
        return element == entry.value
    }

    override fun remove(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        return removeEntry(element)
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        var modified = false
        val iterator = elements.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Removal goes by key alone, so the passed entry's value is ignored; modified turns
            // true at the first key that held a non-null value and then stays true.
            if (map.remove(entry.key) != null || modified) {
                modified = true
            }
        }
        return modified
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        // When elements holds duplicate keys, associate keeps the last value for each key.
        val otherEntries = elements.associate { it.key to it.value }
        val stateMap = map
        var modified = false
        var updated: Boolean
        // Retries until the rebuilt map is applied to the record it was built from.
        do {
            val oldMap: StoredMap?
            val modification: Int
            // Map and modification count are read together under mapLock, so the count matches the
            // map the builder starts from.
            synchronized(mapLock) {
                val current = currentRecord(stateMap.firstRecord as StateMap.MapRecord)
                oldMap = current.map
                modification = current.modification
            }
            val builder = oldMap!!.builder()
            for (entry in stateMap.entries) {
                // An entry is dropped when its key is absent from elements or its value differs;
                // for example, retaining a=1 against a map holding a=1 and b=2 removes b.
                if (entry.key !in otherEntries || otherEntries[entry.key] != entry.value) {
                    builder.remove(entry.key)
                    modified = true
                }
            }
            val newMap = builder.build()
            // An unchanged map means there is nothing to write, so the method returns without
            // touching snapshots.
            if (newMap == oldMap) {
                return modified
            }
            val record = stateMap.firstRecord as StateMap.MapRecord
            val snapshot: StateSnapshot
            // The snapshot is taken under snapshotLock, so the writable record and the update use
            // the same snapshot.
            synchronized(snapshotLock) {
                snapshot = StateSnapshot.current
                updated = StateMap.attemptUpdate(
                    stateMap,
                    writableRecord(record, stateMap, snapshot) as StateMap.MapRecord,
                    modification,
                    newMap
                )
            }
            // notifyWrite runs on every attempt, outside the lock, whether or not attemptUpdate
            // succeeded.
            notifyWrite(snapshot, stateMap)
        } while (!updated)
        return modified
    }

    fun removeEntry(entry: MutableMap.MutableEntry<*, *>): Boolean {
        return map.remove(entry.key) != null
    }
}
