/*
 * Supplies a CounterListState by resolving it from the dependency scope of the given component,
 * passing the optional qualifier and parameter supplier through.
 */
package no.velmetia.knit.activities

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import unnamed.ComponentScopes
import unnamed.CounterListState
import unnamed.DependencyQualifier

internal class ThirdInjectedServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: Function0<*>?
) : Function0<CounterListState> {

    override fun invoke(): CounterListState {
        // The scope is looked up on each call, so this object holds only the component and not its
        // scope.
        return ComponentScopes.scopeOf(callbacks).resolve<CounterListState>(CounterListState::class, qualifier, parameters)
    }
}
