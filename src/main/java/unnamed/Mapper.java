/*
 * Single-method contract that maps one untyped object to another.
 */
package unnamed;

public interface Mapper {
    Object map(Object from);
}
