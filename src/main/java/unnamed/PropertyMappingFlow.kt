/*
 * Maps a source flow through a property lazily: each collect wraps the collector in a
 * PropertyMappingCollector and then collects the source.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KProperty1

internal class PropertyMappingFlow<S, T>(
    private val source: Flow<S>,
    private val property: KProperty1<S, T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(PropertyMappingCollector(collector, property))
    }
}
