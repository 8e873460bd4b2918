package unnamed

/**
 * Made by MainActivity for each activity instance; nothing in the build reads it yet.
 */
class LifecycleHolder
