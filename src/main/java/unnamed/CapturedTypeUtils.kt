package unnamed

fun captureTypeArguments(type: UnwrappedType, status: CaptureStatus): List<TypeProjection>? {
    // Arguments are paired with parameters by index below, so a type whose argument count differs
    // from its parameter count is not captured.
    if (type.arguments.size != type.constructor.parameters.size) return null

    val originalArguments = type.arguments
    // A type with no arguments has nothing to capture and returns null.
    if (originalArguments.isEmpty()) return null
    // Nothing to capture when every argument is invariant
    if (originalArguments.all { it.projectionKind == Variance.INVARIANT }) return null

    val originalEnumeratedArguments = originalArguments.withIndex().map { (i, arg) ->
        type.constructor.parameters[i] to arg
    }

    // Replace each non-invariant argument with a captured type; the type of an in projection
    // becomes the captured type's lower bound
    val newArguments = originalEnumeratedArguments.map { (param, projection) ->
        if (projection.projectionKind == Variance.INVARIANT) {
            projection
        } else {
            // A star projection has no type to use as a bound, and an out projection's type is
            // added as an upper bound further down instead.
            val typeBounds = if (projection.isStarProjection || projection.projectionKind != Variance.IN_VARIANCE) {
                null
            } else {
                projection.type.unwrap()
            }

            NewCapturedType(status, typeBounds, projection, param).asTypeProjection()
        }
    }

    // Substitutes the type's parameters with the new arguments, so bounds that refer to
    // other parameters use the captured types
    val capturedArgumentsFilter = TypeConstructorSubstitution.create(type.constructor, newArguments)
    val capturedArgumentsFilterUnwrapped = capturedArgumentsFilter.substitution

    // Populate the supertypes of each captured argument
    for (i in originalArguments.indices) {
        val originalArg = originalArguments[i]

        // Invariant arguments were kept as they were, so they are not captured types and have no
        // supertypes to set.
        if (originalArg.projectionKind == Variance.INVARIANT) continue

        val constructorParam = type.constructor.parameters[i]
        val upperBounds = constructorParam.upperBounds.map {
            // Parameter bounds may mention other parameters, so each bound is rewritten with the
            // captured arguments before it becomes a supertype.
            val approximatedUpperBound = capturedArgumentsFilterUnwrapped.substitute(it, Variance.INVARIANT).unwrap()
            CapturedTypeApproximation.approximate(approximatedUpperBound)
        }.toMutableList()

        // The type of an out projection is an upper bound as well
        if (!originalArg.isStarProjection && originalArg.projectionKind == Variance.OUT_VARIANCE) {
            upperBounds.add(CapturedTypeApproximation.approximate(originalArg.type.unwrap()))
        }

        val newType = newArguments[i].type
        // This cast holds only because invariant positions were skipped above; every other
        // position was built as a NewCapturedType.
        val capturedTypeConstructor = (newType as NewCapturedType).constructor
        // Supertypes are set only after every captured type exists, because a bound may refer to
        // another captured argument.
        capturedTypeConstructor.initializeSupertypes(upperBounds)
    }

    return newArguments
}

/**
 * Captures the type arguments of [type] and returns the type with the captured arguments,
 * or null when there is nothing to capture
 */
fun captureAndApproximate(type: SimpleType, status: CaptureStatus): SimpleType? {
    val capturedArguments = captureTypeArguments(type, status)
    return if (capturedArguments != null) type.withArguments(capturedArguments) else null
}

/**
 * Copy a [KotlinType] and substitute its type arguments
 */
fun UnwrappedType.withArguments(arguments: List<TypeProjection>): SimpleType =
    KotlinTypeFactory.simpleType(attributes, constructor, arguments, isMarkedNullable)
