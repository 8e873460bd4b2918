/*
 * Builds the text-markup tool panel. onCreateView inflates its layout, finds a cancel frame and
 * four tool rows in a fixed order, and stores them in an x_2 instance field by field. onStart
 * gives each row a ToolClickListener carrying its drawable, a "text:" key, an index from 0 to 3
 * and a constant 2. It also hands the cancel frame to ClickRouter with code 7. onDestroyView
 * clears the binding, and onStart reads it with !!, so it must run between view creation and
 * destruction.
 */
package com.artifex.sonui.phoenix.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.x_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import no.velmetia.knit.R
import qc.ToolSpec
import sc.ToolClickListener
import y7.ClickRouter

class TextToolsFragment : Fragment() {
    private var binding: x_2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pdf_text_tools, container, false)
        // ID of the view being looked up, reported if it is missing
        var id = R.id.cancelButton
        // As in the other panels, id is set before each lookup so the exception names the first
        // missing view. For example, the message names textTool_C when A and B are found but C is
        // not.
        val cancelButton = view.findViewById<FrameLayout>(R.id.cancelButton)
        if (cancelButton != null) {
            id = R.id.textTool_A
            val textToolA = view.findViewById<LinearLayout>(R.id.textTool_A)
            if (textToolA != null) {
                id = R.id.textTool_B
                val textToolB = view.findViewById<LinearLayout>(R.id.textTool_B)
                if (textToolB != null) {
                    id = R.id.textTool_C
                    val textToolC = view.findViewById<LinearLayout>(R.id.textTool_C)
                    if (textToolC != null) {
                        id = R.id.textTool_D
                        val textToolD = view.findViewById<LinearLayout>(R.id.textTool_D)
                        if (textToolD != null) {
                            val root = view as ConstraintLayout
                            val binding = x_2()
                            // The fields are filled in this mapping: a is the root, b the cancel
                            // frame, and c to f the rows A to D. onStart reads them back by these
                            // same letters.
                            binding.a = root
                            binding.b = cancelButton
                            binding.c = textToolA
                            binding.d = textToolB
                            binding.e = textToolC
                            binding.f = textToolD
                            this.binding = binding
                            // a was just set to root, so this cast yields the same
                            // ConstraintLayout that was inflated.
                            return binding.a as ConstraintLayout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        val tools = arrayOf(
            ToolSpec(binding!!.c as LinearLayout, R.drawable.sodk_editor_mui_icon_highlight, "text:highlight", 0),
            ToolSpec(binding!!.d as LinearLayout, R.drawable.sodk_editor_mui_icon_underline, "text:underline", 1),
            ToolSpec(binding!!.e as LinearLayout, R.drawable.sodk_editor_mui_icon_squiggle, "text:squiggle", 2),
            ToolSpec(binding!!.f as LinearLayout, R.drawable.sodk_editor_mui_icon_strikethru, "text:strikethrough", 3)
        )

        for (icon in tools) {
            val view: View = icon.first
            val iconResId = icon.second
            val toolKey = icon.third
            val type = icon.fourth
            view.setOnClickListener(ToolClickListener(this, iconResId, toolKey, type, 2))
        }

        (binding!!.b as FrameLayout).setOnClickListener(ClickRouter(this, 7))
    }
}
