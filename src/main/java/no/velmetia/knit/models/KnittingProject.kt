/*
 * Defines the Firestore model of a knitting project and turns a DocumentSnapshot into it. Every
 * constructor parameter has a default so Firestore can build the class without arguments. The
 * companion mapper reads plain fields with typed getters and reads lists or nested objects by
 * deserializing the whole document into one-field wrapper classes. Missing values fall back to the
 * same defaults, except startedDate, which becomes null rather than today. A bad needles list is
 * logged and emptied, and any other parse failure logs an error and yields null for the whole
 * project.
 */
package no.velmetia.knit.models

import android.content.Context
import android.net.Uri
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.ServerTimestamp
import java.time.LocalDate
import java.util.Locale
import no.velmetia.knit.domain.ProjectFolder
import unnamed.Logger
import unnamed.TimestampUtils

/**
 * Represents a knitting project.
 */
data class KnittingProject(
    @DocumentId val id: String = "",
    val title: String = "",
    @ServerTimestamp val createdAt: Timestamp? = null,
    @ServerTimestamp val updatedAt: Timestamp? = null,
    val draft: Boolean = false,
    val state: KnittingProjectState = KnittingProjectState.active,
    @ServerTimestamp val startedDate: Timestamp? = TimestampUtils.fromLocalDate(LocalDate.now()),
    val finishedDate: Timestamp? = null,
    val patternId: String? = null,
    /**
     * The version of the pattern this project is referencing.
     */
    val versionId: String? = null,
    /**
     * Version ids whose updates are ignored.
     */
    val ignoredVersionIds: List<String> = emptyList(),
    val size: String? = null,

    val selectedSizes: List<String> = emptyList(),
    val needles: List<KnittingNeedle> = emptyList(),
    val yarn: List<LegacyProjectYarn> = emptyList(),
    val notes: String = "",
    val gauge: KnittingProjectGauge? = null,
    val currentPageIndex: Int? = null,
    val patternLanguage: String? = null,
    // Whether the user has been presented with language updates for this project.
    val hasPresentedLanguageUpdate: Boolean = false,

    val patternProgress: List<String> = emptyList(),
    val fallbackImage: String? = null,
    val photoAttachments: List<StorageFileMetadata> = emptyList(),
    val patternAttachment: StorageFileMetadata? = null,
    val counters: List<Counter> = emptyList(),
    val folderId: ProjectFolder.Id = ProjectFolder.Id(""),
    val rulers: List<Ruler> = emptyList(),
    val includeOffline: Boolean = true,
) {
    /**
     * Returns an empty string when there is no start date, whereas finishedDatePrettified returns
     * null in that case, so callers handle the two differently.
     */
    fun startDatePrettified(context: Context): String {
        return startedDate?.toDate()?.let {
            TimestampUtils.formatDate(it, context)
        } ?: ""
    }

    fun finishedDatePrettified(context: Context): String? {
        return finishedDate?.toDate()?.let {
            TimestampUtils.formatDate(it, context)
        }
    }

    /**
     * mapNotNull drops attachments whose path is null, so the result can be shorter than
     * photoAttachments.
     */
    fun photoAttachmentsAsUris(): List<Uri> = this.photoAttachments.mapNotNull { it.path?.let(Uri::parse) }

    // Firebase-ready structures to simplify the mapping of data into and out of Firestore
    @IgnoreExtraProperties
    data class Gauge(
        val gauge: KnittingProjectGauge? = null
    )

    /**
     * Like the other wrappers, this has one property named after a document field, so toObject
     * fills only that field and IgnoreExtraProperties skips the rest of the document without
     * warnings.
     */
    @IgnoreExtraProperties
    data class Rulers(
        val rulers: List<Ruler> = emptyList()
    )

    /**
     * The list is nullable so an absent field comes back as null, which the mapper turns into an
     * empty list.
     */
    @IgnoreExtraProperties
    data class Needles(
        val needles: List<KnittingNeedle>? = null
    )

    @IgnoreExtraProperties
    data class Yarn(
        val yarn: List<LegacyProjectYarn>? = null
    )

    @IgnoreExtraProperties
    data class PatternProgress(
        val patternProgress: List<String> = emptyList()
    )

    @IgnoreExtraProperties
    data class PhotoAttachment(
        val photoAttachments: List<StorageFileMetadata>? = null
    )

    @IgnoreExtraProperties
    data class PatternAttachment(
        val patternAttachment: StorageFileMetadata? = null
    )

    @IgnoreExtraProperties
    data class Counters(
        val counters: List<Counter> = emptyList()
    )

    @IgnoreExtraProperties
    data class IgnoredVersionIds(
        val ignoredVersionIds: List<String> = emptyList()
    )

    @IgnoreExtraProperties
    data class SelectedSizes(
        val selectedSizes: List<String> = emptyList()
    )

    companion object {
        /**
         * Maps a Firestore document into a KnittingProject.
         *
         * @param doc Firestore document
         * @return the project, or null if the document could not be parsed
         */
        fun projectMapper(doc: DocumentSnapshot): KnittingProject? {
            try {
                // Lowercasing with Locale.ROOT keeps the comparison independent of the device
                // locale. For example, "Done" becomes "done" and maps to finished, and "ACTIVE"
                // becomes "active".
                val state = doc.getString("state")
                return KnittingProject(
                    id = doc.id,
                    title = (doc.getString("title") ?: ""),
                    createdAt = doc.getTimestamp("createdAt"),
                    updatedAt = doc.getTimestamp("updatedAt"),
                    draft = doc.getBoolean("draft") ?: false,
                    // Defaults to active
                    state = state?.lowercase(Locale.ROOT)?.let { stateStr ->
                        if (stateStr == "done") {
                            KnittingProjectState.finished
                        } else {
                            // Only strings equal to an enum constant name pass valueOf. Any other
                            // string throws, the outer catch runs, and the whole project maps to
                            // null instead of just this field.
                            KnittingProjectState.valueOf(stateStr)
                        }
                    } ?: KnittingProjectState.active,
                    startedDate = doc.getTimestamp("startedDate"),
                    finishedDate = doc.getTimestamp("finishedDate"),
                    patternId = doc.getString("patternId"),
                    versionId = doc.getString("versionId"),
                    size = doc.getString("size"),
                    selectedSizes = doc.toObject(SelectedSizes::class.java)?.selectedSizes
                        ?: emptyList(),
                    needles = try {
                        // Needles get their own try so a malformed needles entry does not discard
                        // the rest of the project.
                        doc.toObject(Needles::class.java)?.needles
                    } catch (e: Exception) {
                        Logger.logger.warn("Project with invalid needles found: ${doc.id}")
                        // The list is emptied, not left as is, so the project still loads with no
                        // needles after the warning.
                        emptyList()
                    } ?: emptyList(),
                    yarn = doc.toObject(Yarn::class.java)?.yarn ?: emptyList(),
                    notes = doc.getString("notes") ?: "",
                    gauge = doc.toObject(Gauge::class.java)?.gauge,
                    currentPageIndex = doc.getLong("currentPageIndex")?.toInt(),
                    fallbackImage = doc.getString("fallbackImage"),
                    photoAttachments = doc.toObject(PhotoAttachment::class.java)?.photoAttachments
                        ?: emptyList(),
                    patternAttachment = doc.toObject(PatternAttachment::class.java)?.patternAttachment,
                    patternProgress = doc.toObject(PatternProgress::class.java)?.patternProgress
                        ?: emptyList(),

                    ignoredVersionIds = doc.toObject(IgnoredVersionIds::class.java)?.ignoredVersionIds
                        ?: emptyList(),

                    patternLanguage = doc.getString("patternLanguage"),
                    hasPresentedLanguageUpdate = doc.getBoolean("hasPresentedLanguageUpdate")
                        ?: false,
                    counters = doc.toObject(Counters::class.java)?.counters ?: emptyList(),
                    folderId = ProjectFolder.Id(doc.getString("folderId") ?: ""),
                    rulers = doc.toObject(Rulers::class.java)?.rulers ?: emptyList(),
                    includeOffline = doc.getBoolean("includeOffline") ?: true,
                )
            } catch (e: Exception) {
                // This catches failures from every other field, such as an unknown state or a
                // field of the wrong type. It logs the document id so the bad record can be found.
                Logger.logger.error(e,
                    "Unable to parse project (ID ${doc.id}). Data in project may be invalid.")
                // Callers must handle null, which means this document could not be parsed. A
                // missing document field alone never causes it, because each absent field gets a
                // default.
                return null
            }
        }
    }
}
