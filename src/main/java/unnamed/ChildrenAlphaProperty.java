/*
 * Exposes the shared alpha of a ViewGroup's children as a Float property, published once as
 * CHILDREN_ALPHA.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

// The alpha is remembered as a view tag and applied to every child of the group.
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override // android.util.Property
    public Float get(ViewGroup viewGroup) {
        Float alpha = (Float) viewGroup.getTag(ViewTagIds.childrenAlphaTag);
        // A group whose alpha was never set reports 1.0f, fully opaque.
        return alpha != null ? alpha : Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public void set(ViewGroup viewGroup, Float value) {
        float alpha = value.floatValue();
        // Only children present at this call get the alpha; a child added later keeps its own
        // alpha until set runs again, even though get already reports the stored value.
        viewGroup.setTag(ViewTagIds.childrenAlphaTag, Float.valueOf(alpha));
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
