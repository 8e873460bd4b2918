/*
 * Property reference to ProjectYarnState.projectYarns, carrying its JVM getter signature and a
 * shared INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class ProjectYarnsProperty : PropertyReference1Impl(
    ProjectYarnState::class.java,
    "projectYarns",
    "getProjectYarns()Ljava/util/List;",
    0
) {

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a ProjectYarnState fails this cast.
        return (receiver as ProjectYarnState).projectYarns
    }

    companion object {
        @JvmField
        val INSTANCE = ProjectYarnsProperty()
    }
}
