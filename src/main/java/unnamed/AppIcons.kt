package unnamed

import no.velmetia.knit.R

/** The drawables the shared bars use for their actions. */
object AppIcons {
    val openExternal: Int = R.drawable.ic_open_external_link
}
