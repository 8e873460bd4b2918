/*
 * When a user is present, resets the lifecycle holder and then loads projects for that user's uid.
 * Without a user, nothing runs.
 */
package no.velmetia.knit.activities

import androidx.compose.runtime.State

suspend fun projectSyncCoroutine(
    mainActivity: MainActivity,
    userState: State<*>
) {
    userState.userStateOf()?.let {
    with(getLifecycleHolderOf(mainActivity)) {
        resetLifecycle()

        with(getProjectViewModelOf(mainActivity)) {
            loadProjectsFor(it.uid)

        }

    }
    }
}
