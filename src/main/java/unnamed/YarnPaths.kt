package unnamed

import no.velmetia.knit.models.yarn.Yarn

/** Where a yarn's photos are kept in storage (the folder YarnRepository.deleteYarnImage deletes from). */
object YarnPaths {
    fun buildPath(userId: String, yarnId: Yarn.Id): String = "Users/$userId/${yarnId.value}/Images"
}
