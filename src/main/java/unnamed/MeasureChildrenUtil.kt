/*
 * Collects measurables for the children of the node behind a MeasureScope, choosing each child's
 * lookahead or regular measurable by whether the node is in a lookahead pass.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasureScopeWithLayoutNode

internal fun getChildMeasurables(scope: MeasureScope): List<Measurable> {
    // The cast throws ClassCastException for any scope that is not a MeasureScopeWithLayoutNode.
    val layoutNode = (scope as MeasureScopeWithLayoutNode).layoutNode
    val lookahead = isInLookaheadPass(layoutNode)
    val children = layoutNode.children
    val measurables = ArrayList<Measurable>(children.size)
    var i = 0
    val size = children.size
    while (i < size) {
        val child = children[i]
        measurables.add(if (lookahead) child.lookaheadMeasurable else child.measurable)
        i++
    }
    return measurables
}

// An idle node takes the pass of its parent.
internal fun isInLookaheadPass(layoutNode: LayoutNode): Boolean = when (layoutNode.layoutState) {
    LayoutNode.LayoutState.LookaheadMeasuring, LayoutNode.LayoutState.LookaheadLayingOut -> true
    LayoutNode.LayoutState.Measuring, LayoutNode.LayoutState.LayingOut -> false
    LayoutNode.LayoutState.Idle -> {
        // Walking up from idle nodes stops at the first non-idle ancestor, and reaching the root
        // while still idle throws.
        val parent = layoutNode.parent ?: throw IllegalArgumentException("no parent for idle node")
        isInLookaheadPass(parent)
    }
}
