/*
 * Supplies a FirstInjectedService by resolving it from the dependency scope of the given
 * component, passing the optional qualifier and parameter supplier through.
 */
package no.velmetia.knit.activities

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import unnamed.ComponentScopes
import unnamed.DependencyQualifier
import unnamed.FirstInjectedService

internal class FirstInjectedServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: Function0<*>?
) : Function0<FirstInjectedService> {

    override fun invoke(): FirstInjectedService {
        // The scope is looked up on each call, so this object holds only the component and not its
        // scope.
        return ComponentScopes.scopeOf(callbacks).resolve<FirstInjectedService>(FirstInjectedService::class, qualifier, parameters)
    }
}
