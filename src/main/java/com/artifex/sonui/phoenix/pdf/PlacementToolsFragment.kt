/*
 * Builds the placement-annotation tool panel. onCreateView inflates its layout, finds a cancel
 * frame and seven tool rows in a fixed order, and keeps them in a PlacementToolsBinding that
 * exists only until onDestroyView clears it. onStart gives each row its own ToolClickListener
 * carrying the row's drawable, a "placement:" key and an index from 0 to 6. It also hands the
 * cancel frame to ClickRouter with code 6. onStart reads the binding with !!, so it must run after
 * onCreateView succeeds and before onDestroyView; at any other time it throws a
 * NullPointerException.
 */
package com.artifex.sonui.phoenix.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import no.velmetia.knit.R
import qc.ToolSpec
import sc.ToolClickListener
import w8.PlacementToolsBinding
import y7.ClickRouter

class PlacementToolsFragment : Fragment() {
    private var binding: PlacementToolsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pdf_placement_tools, container, false)
        // ID of the view being looked up, reported if it is missing
        var id = R.id.cancelButton
        // id is set before each lookup, so a missing view is reported by its own name. For
        // example, if cancelButton, placementTool_A and placementTool_B are found but
        // placementTool_C is not, id still holds placementTool_C when the nesting falls through to
        // the throw.
        val cancelButton = view.findViewById<FrameLayout>(R.id.cancelButton)
        if (cancelButton != null) {
            id = R.id.placementTool_A
            val placementToolA = view.findViewById<LinearLayout>(R.id.placementTool_A)
            if (placementToolA != null) {
                id = R.id.placementTool_B
                val placementToolB = view.findViewById<LinearLayout>(R.id.placementTool_B)
                if (placementToolB != null) {
                    id = R.id.placementTool_C
                    val placementToolC = view.findViewById<LinearLayout>(R.id.placementTool_C)
                    if (placementToolC != null) {
                        id = R.id.placementTool_D
                        val placementToolD = view.findViewById<LinearLayout>(R.id.placementTool_D)
                        if (placementToolD != null) {
                            id = R.id.placementTool_E
                            val placementToolE = view.findViewById<LinearLayout>(R.id.placementTool_E)
                            if (placementToolE != null) {
                                id = R.id.placementTool_F
                                val placementToolF = view.findViewById<LinearLayout>(R.id.placementTool_F)
                                if (placementToolF != null) {
                                    id = R.id.placementTool_G
                                    val placementToolG = view.findViewById<LinearLayout>(R.id.placementTool_G)
                                    if (placementToolG != null) {
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout; any other root type fails here with a
                                        // ClassCastException instead of the missing-view message.
                                        val root = view as ConstraintLayout
                                        binding = PlacementToolsBinding(
                                            root, cancelButton, placementToolA, placementToolB, placementToolC,
                                            placementToolD, placementToolE, placementToolF, placementToolG
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null; getResourceName turns the
        // integer ID back into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the references to views that no longer exist; reading binding!! after this
        // point throws.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Each ToolSpec pairs a tool row with its icon drawable, a key string and a position
        // index; the index follows the row letter, from A as 0 to G as 6.
        val tools = arrayOf(
            ToolSpec(binding!!.placementToolA as LinearLayout, R.drawable.sodk_editor_mui_icon_note, "placement:note", 0),
            ToolSpec(binding!!.placementToolB as LinearLayout, R.drawable.sodk_editor_mui_icon_text_annotation, "placement:text", 1),
            ToolSpec(binding!!.placementToolC as LinearLayout, R.drawable.sodk_editor_mui_icon_callout, "placement:callout", 2),
            ToolSpec(binding!!.placementToolD as LinearLayout, R.drawable.sodk_editor_mui_icon_caret, "placement:caret", 3),
            ToolSpec(binding!!.placementToolE as LinearLayout, R.drawable.sodk_editor_mui_icon_stamp, "placement:stamp", 4),
            ToolSpec(binding!!.placementToolF as LinearLayout, R.drawable.sodk_editor_mui_icon_attachment, "placement:attachment", 5),
            ToolSpec(binding!!.placementToolG as LinearLayout, R.drawable.sodk_editor_mui_icon_link, "placement:link", 6),
        )
        for (icon in tools) {
            val view: View = icon.first
            val iconResId = icon.second
            val toolKey = icon.third
            val type = icon.fourth
            // Each row gets a fresh listener. The arguments here are index, fragment, icon, key,
            // which is a different order from the one TextToolsFragment passes.
            view.setOnClickListener(ToolClickListener(type, this, iconResId, toolKey))
        }

        (binding!!.cancelButton as FrameLayout).setOnClickListener(ClickRouter(this, 6))
    }
}
