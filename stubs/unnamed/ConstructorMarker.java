package unnamed;

/** Invented name of kotlin.jvm.internal.DefaultConstructorMarker: the type of the synthetic constructor parameter (always null). */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
