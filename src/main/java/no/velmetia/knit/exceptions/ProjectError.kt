/*
 * Overrides message and cause as properties instead of passing them to IllegalStateException's
 * constructor.
 */
package no.velmetia.knit.exceptions

class ProjectError(
    override val message: String,
    override val cause: Throwable? = null,
) : IllegalStateException()
