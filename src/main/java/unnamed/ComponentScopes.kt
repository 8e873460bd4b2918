/*
 * Wraps the Koin scope of an Android component. scopeOf reads the scope from the component's
 * callbacks, and resolve then looks up instances in that scope by class and optional qualifier.
 */
package unnamed

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope

/** The Koin scope of an Android component, as the component's injected services look it up. */
class ComponentScopes private constructor(private val scope: Scope) {

    /**
     * The parameters function is cast unchecked to Koin's parameter definition type and handed on
     * as it is, so null means no parameters.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(clazz: KClass<*>, qualifier: DependencyQualifier?, parameters: Function0<*>?): T =
        scope.get(clazz, qualifier, parameters as ParametersDefinition?)

    companion object {
        @OptIn(KoinInternalApi::class)
        fun scopeOf(callbacks: ComponentCallbacks): ComponentScopes = ComponentScopes(callbacks.getKoinScope())
    }
}
