/*
 * Callbacks for selecting and clearing a uqb filter, each answering with a boolean.
 */
package unnamed;

public interface PatternFilterListener extends ll3 {
    boolean onFilterCleared(uqb filter);

    boolean onFilterSelected(uqb filter);
}
