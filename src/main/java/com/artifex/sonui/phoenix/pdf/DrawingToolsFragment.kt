/*
 * Inflates the PDF drawing-tools layout, checks that seven required child views exist, and stores
 * them in a binding object in viewBinding. The binding exists only between onCreateView and
 * onDestroyView, and onStart reads it with non-null assertions, so onStart depends on a view
 * having been created. On each start, six tool rows are paired with an icon, a command string and
 * an index, each gets a ToolClickListener, and one further view gets a ClickRouter.
 */
package com.artifex.sonui.phoenix.pdf

import android.os.Bundle
import android.support.v4.media.d_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import no.velmetia.knit.R
import tuple.ToolSpec
import listeners.ToolClickListener
import handlers.ClickRouter

class DrawingToolsFragment : Fragment() {
    /**
     * Non-null only while the fragment has a view; it is cleared in onDestroyView so the fragment
     * does not keep the old view tree.
     */
    var viewBinding: d_2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pdf_drawing_tools, container, false)
        // Tracks the id of the first required child that is missing, for the error message
        var missingId = R.id.cancelButton
        // Lookups run in a fixed order and stop at the first null, so missingId names the first
        // absent view. For example, if cancelButton and drawingTool_A exist but drawingTool_B does
        // not, missingId is drawingTool_B when the nesting ends.
        val cancelButton = view.findViewById<FrameLayout>(R.id.cancelButton)
        if (cancelButton != null) {
            missingId = R.id.drawingTool_A
            val toolA = view.findViewById<LinearLayout>(R.id.drawingTool_A)
            if (toolA != null) {
                missingId = R.id.drawingTool_B
                val toolB = view.findViewById<LinearLayout>(R.id.drawingTool_B)
                if (toolB != null) {
                    missingId = R.id.drawingTool_C
                    val toolC = view.findViewById<LinearLayout>(R.id.drawingTool_C)
                    if (toolC != null) {
                        missingId = R.id.drawingTool_D
                        val toolD = view.findViewById<LinearLayout>(R.id.drawingTool_D)
                        if (toolD != null) {
                            missingId = R.id.drawingTool_E
                            val toolE = view.findViewById<LinearLayout>(R.id.drawingTool_E)
                            if (toolE != null) {
                                missingId = R.id.drawingTool_F
                                val toolF = view.findViewById<LinearLayout>(R.id.drawingTool_F)
                                if (toolF != null) {
                                    // Reached only when all seven lookups succeed; the cast throws
                                    // ClassCastException if the layout root is not a
                                    // ConstraintLayout.
                                    val binding = d_2(
                                        view as ConstraintLayout, cancelButton, toolA,
                                        toolB, toolC, toolD, toolE, toolF
                                    )
                                    viewBinding = binding
                                    return binding.a as ConstraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // A missing view fails inflation with an exception carrying the full resource name,
        // instead of returning a partly bound view.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here until onCreateView runs again, the non-null assertions in onStart would throw.
        viewBinding = null
    }

    override fun onStart() {
        super.onStart()
        // Indexes run 0 to 5 in list order, with DEFAULT_TOOL as the first, and the views come
        // from binding fields c to h.
        val toolList = listOf(
            ToolSpec(
                viewBinding!!.c as LinearLayout,
                R.drawable.sodk_editor_mui_icon_draw,
                "drawing:freehand",
                DEFAULT_TOOL
            ),
            ToolSpec(
                viewBinding!!.d as LinearLayout,
                R.drawable.sodk_editor_mui_icon_line,
                "drawing:line",
                1
            ),
            ToolSpec(
                viewBinding!!.e as LinearLayout,
                R.drawable.sodk_editor_mui_icon_rectangle,
                "drawing:rectangle",
                2,
            ),
            ToolSpec(
                viewBinding!!.f as LinearLayout,
                R.drawable.sodk_editor_mui_icon_ellipse,
                "drawing:ellipse",
                3,
            ),
            ToolSpec(
                viewBinding!!.g as LinearLayout,
                R.drawable.sodk_editor_mui_icon_polygon,
                "drawing:polygon",
                4,
            ),
            ToolSpec(
                viewBinding!!.h as LinearLayout,
                R.drawable.sodk_editor_mui_icon_polyline,
                "drawing:polyline",
                5,
            )
        )
        // setOnClickListener holds one listener per view, so each start replaces the listeners set
        // by the previous start.
        toolList.forEach {
            it.view.setOnClickListener(
                ToolClickListener(
                    this,
                    it.iconRes,
                    it.command,
                    it.index,
                    0
                )
            )
        }

        (viewBinding!!.b as FrameLayout).setOnClickListener(ClickRouter(this, 5))
    }

    companion object {
        /**
         * The index given to the freehand entry in onStart.
         */
        const val DEFAULT_TOOL = 0
    }
}
