/*
 * Pairs a project yarn with the yarn quantity still remaining for it.
 */
package no.velmetia.knit.models.yarn

data class CompletingProjectYarn(
    val projectYarn: ProjectYarn,
    val remainingYarnQuantity: YarnQuantity
)
