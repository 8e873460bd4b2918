/*
 * Maps a value to another Object, given a ComponentHost passed as source.
 */
package unnamed;

public interface ValueMapper {
    Object map(Object value, ComponentHost source);
}
