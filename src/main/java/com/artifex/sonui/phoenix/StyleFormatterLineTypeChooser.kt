/*
 * Shows a grid of line-type cells in a fragment and passes a chosen cell's style back to a
 * StyleFormatterFragment. onCreateView inflates the layout, checks that every expected view exists
 * and keeps the root, the cancel button and eleven cells in a binding. onStart then gives each of
 * those views a LineTypeClickListener built with this fragment and a fixed integer. applyCellStyle
 * reads a cell's tag string and its first child's background drawable and hands both to
 * onThicknessSelected. styleFormatterInstance must be assigned before applyCellStyle runs, and the
 * binding exists only between onCreateView and onDestroyView.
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
import qc.LineTypeClickListener
import rc.LineEndingChooserBinding

class StyleFormatterLineTypeChooser : Fragment() {
    /**
     * Must be assigned by the owner before applyCellStyle is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var styleFormatterInstance: StyleFormatterFragment

    companion object {
        /**
         * JvmField exposes this to Java callers as a plain static field instead of through a
         * getter on the companion object.
         */
        @JvmField
        val defaultIndex = 0
    }

    private val cellStyles: MutableMap<String, Drawable> = mutableMapOf()
    /**
     * Holds the current view's views only: it is null before onCreateView and after onDestroyView,
     * and the !! reads in this class rely on that window.
     */
    private var binding: LineEndingChooserBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.apply {

        }
    }

    /**
     * Accepts Any but needs a ConstraintLayout whose tag is a String and whose first child is an
     * ImageView; any other shape throws at the casts. The tag string and that image's background
     * drawable are passed together to onThicknessSelected.
     */
    fun applyCellStyle(cell: Any)
    {
        val viewLayout: ConstraintLayout = cell as ConstraintLayout
        val style: String = viewLayout.tag as String

        val childView = viewLayout.getChildAt(0)
        val childViewImage: ImageView = childView as ImageView

        styleFormatterInstance.onThicknessSelected(style, childViewImage.background)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the view itself; the
        // layout's root must be a ConstraintLayout for the cast when the binding is built.
        val view = inflater.inflate(R.layout.fragment_style_formatter_line_type_chooser,
            container, false)

        // Looks up a view that the layout must contain
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup goes through findRequiredView, so a layout missing any of these IDs fails
        // here with the resource name, including the image buttons and calloutBG that are not kept
        // in the binding.
        val buttonCancel: Button = findRequiredView(R.id.buttonCancel)
        val buttonLineTypeA: ImageView = findRequiredView(R.id.buttonLineTypeA)
        val buttonLineTypeB: ImageView = findRequiredView(R.id.buttonLineTypeB)
        val buttonLineTypeC: ImageView = findRequiredView(R.id.buttonLineTypeC)
        val buttonLineTypeD: ImageView = findRequiredView(R.id.buttonLineTypeD)
        val buttonLineTypeE: ImageView = findRequiredView(R.id.buttonLineTypeE)
        val buttonLineTypeF: ImageView = findRequiredView(R.id.buttonLineTypeF)
        val buttonLineTypeG: ImageView = findRequiredView(R.id.buttonLineTypeG)
        val buttonLineTypeH: ImageView = findRequiredView(R.id.buttonLineTypeH)
        val buttonLineTypeI: ImageView = findRequiredView(R.id.buttonLineTypeI)
        val buttonLineTypeJ: ImageView = findRequiredView(R.id.buttonLineTypeJ)
        val buttonLineTypeK: ImageView = findRequiredView(R.id.buttonLineTypeK)
        val calloutBG: View = findRequiredView(R.id.calloutBG)
        val cell_a: ConstraintLayout = findRequiredView(R.id.cell_a)
        val cell_b: ConstraintLayout = findRequiredView(R.id.cell_b)
        val cell_c: ConstraintLayout = findRequiredView(R.id.cell_c)
        val cell_d: ConstraintLayout = findRequiredView(R.id.cell_d)
        val cell_e: ConstraintLayout = findRequiredView(R.id.cell_e)
        val cell_f: ConstraintLayout = findRequiredView(R.id.cell_f)
        val cell_g: ConstraintLayout = findRequiredView(R.id.cell_g)
        val cell_h: ConstraintLayout = findRequiredView(R.id.cell_h)
        val cell_i: ConstraintLayout = findRequiredView(R.id.cell_i)
        val cell_j: ConstraintLayout = findRequiredView(R.id.cell_j)
        val cell_k: ConstraintLayout = findRequiredView(R.id.cell_k)

        // Only the root, the cancel button and the eleven cells are kept, and later code reaches
        // views only through this binding.
        binding = LineEndingChooserBinding(view as ConstraintLayout, buttonCancel,
            cell_a, cell_b,
            cell_c, cell_d,
            cell_e, cell_f,
            cell_g, cell_h,
            cell_i, cell_j,
            cell_k
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on, for example on the back stack.
        binding = null

        cellStyles.clear()
    }

    override fun onStart() {
        super.onStart()
        // Relies on onCreateView having run, which the fragment lifecycle ensures before onStart;
        // a null binding here throws NullPointerException.
        val safeBinding = binding!!
        // Each listener gets this fragment and a fixed integer: 0 for cancel, 3 through 11 for
        // cells a to i, and 1 and 2 for cells j and k. Listeners are set again on every start,
        // replacing the earlier ones.
        safeBinding.buttonCancel.setOnClickListener(LineTypeClickListener(this, 0))
        safeBinding.cellA.setOnClickListener(LineTypeClickListener(this, 3))
        safeBinding.cellB.setOnClickListener(LineTypeClickListener(this, 4))
        safeBinding.cellC.setOnClickListener(LineTypeClickListener(this, 5))
        safeBinding.cellD.setOnClickListener(LineTypeClickListener(this, 6))
        safeBinding.cellE.setOnClickListener(LineTypeClickListener(this, 7))
        safeBinding.cellF.setOnClickListener(LineTypeClickListener(this, 8))
        safeBinding.cellG.setOnClickListener(LineTypeClickListener(this, 9))
        safeBinding.cellH.setOnClickListener(LineTypeClickListener(this, 10))
        safeBinding.cellI.setOnClickListener(LineTypeClickListener(this, 11))
        safeBinding.cellJ.setOnClickListener(LineTypeClickListener(this, 1))
        safeBinding.cellK.setOnClickListener(LineTypeClickListener(this, 2))
    }
}
