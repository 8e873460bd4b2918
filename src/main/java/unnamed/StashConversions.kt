package unnamed

/** A yarn amount that may be missing, as a number (missing counts as zero). */
fun toDoubleValue(value: Double?): Double = value.orZero()
