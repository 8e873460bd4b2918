/*
 * Mutable state whose value lives in a chain of StateRecord objects starting at head. The current
 * value is read and written through ztc helpers, and writes are skipped when the policy d reports
 * the new value equal to the current one. Conflicting records are merged in r, and f lets the
 * owner replace head.
 */
package unnamed

/**
 * Mutable state that keeps its value in snapshot state records. [policy] decides whether a written value
 * is equivalent to the current one and how concurrent changes are merged.
 */
abstract class SnapshotState constructor(
    value: Any?,
    val policy: muc
) : s1d(), kuc {

    var head: StateRecord

    init {
        val snapshot = ztc.I()
        head = StateRecord(snapshot.i(), value).also {
            if (snapshot !is ok5) {
                // outside the global snapshot, also keep a record for snapshot id 1
                it.g(StateRecord(utc.c(1), value))
            }
        }
    }

    override val d: muc get() = policy

    override val m: u1d get() = head

    /**
     * Arguments must be StateRecord instances, or the casts throw. If d.b holds for the current
     * and applied values, current is kept. Otherwise the result of d.a decides the outcome: a
     * non-null result goes into a new record made from the applied one, and null is returned.
     */
    override fun r(previous: u1d, current: u1d, applied: u1d): u1d? {
        val previousRecord = previous as StateRecord
        val currentRecord = current as StateRecord
        val appliedRecord = applied as StateRecord
        return when {
            d.b(currentRecord.getValue(), appliedRecord.getValue()) -> current
            else -> {
                val merged = d.a(
                    previousRecord.getValue(),
                    currentRecord.getValue(),
                    appliedRecord.getValue()
                )
                when {
                    merged != null -> appliedRecord.d(appliedRecord.f()).also {
                        it.setValue(merged)
                    }

                    else -> null
                }
            }
        }
    }

    /**
     * Replaces the whole record chain; any non-StateRecord argument throws ClassCastException.
     */
    override fun f(record: u1d) {
        @Suppress("UNCHECKED_CAST")
        head = record as StateRecord
    }

    /**
     * The setter writes only when d.b reports a difference. It obtains and updates the writable
     * record while holding the lock from ztc.J(), then calls ztc.Q with that same snapshot after
     * the lock is released.
     */
    override var value: Any?
        get() =
            ztc.X(head, this).getValue()
        set(value) {
            val current = ztc.G(head)
            if (!d.b(current.getValue(), value)) {
                val next = head
                val snapshot: otc
                synchronized(ztc.J()) {
                    snapshot = otc.e.c()
                    val writable = ztc.S(next, this, snapshot, current)
                    writable.setValue(value)
                }
                ztc.Q(snapshot, this)
            }
        }

    /**
     * Holds one value; c copies the value from another StateRecord.
     */
    class StateRecord(id: Long, value: Any?) : u1d(id) {
        private var value = value

        override fun c(other: u1d) {
            @Suppress("UNCHECKED_CAST")
            value = (other as StateRecord).value
        }

        /**
         * The new record takes its id from ztc.I().i() rather than from the id argument, and
         * carries this record's value.
         */
        override fun d(id: Long): StateRecord = StateRecord(ztc.I().i(), value)

        fun getValue() = value
        fun setValue(value: Any?) {
            this.value = value
        }
    }

    /**
     * Reads the value through ztc.G(head) and appends the identity hash code.
     */
    override fun toString(): String =
        "MutableState(value=${
            ztc.G(head).getValue()
        })@${hashCode()}"
}
