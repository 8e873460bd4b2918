package unnamed

import no.velmetia.knit.models.yarn.YarnWithUsage

/** The yarns of one brand and type, each with its use in projects. */
data class YarnGroup(val key: YarnFilter, val usages: List<YarnWithUsage>)
