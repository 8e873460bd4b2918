/*
 * Yarn entry whose type, color and batch may be null.
 */
package no.velmetia.knit.models

import java.util.UUID

data class LegacyProjectYarn(
    val id: String = UUID.randomUUID().toString(),
    val type: String? = "",
    val color: String? = null,
    val batch: String? = null,
)
