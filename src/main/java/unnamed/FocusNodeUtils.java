/*
 * Static helpers that reach a FocusTargetNode's focus owner. clearFocusOf and getFocusStateOf go
 * through ml3.p(node) and call j(node) or d(). findFocusState follows w().W1() and checks each
 * link for null.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

public abstract class FocusNodeUtils {
    public static final void clearFocusOf(FocusTargetNode node) {
        // Whatever j(node) returns is discarded.
        ml3.p(node).getFocusOwner().j(node);
    }

    public static final r75 getFocusStateOf(FocusTargetNode node) {
        return ml3.p(node).getFocusOwner().d();
    }

    // Walks coordinator -> layout node -> owner; yields null when any link is missing.
    public static final r75 findFocusState(FocusTargetNode node) {
        NodeCoordinator coordinator = node.w().W1();
        if (coordinator != null) {
            ib7 layoutNode = coordinator.M1();
            if (layoutNode != null) {
                uj9 owner = layoutNode.y0();
                if (owner != null) {
                    h75 focusOwner = owner.getFocusOwner();
                    if (focusOwner != null) {
                        return focusOwner.d();
                    }
                }
            }
        }
        return null;
    }
}
