/*
 * Offers ten line-ending cells and a cancel button, and hands a chosen cell's tag and preview
 * drawable to a StyleFormatterFragment through onShapeSelected. onCreateView inflates the layout,
 * verifies that every expected view exists and keeps the cancel button and the ten cells in
 * binding. binding stays set until onDestroyView nulls it. onStart attaches a
 * LineEndingClickListener to each of those eleven views, so it needs a live view.
 * applyLineEndingFromCell forwards a cell's data, and getCellBackground looks up the same preview
 * by tag.
 */
package com.artifex.sonui.phoenix

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import no.velmetia.knit.R
import qc.LineEndingClickListener
import rc.LineEndingChooserBinding

class StyleFormatterLineEndingChooser : Fragment() {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; other methods read it through ?. or
     * !!.
     */
    var binding: LineEndingChooserBinding? = null

    /**
     * The parent formatter that receives the chosen line ending.
     */
    lateinit var styleFormatterInstance: StyleFormatterFragment

    val lineEndingCellCache: LinkedHashMap<Int, View?> = LinkedHashMap()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Unused on this fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_style_formatter_line_ending_chooser, container, false)
        // Updated before each lookup so the message names the first absent view; if only calloutBG
        // is missing, it reports R.id.calloutBG.
        var missingId = R.id.buttonCancel
        // On the first missing view, falls through to the exception below.
        run {
            val buttonCancel = view.findViewById<Button>(R.id.buttonCancel) ?: return@run
            missingId = R.id.buttonLineEndingButt
            // The ImageView and calloutBG lookups keep no reference and only serve to abort
            // inflation with the ID of a missing view.
            view.findViewById<ImageView>(R.id.buttonLineEndingButt) ?: return@run
            missingId = R.id.buttonLineEndingCircle
            view.findViewById<ImageView>(R.id.buttonLineEndingCircle) ?: return@run
            missingId = R.id.buttonLineEndingClosedArrowLeft
            view.findViewById<ImageView>(R.id.buttonLineEndingClosedArrowLeft) ?: return@run
            missingId = R.id.buttonLineEndingClosedArrowRight
            view.findViewById<ImageView>(R.id.buttonLineEndingClosedArrowRight) ?: return@run
            missingId = R.id.buttonLineEndingDiamond
            view.findViewById<ImageView>(R.id.buttonLineEndingDiamond) ?: return@run
            missingId = R.id.buttonLineEndingNone
            view.findViewById<ImageView>(R.id.buttonLineEndingNone) ?: return@run
            missingId = R.id.buttonLineEndingOpenArrowLeft
            view.findViewById<ImageView>(R.id.buttonLineEndingOpenArrowLeft) ?: return@run
            missingId = R.id.buttonLineEndingOpenArrowRight
            view.findViewById<ImageView>(R.id.buttonLineEndingOpenArrowRight) ?: return@run
            missingId = R.id.buttonLineEndingSlash
            view.findViewById<ImageView>(R.id.buttonLineEndingSlash) ?: return@run
            missingId = R.id.buttonLineEndingSquare
            view.findViewById<ImageView>(R.id.buttonLineEndingSquare) ?: return@run
            missingId = R.id.calloutBG
            view.findViewById<View>(R.id.calloutBG) ?: return@run
            missingId = R.id.styleFormatterListCell_0
            val cell0 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_0) ?: return@run
            missingId = R.id.styleFormatterListCell_1
            val cell1 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_1) ?: return@run
            missingId = R.id.styleFormatterListCell_2
            val cell2 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_2) ?: return@run
            missingId = R.id.styleFormatterListCell_3
            val cell3 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_3) ?: return@run
            missingId = R.id.styleFormatterListCell_4
            val cell4 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_4) ?: return@run
            missingId = R.id.styleFormatterListCell_5
            val cell5 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_5) ?: return@run
            missingId = R.id.styleFormatterListCell_6
            val cell6 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_6) ?: return@run
            missingId = R.id.styleFormatterListCell_7
            val cell7 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_7) ?: return@run
            missingId = R.id.styleFormatterListCell_8
            val cell8 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_8) ?: return@run
            missingId = R.id.styleFormatterListCell_9
            val cell9 = view.findViewById<ConstraintLayout>(R.id.styleFormatterListCell_9) ?: return@run
            // The layout root must be a ConstraintLayout for this cast to succeed.
            val root = view as ConstraintLayout
            binding = LineEndingChooserBinding(
                root, buttonCancel, cell0, cell1,
                cell2, cell3, cell4, cell5,
                cell6, cell7, cell8, cell9
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getCellBackground returns null until the view is created again.
        binding = null
        lineEndingCellCache.clear()
    }

    // A cell's tag names its line ending; its second child shows the preview.
    fun applyLineEndingFromCell(view: Any) {
        // Each cast throws if its assumption fails: the argument must be a ConstraintLayout, its
        // tag a String, and its child at index 1 an ImageView.
        val cell = view as ConstraintLayout
        val tag = cell.tag as String
        val imageView: ImageView = cell.getChildAt(1) as ImageView
        // Passes the ImageView's background drawable rather than its image; styleFormatterInstance
        // must already be assigned, or this throws UninitializedPropertyAccessException.
        styleFormatterInstance.onShapeSelected(tag, imageView.background)
    }

    fun getCellBackground(cellName: String): Drawable? {
        // Null when binding is gone or when no view under rootLayout has a tag equal to cellName.
        val cell = binding?.rootLayout?.findViewWithTag<ConstraintLayout>(cellName)
        // Takes child 1's background without requiring an ImageView, which matches the drawable
        // applyLineEndingFromCell sends for that cell; null if the cell has fewer than two
        // children.
        return cell?.getChildAt(1)?.background
    }

    override fun onStart() {
        super.onStart()
        // The !! calls rely on onCreateView having set binding before onStart. Cell listener codes
        // are the cell number plus 2, so cell 3 gets 5 and cell 8 gets 10, and cancel takes 0.
        binding!!.buttonCancel.setOnClickListener(LineEndingClickListener(this, 0))
        binding!!.styleFormatterListCell0.setOnClickListener(LineEndingClickListener(this, 2))
        binding!!.styleFormatterListCell1.setOnClickListener(LineEndingClickListener(this, 3))
        binding!!.styleFormatterListCell2.setOnClickListener(LineEndingClickListener(this, 4))
        binding!!.styleFormatterListCell3.setOnClickListener(LineEndingClickListener(this, 5))
        binding!!.styleFormatterListCell4.setOnClickListener(LineEndingClickListener(this, 6))
        binding!!.styleFormatterListCell5.setOnClickListener(LineEndingClickListener(this, 7))
        binding!!.styleFormatterListCell6.setOnClickListener(LineEndingClickListener(this, 8))
        binding!!.styleFormatterListCell7.setOnClickListener(LineEndingClickListener(this, 9))
        binding!!.styleFormatterListCell8.setOnClickListener(LineEndingClickListener(this, 10))
        // Cell 9 leaves the plus-two pattern, which would give 11, and takes 1, so the eleven
        // codes 0 to 10 are all distinct.
        binding!!.styleFormatterListCell9.setOnClickListener(LineEndingClickListener(this, 1))
    }
}
