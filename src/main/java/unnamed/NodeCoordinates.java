/*
 * Exposes a layout node as a LayoutCoordinates by forwarding most queries to the node's inner
 * coordinator. The root and window conversions shift their input or output by getOffsetToRoot,
 * which is the gap between node-level and coordinator-level positions relative to the node's
 * outermost node. positionOf relates two spaces in one of three ways: through a common ancestor
 * node when the source is also node-based, through the two outermost nodes' wrapped coordinators
 * when no common ancestor is found, and through the outermost node's parent coordinates otherwise.
 * Offsets are packed as two float bit patterns in one long, with x in the high 32 bits.
 */
package unnamed;

public final class NodeCoordinates implements LayoutCoordinates {
    /**
     * getCoordinator reads this node's inner coordinator again on every call, so a replaced
     * coordinator is picked up without any caching.
     */
    public final LayoutNode node;

    public NodeCoordinates(LayoutNode layoutNode) {
        this.node = layoutNode;
    }

    @Override
    public FloatRect localBoundingBoxOf(LayoutCoordinates layoutCoordinates, boolean z) {
        return getCoordinator().localBoundingBoxOf(layoutCoordinates, z);
    }

    @Override
    public LayoutCoordinates getParentLayoutCoordinates() {
        // Calls Preconditions.fail when detached. The parent is the node that owns the coordinator
        // wrapped by this node's inner coordinator, or null when either link is missing.
        if (!isAttached()) {
            Preconditions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        NodeCoordinator wrapped = getCoordinator().getWrapped();
        if (wrapped == null) {
            return null;
        }
        LayoutNode layoutNode = wrapped.getLayoutNode();
        if (layoutNode == null) {
            return null;
        }
        return layoutNode.getCoordinates();
    }

    @Override
    public LayoutCoordinates getLookaheadParentCoordinates() {
        if (!isAttached()) {
            Preconditions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Does the same walk as getParentLayoutCoordinates, but starts from the tree node's outer
        // coordinator instead of the inner one.
        NodeCoordinator wrapped = getCoordinator().getTreeNode().getOuterCoordinator().getWrapped();
        if (wrapped == null) {
            return null;
        }
        LayoutNode layoutNode = wrapped.getLayoutNode();
        if (layoutNode == null) {
            return null;
        }
        return layoutNode.getCoordinates();
    }

    @Override
    public long getSize() {
        LayoutNode layoutNode = this.node;
        // The mask keeps a negative height from sign-extending over the width bits; for example,
        // width 3 and height 2 give (3 << 32) | 2.
        return IntSize.toSize((((long) layoutNode.getWidth()) << 32) | (layoutNode.getHeight() & 4294967295L));
    }

    @Override
    public boolean isAttached() {
        return getCoordinator().isAttached();
    }

    @Override
    public long localPositionOf(LayoutCoordinates layoutCoordinates, long j) {
        return positionOf(layoutCoordinates, j, true);
    }

    @Override
    public long localToRoot(long j) {
        // getOffsetToRoot is added to the coordinator's result here and in localToWindow, while
        // the inverse conversions add it to their input before converting.
        return Duration.plus(getCoordinator().localToRoot(j), getOffsetToRoot());
    }

    @Override
    public long localToWindow(long j) {
        return Duration.plus(getCoordinator().localToWindow(j), getOffsetToRoot());
    }

    @Override
    public long positionOf(LayoutCoordinates sourceCoordinates, long relativeToSource, boolean includeMotionFrameOfReference) {
        if (sourceCoordinates instanceof NodeCoordinates) {
            LayoutNode sourceNode = ((NodeCoordinates) sourceCoordinates).node;
            sourceNode.getInnerCoordinator().validate();
            // The point's position comes from the source's offset from the shared ancestor plus
            // the source-relative point, minus this node's offset from the same ancestor. For
            // example, source at (10,0), this node at (4,0) and point (1,1) give (7,1).
            LayoutNode commonAncestor = getCoordinator().findCommonAncestor(sourceNode.getInnerCoordinator()).getLayoutNode();
            if (commonAncestor != null) {
                long x3 = Vector2.minus(Vector2.plus(sourceNode.offsetFrom(commonAncestor, !includeMotionFrameOfReference), OffsetVectors.toVector(relativeToSource)), this.node.offsetFrom(commonAncestor, !includeMotionFrameOfReference));
                float x = Vector2.getX(x3);
                float y = Vector2.getY(x3);
                return Duration.fromBits(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
            }
            // No common ancestor: measure both sides from their outermost nodes and continue on the wrapping coordinators
            LayoutNode airtightAncestor = LayoutNodes.outermost(sourceNode);
            // Each side's offset from its outermost node, plus that node's position, puts both in
            // one frame. Their difference k is then resolved by the coordinators wrapped beneath
            // the two outermost nodes, and checkNotNull throws if either outermost node has none.
            long plus = Vector2.plus(Vector2.plus(sourceNode.offsetFrom(airtightAncestor, !includeMotionFrameOfReference), airtightAncestor.getPosition()), OffsetVectors.toVector(relativeToSource));
            LayoutNode airtightAncestor2 = LayoutNodes.outermost(this.node);
            long x2 = Vector2.minus(plus, Vector2.plus(this.node.offsetFrom(airtightAncestor2, !includeMotionFrameOfReference), airtightAncestor2.getPosition()));
            float x = Vector2.getX(x2);
            float y = Vector2.getY(x2);
            long k = Duration.fromBits(((long) Float.floatToRawIntBits(x) << 32) | (4294967295L & Float.floatToRawIntBits(y)));
            NodeCoordinator wrapped = airtightAncestor2.getInnerCoordinator().getWrapped();
            Intrinsics.checkNotNull(wrapped);
            NodeCoordinator sourceWrapped = airtightAncestor.getInnerCoordinator().getWrapped();
            Intrinsics.checkNotNull(sourceWrapped);
            return wrapped.positionOf(sourceWrapped, k, includeMotionFrameOfReference);
        }
        // For a source that is not node-based, the point is first measured against this node's
        // outermost node and that node's position is removed. The code then adds where the
        // source's origin lands in the outermost node's parent coordinates, or in its inner
        // coordinator's coordinates when there is no parent.
        LayoutNode airtightAncestor3 = LayoutNodes.outermost(this.node);
        long rootPosition = positionOf(airtightAncestor3.getLayoutCoordinates(), relativeToSource, includeMotionFrameOfReference);
        long position = airtightAncestor3.getPosition();
        float x = Vector2.getX(position);
        float y = Vector2.getY(position);
        long xBits = Float.floatToRawIntBits(x);
        long local = Duration.minus(rootPosition, Duration.fromBits((4294967295L & Float.floatToRawIntBits(y)) | (xBits << 32)));
        LayoutCoordinates layoutCoordinates = airtightAncestor3.getInnerCoordinator().getParentLayoutCoordinates();
        return Duration.plus(local, (layoutCoordinates == null ? airtightAncestor3.getInnerCoordinator().getCoordinates() : layoutCoordinates).positionOf(sourceCoordinates, Duration.Companion.getZero(), includeMotionFrameOfReference));
    }

    @Override
    public long windowToLocal(long j) {
        return getCoordinator().windowToLocal(Duration.plus(j, getOffsetToRoot()));
    }

    public final NodeCoordinator getCoordinator() {
        return this.node.getInnerCoordinator();
    }

    public final long getOffsetToRoot() {
        LayoutNode layoutNode = this.node;
        // The outermost node's origin is measured from this node twice, once through node-level
        // positionOf and once through the inner coordinators. The difference between the two is
        // what every root and window conversion applies.
        LayoutNode outermost = LayoutNodes.outermost(layoutNode);
        LayoutCoordinates coordinates = outermost.getCoordinates();
        long j = Duration.Companion.getZero();
        return Duration.minus(localPositionOf(coordinates, j), layoutNode.getInnerCoordinator().localPositionOf(outermost.getInnerCoordinator(), j));
    }

    @Override
    public void transformFrom(LayoutCoordinates layoutCoordinates, float[] fArr) {
        getCoordinator().transformFrom(layoutCoordinates, fArr);
    }

    @Override
    public void transformToRoot(float[] fArr) {
        getCoordinator().transformToRoot(fArr);
    }

    @Override
    public long rootToLocal(long j) {
        return getCoordinator().rootToLocal(Duration.plus(j, getOffsetToRoot()));
    }

    @Override
    public long windowToRoot(long j) {
        return getCoordinator().windowToRoot(Duration.plus(j, getOffsetToRoot()));
    }
}
