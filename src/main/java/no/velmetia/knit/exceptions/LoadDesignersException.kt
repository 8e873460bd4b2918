/*
 * Exception with a fixed message about loading designers, plus an optional cause.
 */
package no.velmetia.knit.exceptions

class LoadDesignersException(cause: Throwable?) :
    Exception(
        "Unable to load list of designers",
        cause,
    )
