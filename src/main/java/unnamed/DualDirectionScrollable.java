/*
 * Joins the horizontal and vertical scrollable contracts into one type without adding members.
 */
package unnamed;

public interface DualDirectionScrollable extends HorizontalScrollable, VerticalScrollable {
}
