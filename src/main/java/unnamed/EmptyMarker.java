/*
 * Declares an abstract class with no fields or methods, so it holds no state and cannot be
 * instantiated itself.
 */
package unnamed;

public abstract class EmptyMarker {
}
