/*
 * Visitor run by DragAndDropTargetNode.enterDescendants on the nodes it traverses. It asks each
 * attached node's targetProvider for a target built from the event, stores the result as that
 * node's selfTarget, registers accepting nodes with the owner's DragAndDropManager, and records in
 * the shared result whether any node accepted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DragEnterVisitor extends Lambda implements Function1 {
    public final DragAndDropEvent event;
    public final DragAndDropTargetNode owner;
    /**
     * Shared with enterDescendants, which reads value after the traversal; this visitor can only
     * turn it to true.
     */
    public final DragEnterVisitorResult found;

    public DragEnterVisitor(DragAndDropEvent dragAndDropEvent, DragAndDropTargetNode dragAndDropTargetNode, DragEnterVisitorResult dragEnterVisitorResult) {
        super(1);
        this.event = dragAndDropEvent;
        this.owner = dragAndDropTargetNode;
        this.found = dragEnterVisitorResult;
    }

    @Override
    public Object invoke(Object obj) {
        return visitNode((DragAndDropTargetNode) obj);
    }

    public final TraversalControl visitNode(DragAndDropTargetNode dragAndDropTargetNode) {
        DragAndDropTarget dragAndDropTarget;
        // Detached nodes and their whole subtrees get no target and are not registered.
        if (!dragAndDropTargetNode.isAttached()) {
            return TraversalControl.SkipSubtreeAndContinueTraversal;
        }
        // A target left over from before fails the run with IllegalStateException, so onReset or
        // DragExitVisitor must have cleared it.
        if (DragAndDropTargetNode.access$getSelfTarget$p(dragAndDropTargetNode) != null) {
            InlineChecksKt.throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session");
        }
        // A node without a provider simply gets no target.
        Function1 function1 = DragAndDropTargetNode.access$getTargetProvider$p(dragAndDropTargetNode);
        if (function1 != null) {
            dragAndDropTarget = (DragAndDropTarget) function1.invoke(this.event);
        } else {
            dragAndDropTarget = null;
        }
        DragAndDropTargetNode.access$setSelfTarget$p(dragAndDropTargetNode, dragAndDropTarget);
        boolean z = true;
        if (DragAndDropTargetNode.access$getSelfTarget$p(dragAndDropTargetNode) != null) {
            DragAndDropTargetNode.access$getDragAndDropManager(this.owner).registerTarget(dragAndDropTargetNode);
        } else {
            z = false;
        }
        // The OR keeps true once set; for nodes returning null, a target and null in turn, value
        // ends true and only the second node is registered.
        this.found.value = this.found.value || z;
        // Children are still visited when this node declined.
        return TraversalControl.ContinueTraversal;
    }
}
