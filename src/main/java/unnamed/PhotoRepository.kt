package unnamed

/**
 * The name ProjectsViewModel2 gives the project repository for a project's files: the photos of a
 * finished project and the local data of a project kept offline are ProjectRepository's members,
 * and Koin serves it under this name too.
 */
typealias PhotoRepository = ProjectRepository
