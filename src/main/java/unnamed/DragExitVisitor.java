/*
 * Visitor used by DragAndDropTargetNode.onExitAll: for each attached node it sends onExitAll to
 * the node's own target, then clears selfTarget and currentTarget so that DragEnterVisitor's null
 * check passes on a later run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DragExitVisitor extends Lambda implements Function1 {
    public final DragAndDropEvent event;

    public DragExitVisitor(DragAndDropEvent dragAndDropEvent) {
        super(1);
        this.event = dragAndDropEvent;
    }

    @Override
    public Object invoke(Object obj) {
        return visitNode((DragAndDropTargetNode) obj);
    }

    public final TraversalControl visitNode(DragAndDropTargetNode dragAndDropTargetNode) {
        // Detached nodes and their subtrees keep whatever state they hold.
        if (!dragAndDropTargetNode.getNode().isAttached()) {
            return TraversalControl.SkipSubtreeAndContinueTraversal;
        }
        DragAndDropTarget dragAndDropTarget = DragAndDropTargetNode.access$getSelfTarget$p(dragAndDropTargetNode);
        if (dragAndDropTarget != null) {
            dragAndDropTarget.onExitAll(this.event);
        }
        // Cleared even when no target was set.
        DragAndDropTargetNode.access$setSelfTarget$p(dragAndDropTargetNode, null);
        DragAndDropTargetNode.setCurrentTarget(dragAndDropTargetNode, null);
        return TraversalControl.ContinueTraversal;
    }
}
