package unnamed

/**
 * Why a pattern's details are shown, which decides how PatternViewModel loads it: DRAFT observes
 * a designer's draft, every other mode fetches one fixed version.
 */
enum class PatternMode {
    STORE,
    PURCHASED,
    PROJECT,
    PROJECT_EDIT,
    DRAFT,
    SELECTING_FOR_PROJECT,
}

/** PatternMode under the name the details screen reads it by. */
typealias PatternSource = PatternMode
