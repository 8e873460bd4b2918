/*
 * IllegalArgumentException with no message or cause, identified only by its type.
 */
package no.velmetia.knit.exceptions

class IncompatibleYarnQuantity : IllegalArgumentException()
