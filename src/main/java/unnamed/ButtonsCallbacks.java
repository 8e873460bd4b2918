/*
 * Adds no members of its own; it only extends y06.
 */
package unnamed;

public interface ButtonsCallbacks extends y06 {
}
