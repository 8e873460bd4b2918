package no.velmetia.knit.domain

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.ServerTimestamp
import java.io.Serializable

/**
 * POJO-style data class to represent commit (version) metadata.
 */
@IgnoreExtraProperties
data class PatternVersion(
    @DocumentId
    val id: String = "",
    val commitMessage: String = "",
    @ServerTimestamp
    val createdAt: Timestamp = Timestamp(0, 0),
    val versionName: String = "",
) : Serializable
