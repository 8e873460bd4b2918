package unnamed

import no.velmetia.knit.domain.PatternVersion

/** A newer version of a project's pattern, as the upgrade sheet offers it. */
data class PatternVersionUpdate(val newVersion: PatternVersion)
