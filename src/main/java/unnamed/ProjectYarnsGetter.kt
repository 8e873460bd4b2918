/*
 * Casts the value to ProjectYarnState and returns its projectYarns.
 */
package unnamed

object ProjectYarnsGetter {
    operator fun get(actual: Any?): Any? = (actual as ProjectYarnState).projectYarns
}
