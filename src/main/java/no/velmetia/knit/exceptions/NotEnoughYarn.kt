/*
 * IllegalArgumentException with neither message nor cause, recognised purely by its class.
 */
package no.velmetia.knit.exceptions

class NotEnoughYarn : IllegalArgumentException()
