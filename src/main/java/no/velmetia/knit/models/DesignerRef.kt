package no.velmetia.knit.models

import com.google.firebase.firestore.IgnoreExtraProperties
import java.io.Serializable

/**
 * The designer a published pattern names: the designer document's id and the name shown.
 */
@IgnoreExtraProperties
data class DesignerRef(
    val id: String? = null,
    val name: String? = null,
) : Serializable
