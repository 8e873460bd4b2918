package unnamed

/** The KNIT Plus features a click can ask for; a user without Plus is offered it first. */
class PlusFeature private constructor() {
    enum class Type { onboarding, scanPattern, yarnStorage, needleStorage, offline, addProjectNeedles, rowCounter }
}
