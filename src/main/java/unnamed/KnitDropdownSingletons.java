package unnamed;

/**
 * The shared lambdas of KnitDropdown.kt. getLambda() is the icon of rows that have none but keep an
 * icon's room (DropdownItem.i()): an empty space as wide as an icon, so their labels line up.
 */
public final class KnitDropdownSingletons {
    public static final KnitDropdownSingletons INSTANCE = new KnitDropdownSingletons();

    private final af5 lambda = d02.c(-1408226034, false, (af5) (composer, changed) -> {
        uwc.h(p04.j(24), (he2) composer, 6);
        return sde.a;
    });

    private KnitDropdownSingletons() {}

    public final af5 getLambda() {
        return lambda;
    }
}
