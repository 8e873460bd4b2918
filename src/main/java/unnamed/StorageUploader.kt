package unnamed

/** KnittingRepository's upload of a stream to storage, under the name the yarn form calls it by. */
typealias StorageUploader = KnittingRepository
