package unnamed

/** ProjectsViewModel's name for the repository whose snapshot flows list the projects. */
typealias ProjectsFirebaseService = ProjectRepository2
