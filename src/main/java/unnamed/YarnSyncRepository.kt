package unnamed

/**
 * The name ProjectsViewModel and KnittingProjectViewModel give the project repository: finishing
 * a project (which deducts its yarn from the stash), planning, starting, offline and deleting are
 * ProjectRepository's members, and Koin serves it under this name too.
 */
typealias YarnSyncRepository = ProjectRepository
