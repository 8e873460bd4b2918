/*
 * Drives a style-editing panel for annotation tools. It reads and writes the stroke colour, fill
 * colour, line width, opacity, line endings and line type of the tool held in
 * ToolRegistry.selectedToolSettings, and redraws a preview grid after each change. Three child
 * chooser fragments, found by tag in onStart, call back into onColorSelected, onLineEndingSelected
 * and onLineTypeSelected, and the mode flags set beforehand decide which control a choice lands
 * on. buildStyle and applyStyle move settings between a StyleSettings object and the tool entry
 * that findTool returns for a name such as "shape:circle".
 */
package com.artifex.sonui.phoenix

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ml.l_2
import n4.a_2
import n4.b_2
import n4.c_2
import no.velmetia.knit.R
import qc.BaseToolFragment
import qc.ClickListener
import qc.SeekBarChangeListener
import qc.StyleSettings
import qc.ToolRegistry
import qc.ToolStyle
import rc.StyleFormatterBinding
import se.e_2

class StyleFormatterFragment : Fragment() {

    private var _binding: StyleFormatterBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then, so
     * every method below that touches a view needs the view alive.
     */
    private val binding get() = _binding!!
    /**
     * Read by onColorSelected to route a chosen colour. lineColorMode is checked first, so if both
     * flags are true the colour goes to the line only.
     */
    var lineColorMode   = false
    var fillColorMode   = false
    /**
     * Say which end button onLineEndingSelected updates. Both are cleared after every line ending
     * choice, even one with no drawable.
     */
    var lineStartMode   = false
    var lineEndMode     = false
    /**
     * Can hold null. buildStyle and updatePreview convert it with toString, which gives the text
     * "null" for an unset ending.
     */
    var lineStartStyle: String? = null
    var lineEndStyle: String?   = null
    /**
     * Set from the line type chooser's name parsed as an integer, and passed through buildStyle
     * and applyStyle unchanged.
     */
    var lineTypeValue: Int?     = null
    var lineWidth: Float = 2f
    /**
     * Assigned only by attachRibbon. Reading it earlier throws
     * UninitializedPropertyAccessException, so applyStyle, and onColorSelected with a mode set,
     * need attachRibbon to have run.
     */
    lateinit var ribbonInstance: BaseToolFragment
    /**
     * Percentage from 0 to 100, turned back into an alpha by multiplying by 2.55. So 100 gives
     * 255.0 and 50 gives 127.5 before e_2.s0 receives it.
     */
    var opacityPercent = 100
    /**
     * Copied into the preview grid by updatePreview, so the grid gets the empty default until a
     * caller sets a name.
     */
    var toolName = ""
    var pendingStyle: StyleSettings? = null
    val styleCache = LinkedHashMap<String, StyleSettings>()

    /**
     * Set in both onStart and attachRibbon from the same tag, so resetControls can reach it after
     * either one has run.
     */
    lateinit var inkColorFragmentInstance: InkColorFragment

    override fun onStart() {
        super.onStart()
        // Register this fragment with the chooser fragments
        val lineEndingChooser =
            childFragmentManager.findFragmentByTag("line_ending_chooser_fragment")
                    as StyleFormatterLineEndingChooser
        // The cast above turns a missing tag into an exception, so the layout must hold all three
        // chooser fragments by the time onStart runs.
        lineEndingChooser.styleFormatterInstance = this

        inkColorFragmentInstance =
            childFragmentManager.findFragmentByTag("color_chooser_fragment")
                    as InkColorFragment
        // Hands this fragment to the colour chooser with null as the second argument, the same
        // call attachRibbon makes.
        inkColorFragmentInstance.setup(this, null)

        val lineTypeChooser =
            childFragmentManager.findFragmentByTag("line_type_chooser_fragment")
                    as StyleFormatterLineTypeChooser
        lineTypeChooser.styleFormatter = this

        // Set up clicks for buttons
        binding.buttonCancel.setOnClickListener(ClickListener(this, 0))
        // Every button gets a ClickListener built with this fragment and a distinct integer from 0
        // to 9. The integer is the only argument that differs, so each button needs its own
        // number.
        binding.buttonOkay.setOnClickListener(ClickListener(this, 1))
        binding.buttonBackgroundBlocker.setOnClickListener(ClickListener(this, 2))
        binding.buttonLineColor.setOnClickListener(ClickListener(this, 3))
        binding.buttonFillColor.setOnClickListener(ClickListener(this, 4))
        binding.buttonIncreaseLineThickness.setOnClickListener(ClickListener(this, 5))
        binding.buttonDecreaseLineThickness.setOnClickListener(ClickListener(this, 6))
        binding.buttonLineStyleStart.setOnClickListener(ClickListener(this, 7))
        binding.buttonLineStyleEnd.setOnClickListener(ClickListener(this, 8))
        binding.buttonLineType.setOnClickListener(ClickListener(this, 9))

        // The opacity slider follows the same pattern with index 1. setOpacity sets its progress
        // as the percentage minus 10.
        binding.seekBarA.setOnSeekBarChangeListener(SeekBarChangeListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_style_formatter, container, false)

        // ViewBinding used for getting handles to views.
        _binding = StyleFormatterBinding.bind(rootView)
        // The binding is stored before returning so that onStart, which runs later, can reach the
        // buttons.
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any method that reads binding throws until onCreateView runs again.
        _binding = null
        styleCache.clear()
    }

    /**
     * Called from the color chooser fragment when the user selects a color.
     * It routes the chosen color to either the line or fill color setter based on the current mode.
     */
    fun onColorSelected(color: Int?) {
        // Colour 0 is treated as no fill, and the fill button then keeps alpha 255 instead of the
        // stored opacity. With opacityPercent 40 and a non-zero colour, 102.0 goes to e_2.s0. A
        // null colour only hides the chooser and redraws, and with neither mode set the colour is
        // dropped.
        val isTransparent = (color == 0)
        binding.colorChooserFragment.visibility = View.INVISIBLE
        color?.let {
            when {
                lineColorMode -> {
                    ribbonInstance.onStrokeColorChanged(it)
                    setLineColor(it)
                }
                fillColorMode -> {
                    ribbonInstance.onFillColorChanged(it)
                    setFillColor(it)
                    if (isTransparent) {
                        setOpacityAlpha(255)
                    } else {
                        setOpacityAlpha(e_2.s0(opacityPercent * 2.55))
                    }
                }
            }
        }
        // Runs on every path, including a null colour, so the preview is redrawn whenever the
        // colour chooser closes.
        updatePreview()
    }

    /**
     * Called from the line ending chooser fragment with the selected line ending.
     * Updates the start or end button background depending on which end is being chosen.
     */
    fun onLineEndingSelected(lineEndingName: String?, drawable: Drawable?) {
        // A null drawable leaves the buttons and stored styles untouched, but the chooser still
        // closes and both modes still clear. A non-null drawable with a null name makes the String
        // cast throw, and lineStartMode wins if both flags are set.
        drawable?.let {
            when {
                lineStartMode -> {
                    binding.buttonLineStyleStart.background = it
                    lineStartStyle = lineEndingName as String
                    updatePreview()
                }
                lineEndMode -> {
                    binding.buttonLineStyleEnd.background = it
                    lineEndStyle = lineEndingName as String
                    updatePreview()
                }
            }
        }
        binding.lineEndingChooserFragment.visibility = View.INVISIBLE
        lineStartMode = false
        lineEndMode = false
    }

    /**
     * Called from the line type chooser. Updates the line type button and stored value.
     */
    fun onLineTypeSelected(lineTypeName: String?, drawable: Drawable?) {
        // The name is parsed as an integer, so "2" gives lineTypeValue 2. A non-numeric name
        // throws NumberFormatException, and a null name keeps the old value while the button
        // background still changes.
        drawable?.let {
            binding.buttonLineType.background = it
            lineTypeName?.toInt()?.let { lineTypeValue = it }
        }
        binding.lineTypeChooserFragment.visibility = View.INVISIBLE
    }

    /* ───────── Style object builder ───────── */
    fun buildStyle(currentToolName: String?): StyleSettings {
        // An unknown or null name gives an all-null StyleSettings. Otherwise colours and width
        // come from the tool's registry entry, while opacity, line endings and line type come from
        // this fragment's current state.
        val rSettings = findTool(currentToolName)
            ?: return StyleSettings(null, null, null, null, null, null, null)

        // Opacity is rebuilt from the rounded percentage, so a round trip drifts. An applied alpha
        // of 200 becomes 78 percent in setOpacity, then 198.9 here.
        val cacheSetting = StyleSettings(
            rSettings.getStrokeColor(),
            rSettings.getFillColor(),
            rSettings.getLineWidth(),
            e_2.s0(opacityPercent * 2.55),
            lineStartStyle.toString(),
            lineEndStyle.toString(),
            lineTypeValue
        )
        return cacheSetting
    }

    /* ───────── Reset helper ───────── */
    fun resetControls() {
        // Clears the shared ToolRegistry.selectedToolSettings. Until another tool is selected,
        // setLineColor and setFillColor only recolour their buttons, and updatePreview falls back
        // to zero colours and width. The rest hides the three choosers and restores full alpha and
        // enabled state on the six list cells.
        inkColorFragmentInstance.noColorAllowed = false
        binding.colorChooserFragment.visibility    = View.INVISIBLE
        ToolRegistry.selectedToolSettings = null
        binding.lineEndingChooserFragment.visibility = View.INVISIBLE
        binding.lineTypeChooserFragment.visibility = View.INVISIBLE
        binding.styleFormatterListCell0.alpha    = 1f
        binding.buttonLineColor.isEnabled        = true
        binding.styleFormatterListCell1.alpha    = 1f
        binding.buttonFillColor.isEnabled        = true
        binding.styleFormatterListCell2.alpha    = 1f
        binding.buttonIncreaseLineThickness.isEnabled = true
        binding.buttonDecreaseLineThickness.isEnabled = true
        binding.styleFormatterListCell3.alpha    = 1f
        binding.buttonLineStyleStart.isEnabled   = true
        binding.styleFormatterListCell4.alpha    = 1f
        binding.buttonLineStyleEnd.isEnabled     = true
        binding.buttonLineType.isEnabled         = true
        binding.styleFormatterListCell5.alpha    = 1f
    }

    companion object {

        /**
         * Must run before applyStyle, or before onColorSelected routes a colour, since both use
         * ribbonInstance. The lookup uses the same tag as onStart and throws the same way if the
         * fragment is missing.
         */
        fun attachRibbon(options: StyleFormatterFragment, ribbonInstance: BaseToolFragment) {

            // Wire the ribbon → style-formatter link
            options.ribbonInstance = ribbonInstance

            // Grab the already-inflated InkColorFragment and hand it this fragment
            options.inkColorFragmentInstance =
                options.childFragmentManager.findFragmentByTag("color_chooser_fragment")
                        as InkColorFragment
            options.inkColorFragmentInstance.setup(options, null)

        }

        /** Line ending names paired with their numeric style codes. */
        @JvmField
        val LINE_ENDINGS = arrayOf(l_2("none", 0), l_2("square", 1), l_2("circle", 2), l_2("diamond", 3), l_2("open_arrow_right", 7), l_2("closed_arrow_right", 8), l_2("butt", 6), l_2("open_arrow_left", 4), l_2("closed_arrow_left", 5), l_2("slash", 9))

        /**
         * Looks up the style of the tool with the given name.
         *
         * @param selectedToolName Tool name such as "shape:circle".
         * @return The tool's style, or null for an unknown or null name.
         */
        fun findTool(selectedToolName: String?): ToolStyle? {
            // Matching is exact and case-sensitive. Any other string, or null, gives null, which
            // makes buildStyle return empty settings and applyStyle do nothing.
            return when (selectedToolName) {
                "text:highlight"               -> ToolRegistry.textHighlight
                "text:strikethrough"           -> ToolRegistry.textStrikethrough
                "text:underline"               -> ToolRegistry.textUnderline
                "text:squiggle"                -> ToolRegistry.textSquiggle
                "shape:line_arrow"             -> ToolRegistry.shapeLineArrow
                "shape:line"                   -> ToolRegistry.shapeLine
                "shape:triangle_1"             -> ToolRegistry.shapeTriangle1
                "shape:triangle_2"             -> ToolRegistry.shapeTriangle2
                "shape:pentagon"               -> ToolRegistry.shapePentagon
                "shape:diamond"                -> ToolRegistry.shapeDiamond
                "shape:star"                   -> ToolRegistry.shapeStar
                "shape:large_arrow_1"          -> ToolRegistry.shapeLargeArrow1
                "shape:large_arrow_2"          -> ToolRegistry.shapeLargeArrow2
                "shape:circle"                 -> ToolRegistry.shapeCircle
                "shape:square"                 -> ToolRegistry.shapeSquare
                "shape:square_rounded"         -> ToolRegistry.shapeSquareRounded
                "shape:speech_bubble_round"    -> ToolRegistry.shapeSpeechBubbleRound
                "shape:speech_bubble_square"   -> ToolRegistry.shapeSpeechBubbleSquare
                "shape:textbox"                -> ToolRegistry.shapeTextbox
                "shape:general"                -> ToolRegistry.shapeGeneral
                "drawing:freehand"             -> ToolRegistry.drawingFreehand
                "drawing:polygon"              -> ToolRegistry.drawingPolygon
                "drawing:rectangle"            -> ToolRegistry.drawingRectangle
                "drawing:ellipse"              -> ToolRegistry.drawingEllipse
                "drawing:line"                 -> ToolRegistry.drawingLine
                "drawing:polyline"             -> ToolRegistry.drawingPolyline
                "placement:caret"              -> ToolRegistry.placementCaret
                "placement:note"               -> ToolRegistry.placementNote
                "placement:callout"            -> ToolRegistry.placementCallout
                "placement:text"               -> ToolRegistry.placementText
                "selection:generic"            -> ToolRegistry.selectionGeneric
                else                           -> null
            }
        }

        fun isShapeTool(selectedToolName: String?): Boolean {
            // Null and every unlisted name count as shape tools. Only the names marked false
            // return false: the four text tools, the two shape lines, freehand drawing, and the
            // caret, callout and text placements.
            return if (selectedToolName == null) {
                true
            } else when (selectedToolName) {

                "text:highlight", "text:underline", "text:strikethrough", "text:squiggle" -> false

                "shape:general", "shape:textbox" -> true

                "shape:line_arrow", "shape:line"     -> false

                "shape:triangle_1", "shape:triangle_2", "shape:pentagon"      -> true

                "shape:diamond", "shape:star"                    -> true

                "shape:large_arrow_1", "shape:large_arrow_2"              -> true

                "shape:circle", "shape:square", "shape:square_rounded"               -> true
                "shape:speech_bubble_round", "shape:speech_bubble_square"          -> true
                "drawing:freehand"           -> false
                "drawing:polygon"            -> true
                "drawing:rectangle", "drawing:ellipse"            -> true
                "drawing:line", "drawing:polyline"                -> true
                "placement:caret"             -> false
                "placement:callout", "placement:text" -> false
                "placement:note"              -> true
                "selection:generic"           -> true
                else                           -> true
            }
        }
    }

    // --- UTILITY ROUTINES ----

    /** Store the opacity as a percentage, update the alpha of the fill color
     * button and the position of the opacity slider, then redraw the preview.
     *
     * @param opacityValue A number from 0 to 255.
     */
    fun setOpacity(opacityValue: Int) {
        // Convert opacityValue from range [0, 255] to [0, 100].
        opacityPercent = opacityValue * 100 / 255
        // The raw 0 to 255 value, not the rounded percentage, tints the button.
        setOpacityAlpha(opacityValue)
        // The integer division above rounds down, so 255 gives 100 and 128 gives 50. The slider
        // then sits 10 lower, at 90 and 40.
        binding.seekBarA.progress = opacityPercent - 10
        updatePreview()
    }

    /**
     * Sets the alpha of the whole fill button background, which must be a LayerDrawable. When the
     * selected tool's fill is 0, 255 is used instead. With no selected tool, null is not equal to
     * 0, so the given alpha applies.
     */
    fun setOpacityAlpha(alpha: Int) {
        val alphaLayerList = binding.buttonFillColor.background as LayerDrawable
        if (ToolRegistry.selectedToolSettings?.getFillColor() == 0)
            alphaLayerList.alpha = 255
        else
            alphaLayerList.alpha = alpha
    }

    /**
     * The colour reaches the tool settings only if a tool is selected. The button background must
     * be a LayerDrawable whose item_color_block layer is a GradientDrawable, or the casts below
     * throw.
     */
    fun setFillColor(colorValue: Int) {
        ToolRegistry.selectedToolSettings?.setFillColor(colorValue)  // Conditionally update currently selected ToolSettings.
        val drawableLayerList = binding.buttonFillColor.background as LayerDrawable
        val paint = drawableLayerList.findDrawableByLayerId(R.id.item_color_block)
        val paintAsGradientDrawable = paint as GradientDrawable
        // mutate gives this drawable its own state, so the colour filter does not spread to other
        // drawables loaded from the same resource.
        val layerBackgroundGradientDrawable = paintAsGradientDrawable.mutate()
        // If c_2.a returns null, the filter is set to null and any earlier tint is removed.
        val mode = c_2.a(b_2.SRC)
        layerBackgroundGradientDrawable.colorFilter =
            mode?.let { a_2.a(colorValue, mode) }
    }

    /**
     * Mirrors setFillColor step for step on the line colour button and the stroke colour, so both
     * buttons need the same layer layout.
     */
    fun setLineColor(colorValue: Int) {
        ToolRegistry.selectedToolSettings?.setStrokeColor(colorValue)  // Conditionally update currently selected ToolSettings.
        val drawableLayerList = binding.buttonLineColor.background as LayerDrawable
        val paint = drawableLayerList.findDrawableByLayerId(R.id.item_color_block)
        val paintAsGradientDrawable = paint as GradientDrawable
        val layerBackgroundGradientDrawable = paintAsGradientDrawable.mutate()
        val mode = c_2.a(b_2.SRC)
        layerBackgroundGradientDrawable.colorFilter =
            mode?.let { a_2.a(colorValue, mode) }
    }


    /**
     * Returns without effect for an unknown tool name or a null style. The !! reads throw if
     * stroke, fill, width or opacity is null, so an all-null style from buildStyle must not be
     * applied to a known tool.
     */
    fun applyStyle(toolName: String?, style: StyleSettings?) {
        val rStyleSettings = findTool(toolName) ?: return
        if (style == null) return

        // Writes go to the named tool's registry entry. This may differ from
        // ToolRegistry.selectedToolSettings, which the buttons and preview read.
        rStyleSettings.setStrokeColor(style.strokeColor!!)
        rStyleSettings.setFillColor(style.fillColor!!)
        rStyleSettings.setLineWidth(style.lineWidth!!)

        // Besides storing the percentage, setOpacity tints the fill button, moves the slider and
        // redraws the preview.
        setOpacity(style.opacity!!)
        this.lineStartStyle = style.lineStart
        this.lineEndStyle = style.lineEnd
        this.lineTypeValue = style.lineType

        // The ribbon gets the values read back from the tool entry after the writes above.
        ribbonInstance.onStrokeColorChanged(rStyleSettings.getStrokeColor())
        ribbonInstance.onFillColorChanged(rStyleSettings.getFillColor())
    }

    fun updatePreview() {
        // Opacity comes from the percentage, not from a raw alpha. Colours and width fall back to
        // 0 and 0f when no tool is selected, for example after resetControls.
        val opacityForPreview = e_2.s0(opacityPercent * 2.55)

        val fill   = ToolRegistry.selectedToolSettings?.getFillColor() ?: 0     // value to fill shape
        val stroke = ToolRegistry.selectedToolSettings?.getStrokeColor() ?: 0   // value to stroke shape
        val width  = ToolRegistry.selectedToolSettings?.getLineWidth() ?: 0f
        // These locals shadow the fields, and a null field becomes the text "null" here.
        val lineStartStyle = lineStartStyle.toString()
        val lineEndStyle = lineEndStyle.toString()

        binding.previewGrid.apply {
            // The qualified this is needed because the preview grid has its own toolName. An
            // unqualified name inside apply would assign the grid's value to itself.
            toolName   = this@StyleFormatterFragment.toolName
            strokeColor = stroke
            fillColor   = fill
            lineWidth  = width
            opacity    = opacityForPreview
            this.lineStart = lineStartStyle
            this.lineEnd   = lineEndStyle
            invalidate()                 // request redraw
        }
    }

}
