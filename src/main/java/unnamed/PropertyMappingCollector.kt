/*
 * Emits the given property of each incoming value to the wrapped collector, turning a Flow<S> into
 * a Flow<T>.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

internal class PropertyMappingCollector<S, T>(
    private val collector: FlowCollector<T>,
    private val property: KProperty1<S, T>
) : FlowCollector<S> {
    override suspend fun emit(value: S) {
        collector.emit(property.get(value))
    }
}
