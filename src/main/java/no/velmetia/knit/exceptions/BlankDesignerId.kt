package no.velmetia.knit.exceptions

import no.velmetia.knit.models.KnitDesigner

/**
 * Thrown when a designer id is blank.
 *
 * @param designer The designer that navigation was attempted to.
 */
class BlankDesignerId(
    designer: KnitDesigner,
) : Exception("Attempt to navigate to designer with blank designer ID. Designer object: $designer")
