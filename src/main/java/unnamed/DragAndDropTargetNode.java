/*
 * Routes drag-and-drop events through a tree of nodes of this class. Each node may hold its own
 * target (selfTarget), supplied by targetProvider, and remembers in currentTarget the descendant
 * node the pointer is over. enterDescendants runs DragEnterVisitor to ask each attached node for a
 * target and register it, and onEntered uses DropTargetFinder to pick the descendant under the
 * event position, passing enter and exit calls between this node's target and that child. onMoved,
 * onExited and onDrop follow currentTarget downward and fall back to selfTarget, while onEnded
 * notifies both. onExitAll and onReset clear selfTarget and currentTarget, which DragEnterVisitor
 * requires before it runs again.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DragAndDropTargetNode extends Modifier.Node implements TraversableNode, ModifierNodeHost, DragAndDropTarget, DragAndDropModifierNode {
    public static final Companion companion = new Companion(null);
    public static final int MAX_DEPTH = 8;
    /**
     * Descendant node that receives events in place of this node's own target; null means events
     * belong to selfTarget. onEntered sets it, and onExited, onEnded, onReset and DragExitVisitor
     * clear it.
     */
    public DragAndDropTargetNode currentTarget;
    public Function2 dragCallback;
    /**
     * Last value passed to updatePosition; starts at PackedPosition's default and is read through
     * getLastPosition.
     */
    public long lastPosition;
    /**
     * Every instance returns the same NodeKey singleton from getTraversalKey, so traversals keyed
     * on it reach only nodes of this class.
     */
    public final Object nodeKey;
    /**
     * Produces this node's target from the event; a null provider or a null result leaves
     * selfTarget null in DragEnterVisitor.
     */
    public final Function1 targetProvider;
    /**
     * Target obtained from targetProvider for the running session, or null when this node declined
     * it.
     */
    public DragAndDropTarget selfTarget;

    public DragAndDropTargetNode(Function2 function2, Function1 function1) {
        this.dragCallback = function2;
        this.targetProvider = function1;
        this.nodeKey = Companion.NodeKey.INSTANCE;
        this.lastPosition = PackedPosition.Companion.getDefault();
    }

    /**
     * Bits of i choose which arguments fall back to null: value 1 drops function2 and value 2
     * drops function1, so i = 3 builds a node with neither.
     */
    public DragAndDropTargetNode(Function2 function2, Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : function2, (i & 2) != 0 ? null : function1);
    }

    /**
     * DragEnterVisitor, DragExitVisitor and DropTargetFinder reach this node's provider, targets
     * and manager through these static accessors.
     */
    public static final Function1 access$getTargetProvider$p(DragAndDropTargetNode dragAndDropTargetNode) {
        return dragAndDropTargetNode.targetProvider;
    }

    public static final DragAndDropTarget access$getSelfTarget$p(DragAndDropTargetNode dragAndDropTargetNode) {
        return dragAndDropTargetNode.selfTarget;
    }

    public static final void setCurrentTarget(DragAndDropTargetNode dragAndDropTargetNode, DragAndDropTargetNode currentTarget) {
        dragAndDropTargetNode.currentTarget = currentTarget;
    }

    public static final void access$setSelfTarget$p(DragAndDropTargetNode dragAndDropTargetNode, DragAndDropTarget selfTarget) {
        dragAndDropTargetNode.selfTarget = selfTarget;
    }

    /**
     * Fetched from the owner on every call rather than cached in a field.
     */
    private final DragAndDropManager getDragAndDropManager() {
        return DelegatableNodeKt.requireOwner(this).getDragAndDropManager();
    }

    public static final DragAndDropManager access$getDragAndDropManager(DragAndDropTargetNode dragAndDropTargetNode) {
        return dragAndDropTargetNode.getDragAndDropManager();
    }

    /**
     * Re-picks the child under the event position and moves enter and exit calls between
     * selfTarget and children so that exactly one of them is the active receiver. For example,
     * with no child active and the position now inside child C, C is entered and selfTarget is
     * exited; if a later event falls outside C and every other child, selfTarget is entered again
     * and C is exited.
     */
    @Override
    public void onEntered(DragAndDropEvent dragAndDropEvent) {
        DragAndDropTargetNode dragAndDropTargetNode = this.currentTarget;
        // Keeps the previous child only while its bounds still contain the event position;
        // otherwise it starts from null so that a new search can run.
        DragAndDropTargetNode dragAndDropTargetNode2 = (dragAndDropTargetNode == null || !DragAndDropNodesKt.isTargetFor(dragAndDropTargetNode, DragAndDropEvent_androidKt.m2588getPositionF1C5BW0(dragAndDropEvent))) ? null : dragAndDropTargetNode;
        // Only search the subtree for a new target while this node is attached.
        if (dragAndDropTargetNode2 == null && getNode().isAttached()) {
            // The finder lambda writes its first match into this holder, which stays null when no
            // descendant qualifies.
            ObjectRef objectRef = new ObjectRef();
            TraversableNodeKt.traverseDescendants(this, new DropTargetFinder(objectRef, this, dragAndDropEvent));
            dragAndDropTargetNode2 = (DragAndDropTargetNode) objectRef.element;
        }
        // Moving from self to a child: enter the child and exit this node's own target.
        if (dragAndDropTargetNode2 != null && dragAndDropTargetNode == null) {
            DragAndDropNodesKt.dispatchEntered(dragAndDropTargetNode2, dragAndDropEvent);
            DragAndDropTarget dragAndDropTarget2 = this.selfTarget;
            if (dragAndDropTarget2 != null) {
                dragAndDropTarget2.onExited(dragAndDropEvent);
            }
        } else if (dragAndDropTargetNode2 == null && dragAndDropTargetNode != null) {
            DragAndDropTarget dragAndDropTarget3 = this.selfTarget;
            if (dragAndDropTarget3 != null) {
                DragAndDropNodesKt.dispatchEntered(dragAndDropTarget3, dragAndDropEvent);
            }
            dragAndDropTargetNode.onExited(dragAndDropEvent);
        } else if (!Intrinsics.areEqual(dragAndDropTargetNode2, dragAndDropTargetNode)) {
            if (dragAndDropTargetNode2 != null) {
                DragAndDropNodesKt.dispatchEntered(dragAndDropTargetNode2, dragAndDropEvent);
            }
            if (dragAndDropTargetNode != null) {
                dragAndDropTargetNode.onExited(dragAndDropEvent);
            }
        } else if (dragAndDropTargetNode2 != null) {
            dragAndDropTargetNode2.onEntered(dragAndDropEvent);
        } else {
            DragAndDropTarget dragAndDropTarget4 = this.selfTarget;
            if (dragAndDropTarget4 != null) {
                dragAndDropTarget4.onEntered(dragAndDropEvent);
            }
        }
        // Recording the new child, or null, keeps onMoved, onExited and onDrop routed to the same
        // receiver that was just entered.
        this.currentTarget = dragAndDropTargetNode2;
    }

    public final long getLastPosition() {
        return this.lastPosition;
    }

    /**
     * A drop goes down the chain of active children; with no child, selfTarget decides, and the
     * result is false when this node has no target either.
     */
    @Override
    public boolean onDrop(DragAndDropEvent dragAndDropEvent) {
        DragAndDropTargetNode dragAndDropTargetNode = this.currentTarget;
        if (dragAndDropTargetNode == null) {
            DragAndDropTarget dragAndDropTarget = this.selfTarget;
            if (dragAndDropTarget != null) {
                return dragAndDropTarget.onDrop(dragAndDropEvent);
            }
            return false;
        }
        return dragAndDropTargetNode.onDrop(dragAndDropEvent);
    }

    @Override
    public Object getTraversalKey() {
        return this.nodeKey;
    }

    @Override
    public void updatePosition(long j) {
        this.lastPosition = j;
    }

    /**
     * Only one side hears the exit: the active child, which is then forgotten, or selfTarget when
     * no child is active. With neither, nothing happens.
     */
    @Override
    public void onExited(DragAndDropEvent dragAndDropEvent) {
        DragAndDropTarget dragAndDropTarget = this.selfTarget;
        if (dragAndDropTarget == null || this.currentTarget != null) {
            DragAndDropTargetNode dragAndDropTargetNode = this.currentTarget;
            if (dragAndDropTargetNode != null) {
                dragAndDropTargetNode.onExited(dragAndDropEvent);
                this.currentTarget = null;
                return;
            }
            return;
        }
        dragAndDropTarget.onExited(dragAndDropEvent);
    }

    /**
     * Sends onExitAll to the nodes visited by traverseChildren and wipes their session state
     * through DragExitVisitor.
     */
    @Override
    public void onExitAll(DragAndDropEvent dragAndDropEvent) {
        DragAndDropNodesKt.traverseChildren(this, new DragExitVisitor(dragAndDropEvent));
    }

    /**
     * Drops both references so that DragEnterVisitor's null check on selfTarget passes next time.
     */
    @Override
    public void onReset() {
        this.selfTarget = null;
        this.currentTarget = null;
    }

    /**
     * Routed like onExited: the active child gets the move, otherwise selfTarget; currentTarget is
     * left unchanged.
     */
    @Override
    public void onMoved(DragAndDropEvent dragAndDropEvent) {
        DragAndDropTarget dragAndDropTarget = this.selfTarget;
        if (dragAndDropTarget == null || this.currentTarget != null) {
            DragAndDropTargetNode dragAndDropTargetNode = this.currentTarget;
            if (dragAndDropTargetNode != null) {
                dragAndDropTargetNode.onMoved(dragAndDropEvent);
                return;
            }
            return;
        }
        dragAndDropTarget.onMoved(dragAndDropEvent);
    }

    /**
     * Both the own target and the active child are told, in that order. Only currentTarget is
     * cleared; selfTarget stays until onReset or DragExitVisitor.
     */
    @Override
    public void onEnded(DragAndDropEvent dragAndDropEvent) {
        DragAndDropTarget dragAndDropTarget = this.selfTarget;
        if (dragAndDropTarget != null) {
            dragAndDropTarget.onEnded(dragAndDropEvent);
        }
        DragAndDropTargetNode dragAndDropTargetNode = this.currentTarget;
        if (dragAndDropTargetNode != null) {
            dragAndDropTargetNode.onEnded(dragAndDropEvent);
        }
        this.currentTarget = null;
    }

    /**
     * Returns true when at least one visited node accepted a target, and false when none did,
     * including when traverseChildren visits no node.
     */
    public boolean enterDescendants(DragAndDropEvent dragAndDropEvent) {
        DragEnterVisitorResult dragEnterVisitorResult = new DragEnterVisitorResult();
        DragAndDropNodesKt.traverseChildren(this, new DragEnterVisitor(dragAndDropEvent, this, dragEnterVisitorResult));
        return dragEnterVisitorResult.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Shared identity object used only as the traversal key.
         */
        public static final class NodeKey {
            public static final NodeKey INSTANCE = new NodeKey();
        }
    }
}
