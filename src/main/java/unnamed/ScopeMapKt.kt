/*
 * Extension functions on no8<Any, Any> keep, for each scope key, either one value or an oo8 that
 * receives values through h once a second distinct value arrives. addScopeEntry and
 * removeScopeEntry keep that shape for one key. removeScopeValue walks every full slot to remove a
 * value everywhere. The other functions forward to single no8 members.
 */
package unnamed

fun createScopeMap(map: no8<Any, Any> = jzb.b()): no8<Any, Any> = map

fun no8<Any, Any>.containsScope(scope: Any): Boolean = this.c(scope)

val no8<Any, Any>.scopeCount: Int get() = g()

fun no8<Any, Any>.clearScopes() = k()

/**
 * If the slot already holds this exact instance, nothing changes. A different single value is
 * replaced by a new oo8 given the old value and then the new one.
 */
fun no8<Any, Any>.addScopeEntry(scope: Any, value: Any?) {
    // A negative index encodes the insertion slot for a key that is not yet present.
    val index = n(scope)
    val found = index < 0
    var initialValue: Any? = if (found) null else c[index]
    if (initialValue != null) {
        when {
            initialValue is oo8<*> -> {
                @Suppress("UNCHECKED_CAST")
                (initialValue as oo8<Any?>).h(value)
            }

            initialValue === value -> {}

            else -> {
                initialValue = oo8<Any?>().apply {
                    h(initialValue)
                    h(value)
                }
            }
        }
    }
    // For a negative index the slot used is its bitwise inverse, so -3 gives slot 2. b receives
    // the scope there and c receives the value.
    if (found) {
        val insertIndex = index.inv()
        b[insertIndex] = scope
        c[insertIndex] = initialValue ?: value
    } else {
        c[index] = initialValue ?: value
    }
}

/**
 * Returns false when e yields nothing for the scope. For an oo8, the scope is removed with u only
 * when y returns true and d then returns true.
 */
fun no8<Any, Any>.removeScopeEntry(scope: Any, value: Any?): Boolean {
    val valueOrScope = e(scope) ?: return false
    if (valueOrScope is oo8<*>) {
        @Suppress("UNCHECKED_CAST")
        val set = valueOrScope as oo8<Any?>
        val removed = set.y(value)
        if (removed && set.d()) {
            u(scope)
        }
        return removed
    }

    // A single value is compared with ==, unlike the identity check in addScopeEntry.
    if (valueOrScope == value) {
        u(scope)
        return true
    }

    return false
}

fun no8<Any, Any>.removeScopeValue(value: Any?) {
    // Walks the metadata groups, visiting only full slots, and drops entries left without scopes.
    val m = a
    var i = 0
    val n = m.size - 2
    if (n < 0) return
    while (true) {
        var slot: Long = m[i]
        val cStart: Long = -0x7f7f7f7f7f7f7f80L
        if (slot.inv() shl 7 and slot and cStart != cStart) {
            val limit = 8 - (i - n).inv().ushr(31)
            for (j in 0 until limit) {
                if (slot and 0xFFL < 128L) {
                    val index = (i shl 3) + j
                    val element = b[index]
                    val contains = when (val indexedValue = c[index]) {
                        is oo8<*> -> (indexedValue as oo8<Any?>).y(value).let { indexedValue.d() }
                        else -> indexedValue === value
                    }
                    // A matching slot is removed through v by its flat index, which is the group
                    // number times 8 plus j.
                    if (contains) {
                        v(index)
                    }
                }
                slot = slot shr 8
            }
            if (limit != 8) return
        }
        if (i == n) return
        i++
    }
}

fun no8<Any, Any>.putScopeEntry(scope: Any, value: Any?) = x(scope, value)
