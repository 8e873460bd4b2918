/*
 * Holds only an empty nested class, Empty; neither class has members.
 */
package unnamed;

public abstract class Placeholder {

    public static final class Empty {
    }
}
