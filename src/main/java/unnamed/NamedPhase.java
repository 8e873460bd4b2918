/*
 * An immutable holder of one name. toString renders it quoted, e.g. "parse" gives Phase('parse').
 */
package unnamed;

public final class NamedPhase {
    public final String name;

    public NamedPhase(String name) {
        Intrinsics.h(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "Phase('" + this.name + "')";
    }
}
