/*
 * Serializable model of a knitter's profile, built from a Firestore document by its companion
 * mapper.
 */
package no.velmetia.knit.models

import com.google.firebase.firestore.DocumentSnapshot
import java.io.Serializable

data class KnitterProfile(
    var displayName: String? = null
) : Serializable{
    companion object {
        fun knitterProfileMapper(doc: DocumentSnapshot): KnitterProfile {
            return  KnitterProfile(
                displayName = doc.getString("displayName")
            )
        }
    }
}
