/*
 * Element that can hand out its TextLayout through getLayout.
 */
package unnamed;

public interface TextLayoutSource extends Element {
    TextLayout getLayout();
}
