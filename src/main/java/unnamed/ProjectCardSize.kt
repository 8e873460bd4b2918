package unnamed

/**
 * The sizes ProjectCardKt.ProjectCard draws: Full, the wide card of the active projects, and Half,
 * the small square card of the other rows and the see-all grid. The Kotlin screens name it
 * ProjectCardType.
 */
enum class ProjectCardSize { Full, Half }

typealias ProjectCardType = ProjectCardSize
