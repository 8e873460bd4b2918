package unnamed

import no.velmetia.knit.models.yarn.CompletingProjectYarn

/** ProjectsViewModel's name for a project yarn with the amount left after completing. */
typealias YarnWithReservation = CompletingProjectYarn
