/*
 * Adds to BaseState a way to ask whether a filter is enabled.
 */
package unnamed;

public interface FilterState extends BaseState {
    boolean isEnabled();
}
