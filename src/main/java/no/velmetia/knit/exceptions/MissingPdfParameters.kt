/*
 * IllegalArgumentException carrying only a caller-supplied message and no wrapped cause.
 */
package no.velmetia.knit.exceptions

class MissingPdfParameters(
    message: String,
) : IllegalArgumentException(message)
