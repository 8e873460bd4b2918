/*
 * Supplies a SecondInjectedService by resolving it from the dependency scope of the given
 * component, passing the optional qualifier and parameter supplier through.
 */
package no.velmetia.knit.activities

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import unnamed.ComponentScopes
import unnamed.DependencyQualifier
import unnamed.SecondInjectedService

internal class SecondInjectedServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: Function0<*>?
) : Function0<SecondInjectedService> {

    override fun invoke(): SecondInjectedService {
        // The scope is looked up on each call, so this object holds only the component and not its
        // scope.
        return ComponentScopes.scopeOf(callbacks).resolve<SecondInjectedService>(SecondInjectedService::class, qualifier, parameters)
    }
}
