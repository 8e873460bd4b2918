/*
 * Search visitor used by DragAndDropTargetNode.onEntered to find the descendant an event lands on.
 * The first visited node that the owner's manager reports as eligible and whose bounds contain the
 * event position is stored in found, and the traversal stops there.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DropTargetFinder extends Lambda implements Function1 {
    /**
     * Written only on a match; it stays null when no node qualifies, which onEntered treats as
     * staying on selfTarget.
     */
    public final ObjectRef found;
    public final DragAndDropTargetNode owner;
    public final DragAndDropEvent event;

    public DropTargetFinder(ObjectRef objectRef, DragAndDropTargetNode dragAndDropTargetNode, DragAndDropEvent dragAndDropEvent) {
        super(1);
        this.found = objectRef;
        this.owner = dragAndDropTargetNode;
        this.event = dragAndDropEvent;
    }

    @Override
    public Object invoke(Object obj) {
        return findDropTarget((TraversableNode) obj);
    }

    public final TraversalControl findDropTarget(TraversableNode traversableNode) {
        // The cast holds because onEntered traverses by this class's shared traversal key.
        DragAndDropTargetNode dragAndDropTargetNode = (DragAndDropTargetNode) traversableNode;
        if (DragAndDropTargetNode.access$getDragAndDropManager(this.owner).isEligible(dragAndDropTargetNode) && DragAndDropNodesKt.isTargetFor(dragAndDropTargetNode, DragAndDropEvent_androidKt.m2588getPositionF1C5BW0(this.event))) {
            this.found.element = traversableNode;
            // Cancelling means later nodes in traversal order are never checked, so the first
            // match wins.
            return TraversalControl.CancelTraversal;
        }
        return TraversalControl.ContinueTraversal;
    }
}
