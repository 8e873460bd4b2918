package unnamed

import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/**
 * Looks up a serializer by value for each non-null element of the collection and returns the
 * common one, or the `String` serializer for a collection without non-null elements.
 * The result is wrapped into nullable when the collection contains at least one null.
 *
 * An exception is thrown if different element serializers are found, since such a collection
 * can't be serialized.
 */
@Suppress("UNCHECKED_CAST")
private fun Collection<*>.commonSerializer(module: SerializersModule): KSerializer<Any> {
  // Null elements are skipped, so an empty or all-null collection falls back to the String
  // serializer.
  val serializableValues = filterNotNull().map { value -> serializerForValue(value, module) }
  // Ensure that we don't have multiple serializers for the same type
  val serializers =
    serializableValues
      .distinctBy { it.descriptor.serialName }
      .also {
        if (it.size > 1) {
          error(
            "Serializing collections of different element types is not yet supported. " +
              "Selected serializers: ${it.map { it.descriptor.serialName }}"
          )
        }
      }
  var result: KSerializer<Any> =
    (serializers.firstOrNull() ?: String.serializer()) as KSerializer<Any>
  // For example, listOf(1, null) yields the Int serializer made nullable.
  if (!result.descriptor.isNullable && any { it == null }) {
    result = result.nullable as KSerializer<Any>
  }
  return result
}

/**
 * Returns a serializer for the runtime value using
 * 1. builtin serializers for `null`/`List`/`Array`/`Set`/`Map`
 * 2. the contextual serializer of the provided [SerializersModule]
 * 3. `serializer()` of the value's class as final fallback
 */
@Suppress("UNCHECKED_CAST")
fun serializerForValue(value: Any?, module: SerializersModule): KSerializer<Any> =
  when (value) {
    null -> String.serializer().nullable
    is List<*> -> ListSerializer(value.commonSerializer(module))
    is Array<*> ->
      value.firstOrNull()?.let { serializerForValue(it, module) }
        ?: ListSerializer(String.serializer())
    is Set<*> -> SetSerializer(value.commonSerializer(module))
    is Map<*, *> ->
      MapSerializer(value.keys.commonSerializer(module), value.values.commonSerializer(module))
    else -> module.getContextual(value::class) ?: value::class.serializer()
  } as KSerializer<Any>

@Suppress("UNCHECKED_CAST")
private fun KSerializer<Any>.nullableIfNeeded(typeInfo: TypeInfo): KSerializer<Any> =
  if (typeInfo.kotlinType?.isMarkedNullable == true) nullable as KSerializer<Any> else this

/**
 * Returns a serializer for the type using
 * 1. the module's serializer for the Kotlin type if it has type arguments
 * 2. the contextual serializer of the provided [SerializersModule]
 * 3. `serializer()` of the type's class as final fallback
 *
 * The serializers of 2. and 3. are made nullable if the type is marked nullable.
 */
@Suppress("UNCHECKED_CAST")
fun serializerForType(typeInfo: TypeInfo, module: SerializersModule): KSerializer<*> {
  typeInfo.kotlinType?.let { type ->
    val serializer = if (type.arguments.isEmpty()) null else module.serializerOrNull(type)
    if (serializer != null) return serializer
  }

  module.getContextual(typeInfo.type)?.let {
    return (it as KSerializer<Any>).nullableIfNeeded(typeInfo)
  }

  // Throws when the type's class has no serializer.
  return (typeInfo.type.serializer() as KSerializer<Any>).nullableIfNeeded(typeInfo)
}
