/*
 * Marker interface extending g7e without adding members of its own.
 */
package unnamed;

public interface Marker extends g7e {

}
