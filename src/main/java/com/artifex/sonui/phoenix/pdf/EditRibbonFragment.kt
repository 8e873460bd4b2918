/*
 * Builds the PDF edit ribbon: it inflates the layout, wires the draw, text and placement tool
 * buttons and the style, delete, undo and redo controls to listeners that carry an index, and
 * keeps the buttons and two colour swatches in step with the document view's modes. A tool click
 * clears the other two tool buttons, records the chosen tool name and paints the swatches from the
 * style formatter's settings for that tool. The set*ModeEnabled methods switch the document view
 * between draw, text and placement modes and then refresh the ribbon. The binding exists from
 * onCreateView to onDestroyView, and the lateinit containers, formatter and document fragment must
 * be assigned before the methods that read them run.
 */
package com.artifex.sonui.phoenix.pdf

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.artifex.sonui.editor.DocView
import com.artifex.sonui.editor.DocumentViewPdf
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.StyleFormatterFragment

import io.sentry.hints.i_2

import graphics.BlendMode
import graphics.BlendModeSupport
import graphics.ColorFilterFactory

import no.velmetia.knit.R

import ribbon.BaseToolFragment
import ribbon.StyleSettings

import databinding.RibbonBinding

import listeners.ToolClickListener
import listeners.ToolLongClickListener

import style.LineEndStyleParser

/**
 * Ribbon state is held in three places: the view binding (buttons and swatches), the document
 * view's current modes, and the tool name kept by the base class.
 */
class EditRibbonFragment : BaseToolFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created once for each fragment instance and passed to Utilities.setStampSelector on every
     * onStart.
     */
    private val stampSelector = i_2(1)
    /**
     * Holds a value only from onCreateView until onDestroyView, so every binding!! use throws if
     * it runs outside that window.
     */
    private var binding: RibbonBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned root itself.
        val view = inflater.inflate(R.layout.fragment_pdf_edit_ribbon, container, false)

        // Every view of the layout is required; a missing one is reported by its resource name.
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val backgroundColor = findRequiredView<View>(R.id.backgroundColor)
        val buttonDelete = findRequiredView<ImageButton>(R.id.buttonDelete)
        val buttonDrawTool = findRequiredView<ImageButton>(R.id.buttonDrawTool)
        val buttonPlacementTool = findRequiredView<ImageButton>(R.id.buttonPlacementTool)
        val buttonRedo = findRequiredView<ImageButton>(R.id.buttonRedo)
        val buttonTextTool = findRequiredView<ImageButton>(R.id.buttonTextTool)
        val buttonUndo = findRequiredView<ImageButton>(R.id.buttonUndo)
        val chevronA = findRequiredView<ImageView>(R.id.chevronA)
        val chevronB = findRequiredView<ImageView>(R.id.chevronB)
        val chevronC = findRequiredView<ImageView>(R.id.chevronC)
        val foregroundColor = findRequiredView<View>(R.id.foregroundColor)
        // The frame layout and splitter are looked up only so that a missing one fails here.
        // Neither is kept in the binding.
        findRequiredView<FrameLayout>(R.id.frameLayout)
        findRequiredView<View>(R.id.ribbonHorizontalSplitter)
        val styleFormatter = findRequiredView<LinearLayout>(R.id.styleFormatter)

        // The layout's root must be a ConstraintLayout. Any other root type makes this cast throw
        // ClassCastException.
        val root = view as ConstraintLayout
        // The argument order must match RibbonBinding's constructor. Several parameters share the
        // View and ImageButton types, so swapping two of them would still compile.
        binding = RibbonBinding(
            root,
            backgroundColor,
            buttonDelete,
            buttonDrawTool,
            buttonPlacementTool,
            buttonRedo,
            buttonTextTool,
            buttonUndo,
            chevronA,
            chevronB,
            chevronC,
            foregroundColor,
            styleFormatter,
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        // Queued styles are discarded at the same time.
        binding = null
        clearPendingStyles()
    }

    private val placementModes = arrayOf(
        DocumentViewPdf.PlacementMode.NOTE,
        DocumentViewPdf.PlacementMode.TEXT,
        DocumentViewPdf.PlacementMode.CALLOUT,
        DocumentViewPdf.PlacementMode.CARET,
        DocumentViewPdf.PlacementMode.STAMP,
        DocumentViewPdf.PlacementMode.ATTACHMENT,
        DocumentViewPdf.PlacementMode.LINK,
    )

    private val annotModes = arrayOf(
        DocView.AnnotMode.INK,
        DocView.AnnotMode.LINE,
        DocView.AnnotMode.RECTANGLE,
        DocView.AnnotMode.OVAL,
        DocView.AnnotMode.POLYGON,
        DocView.AnnotMode.POLYLINE,
    )


    private val textModes = arrayOf(
        DocumentViewPdf.TextMode.HIGHLIGHT,
        DocumentViewPdf.TextMode.UNDERLINE,
        DocumentViewPdf.TextMode.SQUIGGLE,
        DocumentViewPdf.TextMode.STRIKETHROUGH,
    )


    override fun onStart() {
        super.onStart()

        binding!!.apply {

            // Each tool button uses the same index for its click and long-click listener: 0 for
            // draw, 1 for text and 2 for placement. This numbering matches the tool types in
            // onToolTypeChanged.
            buttonDrawTool.setOnClickListener(ToolClickListener(this@EditRibbonFragment, 0))

            buttonTextTool.setOnClickListener(ToolClickListener(this@EditRibbonFragment, 1))

            buttonPlacementTool.setOnClickListener(ToolClickListener(this@EditRibbonFragment, 2))

            buttonDrawTool.setOnLongClickListener(
                ToolLongClickListener(this@EditRibbonFragment, 0)
            )

            buttonTextTool.setOnLongClickListener(
                ToolLongClickListener(this@EditRibbonFragment, 1)
            )

            buttonPlacementTool.setOnLongClickListener(
                ToolLongClickListener(this@EditRibbonFragment, 2)
            )

            // Indices 3 to 6 go to the style formatter, delete, undo and redo controls, and these
            // get click listeners only.
            styleFormatter.setOnClickListener(ToolClickListener(this@EditRibbonFragment, 3))

            buttonDelete.setOnClickListener(ToolClickListener(this@EditRibbonFragment, 4))
            buttonUndo.setOnClickListener(ToolClickListener(this@EditRibbonFragment, 5))
            buttonRedo.setOnClickListener(ToolClickListener(this@EditRibbonFragment, 6))
        }

        // Runs on every start after the listeners are attached, so the selector is registered
        // again each time the fragment restarts.
        Utilities.setStampSelector(stampSelector)
    }

    /**
     * The mode applied by setPlacementModeEnabled(true). Nothing in this class reassigns it, so it
     * stays NOTE.
     */
    private var defaultPlacementMode = DocumentViewPdf.PlacementMode.NOTE

    /**
     * The mode applied by setDrawModeEnabled(true). It is public and can be set from outside
     * before draw mode is enabled.
     */
    var defaultDrawMode = DocView.AnnotMode.INK

    /**
     * These four containers are assigned from outside and read by the show, reset and tool-type
     * methods. Reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var drawingToolsFragmentContainer: View
    lateinit var textToolsFragmentContainer: View
    lateinit var placementToolsFragmentContainer: View
    lateinit var styleFormatterFragmentContainer: View

    // Always fails: this fragment has no document view attached.
    val documentView: DocumentViewPdf
        get() = throw NullPointerException("null cannot be cast to non-null type com.artifex.sonui.editor.DocumentViewPdf")

    /**
     * Returns a key of the form category:tool. A selected annotation whose style can change takes
     * precedence and is mapped from its type code. Otherwise the draw mode decides, so unlisted
     * codes, and any draw mode outside the six shapes, give null.
     */
    fun activeToolName(): String? {
        if (documentView.selectionCanStyleBeChanged) {
            // Keyed by the annotation type code of the selected annotation.
            return when (documentView.selectedAnnotationType) {
                16 -> "placement:note"
                5 -> "drawing:ellipse"
                2 -> "placement:text"
                15 -> "drawing:freehand"
                3 -> "drawing:line"
                6 -> "drawing:polygon"
                7 -> "drawing:polyline"
                4 -> "drawing:rectangle"
                8 -> "text:highlight"
                9 -> "text:underline"
                10 -> "text:squiggle"
                11 -> "text:strikethrough"
                14 -> "placement:caret"
                else -> null
            }
        } else {
            return when (documentView.drawMode) {
                DocView.AnnotMode.INK -> "drawing:freehand"
                DocView.AnnotMode.LINE -> "drawing:line"
                DocView.AnnotMode.OVAL -> "drawing:ellipse"
                DocView.AnnotMode.POLYGON -> "drawing:polygon"
                DocView.AnnotMode.POLYLINE -> "drawing:polyline"
                DocView.AnnotMode.RECTANGLE -> "drawing:rectangle"
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Turns placement and text modes off and clears the text highlight colour before changing draw
     * mode, so draw mode is not combined with the others. Enabling first copies the line and fill
     * colours from the style built for drawToolName, skipping any colour that style leaves null,
     * and then applies defaultDrawMode.
     */
    fun setDrawModeEnabled(enabled: Boolean) {
        documentView.setPlacementModeOff()
        documentView.setTextModeOff()
        documentView.setTextHighlightColor(null)

        if (enabled) {
            val formatter = styleFormatterInstance.buildStyle(drawToolName)
            formatter.lineColor?.let { documentView.setLineColor(it) }
            formatter.fillColor?.let { documentView.setFillColor(it) }
            documentView.drawMode = defaultDrawMode
        } else {
            documentView.setDrawModeOff()
            documentView.drawMode = DocView.AnnotMode.NONE
        }
        // The refresh runs directly here, while setTextModeEnabled hands it to scheduleWorkerTask
        // instead.
        updateRibbonState()
    }

    /**
     * Works like setDrawModeEnabled but applies no style: the other two modes are switched off,
     * then placement becomes defaultPlacementMode or NONE.
     */
    fun setPlacementModeEnabled(enabled: Boolean) {
        documentView.setDrawModeOff()
        documentView.setTextModeOff()
        documentView.setTextHighlightColor(null)

        if (enabled) {
            documentView.placementMode = defaultPlacementMode
        } else {
            documentView.placementMode = DocumentViewPdf.PlacementMode.NONE
        }
        updateRibbonState()
    }

    /**
     * Enabling sets the highlight colour from the line colour of the style for textToolName and
     * then calls the text-mode method for that key. A textToolName outside the four keys leaves
     * the mode as it was. This method does not switch the draw or placement mode off itself.
     */
    fun setTextModeEnabled(enabled: Boolean) {
        if (enabled) {
            styleFormatterInstance.buildStyle(textToolName).lineColor?.let {
                documentView.setTextHighlightColor(it)
            }
            // These keys are the same text:* strings that activeToolName returns.
            when (textToolName) {
                "text:underline" -> documentView.toggleTextUnderlineMode()
                "text:highlight" -> documentView.toggleTextHighlightMode()
                "text:squiggle" -> documentView.toggleTextSquigglyMode()
                "text:strikethrough" -> documentView.toggleTextStrikeThroughMode()
            }
        } else {
            documentView.textMode = DocumentViewPdf.TextMode.NONE
        }
        // Unlike the other two mode switches, the ribbon refresh is passed to scheduleWorkerTask
        // rather than called directly.
        documentView.scheduleWorkerTask { updateRibbonState() }
    }

    /**
     * Takes the clicked button and re-applies its own isSelected value through setButtonSelected,
     * while only the other two tool buttons are forced off. That selected state then chooses
     * between drawToolName and null as the current tool.
     */
    fun onDrawToolClicked(view: ImageButton) {
        resetStyleFormatter()

        binding!!.apply {
            setButtonSelected(buttonTextTool, false)
            setButtonSelected(buttonPlacementTool, false)

            setButtonSelected(view, view.isSelected)

            if (view.isSelected) {
                currentToolName = drawToolName
            } else {
                currentToolName = null
            }
        }

        // buildStyle also receives null when no tool is selected. Each swatch is repainted only
        // for a colour the style actually provides.
        styleFormatterInstance.buildStyle(currentToolName).let {
            it.lineColor?.let { setStrokeColorIndicator(it) }
            it.fillColor?.let { setFillColorIndicator(it) }
        }

        Log.i("--->", "${currentToolName}" + "currentToolName:")
    }

    /**
     * Toggles the drawing container and hides the style and placement containers. The text
     * container keeps its visibility.
     */
    fun onShowDrawingTools() {
        val newVisibility = if (drawingToolsFragmentContainer.isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        showDrawingToolsContainer(newVisibility)
        styleFormatterFragmentContainer.visibility = View.GONE
        placementToolsFragmentContainer.visibility = View.GONE
    }

    /**
     * The fragment whose document view receives colours from the swatch setters. It must be
     * assigned before either setter runs.
     */
    lateinit var documentFragment: DocumentFragment
    /**
     * Tints the colour-block layer of the foreground swatch using a SRC blend mode, which replaces
     * the block's own colour with the given one. mutate() keeps the tint from reaching other views
     * that share the drawable's state. If BlendModeSupport returns null, the filter becomes null
     * and the block shows its untinted colour.
     */
    fun setStrokeColorIndicator(color: Int) {

        binding!!.apply {
            val foregroundBackground = foregroundColor.background as LayerDrawable
            val foregroundColorDrawable =
                foregroundBackground.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable

            foregroundColorDrawable.mutate().colorFilter =
                BlendModeSupport.create(BlendMode.SRC)?.run {
                    ColorFilterFactory.create(color, this)
                }

            // The stroke colour becomes the text highlight colour only for non-shape tools, while
            // setFillColorIndicator sets the fill only for shape tools. A null tool name is passed
            // to isShapeTool unchanged.
            if (!styleFormatterInstance.isShapeTool(activeToolName())) {
                documentFragment.documentView.setTextHighlightColor(color)
            }
        }
    }

    /**
     * Applies the same tinting as setStrokeColorIndicator, but to the background swatch.
     */
    fun setFillColorIndicator(color: Int) {
        binding!!.apply {
            val backgroundColorBackground = backgroundColor.background as LayerDrawable
            val backgroundColorDrawable =
                backgroundColorBackground.findDrawableByLayerId(R.id.item_color_block) as GradientDrawable

            backgroundColorDrawable.mutate().colorFilter =
                BlendModeSupport.create(BlendMode.SRC)?.run {
                    ColorFilterFactory.create(color, this)
                }

            if (styleFormatterInstance.isShapeTool(activeToolName())) {
                documentFragment.documentView.fillColor = color
            }
        }
    }

    /**
     * Works like onDrawToolClicked, but selects textToolName and forces the draw and placement
     * buttons off.
     */
    fun onTextToolClicked(view: ImageButton) {
        resetStyleFormatter()

        binding!!.apply {
            setButtonSelected(buttonDrawTool, false)
            setButtonSelected(buttonPlacementTool, false)

            setButtonSelected(view, view.isSelected)
            if (view.isSelected) {
                currentToolName = textToolName
            } else {
                currentToolName = null
            }
        }

        styleFormatterInstance.buildStyle(currentToolName).let {
            it.lineColor?.let { setStrokeColorIndicator(it) }
            it.fillColor?.let { setFillColorIndicator(it) }
        }
        Log.i("--->", "${currentToolName}" + "currentToolName:")
    }

    /**
     * Works like onDrawToolClicked, but selects placementToolName and forces the text and draw
     * buttons off.
     */
    fun onPlacementToolClicked(view: ImageButton) {
        resetStyleFormatter()

        binding!!.apply {
            setButtonSelected(buttonTextTool, false)
            setButtonSelected(buttonDrawTool, false)

            setButtonSelected(view, view.isSelected)

            if (view.isSelected) {
                currentToolName = placementToolName
            } else {
                currentToolName = null
            }
        }

        styleFormatterInstance.buildStyle(currentToolName).let {
            it.lineColor?.let { setStrokeColorIndicator(it) }
            it.fillColor?.let { setFillColorIndicator(it) }
        }
        Log.i("--->", "${currentToolName}" + "currentToolName:")
    }

    /**
     * Toggles the style container and hides all three tool containers, so of these four only the
     * style container can be visible afterwards.
     */
    fun onShowStyleFormatter() {
        val newVisibility = if (styleFormatterFragmentContainer.isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }

        drawingToolsFragmentContainer.visibility = View.GONE
        textToolsFragmentContainer.visibility = View.GONE
        placementToolsFragmentContainer.visibility = View.GONE
        styleFormatterFragmentContainer.visibility = newVisibility
    }

    fun showDrawingToolsContainer(visibility: Int) {
        drawingToolsFragmentContainer.visibility = visibility
    }

    /**
     * All six settings must be present. If any one is null, nothing is applied, including the
     * values checked before it. The parsed line ends are passed to setLineEndStyles and also,
     * together with the colours, opacity and thickness, to the selected annotation.
     */
    override fun applyStyleAttributes(formatter: StyleSettings) {
        val lineColor = formatter.lineColor ?: return
        val fillColor = formatter.fillColor ?: return
        val lineThickness = formatter.lineThickness ?: return
        val opacity = formatter.opacity ?: return
        val inputLineStartStyle = formatter.lineStartStyle ?: return
        val inputLineEndStyle = formatter.lineEndStyle ?: return

        documentView.setLineColor(lineColor)
        documentView.setFillColor(fillColor)
        documentView.setLineThickness(lineThickness)
        documentView.setOpacity(opacity)

        val endStyles = StyleFormatterFragment.LINE_ENDINGS

        val lineStartStyle = LineEndStyleParser.parse(inputLineStartStyle)
        val lineEndStyle = LineEndStyleParser.parse(inputLineEndStyle)

        documentView.setLineEndStyles(lineStartStyle, lineEndStyle)
        documentView.setSelectedAnnotStyleAttributes(
            lineColor,
            fillColor,
            opacity,
            lineThickness,
            lineStartStyle,
            lineEndStyle
        )
    }

    /**
     * The style formatter that builds per-tool settings and whose controls resetStyleFormatter
     * clears. It must be assigned before any tool click.
     */
    lateinit var styleFormatterInstance: StyleFormatterFragment
    /**
     * Clears the tool buttons only when a previous type is given, then shows the container for the
     * new type. A null or unknown type shows no container, and no container is hidden here.
     */
    fun onToolTypeChanged(
        type: Int?,
        prevType: Int?,
        toolName: String?,
        toolIndex: Int?,
    ) {
        if (prevType != null) {
            clearToolSelection()
        }

        // Tool types: 0 = drawing, 1 = text, 2 = placement.
        if (type == 0) {
            drawingToolsFragmentContainer.visibility = View.VISIBLE
        }

        if (type == 1) {
            textToolsFragmentContainer.visibility = View.VISIBLE
        }

        if (type == 2) {
            placementToolsFragmentContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Resets the recorded tool and all three tool buttons, then resets the style formatter, which
     * also hides the style container.
     */
    fun clearToolSelection() {
        currentToolName = null

        binding!!.apply {
            setButtonSelected(buttonDrawTool, false)
            setButtonSelected(buttonTextTool, false)
            setButtonSelected(buttonPlacementTool, false)
        }

        resetStyleFormatter()
    }

    /**
     * Rebuilds the button states from the document view: undo, redo and delete are enabled as it
     * reports, and each tool button is selected when its mode is not NONE. The style button is
     * enabled when any mode is on or the selection's style can change; otherwise it is dimmed to
     * alpha 0.25.
     */
    fun updateRibbonState() {

        binding!!.apply {
            setButtonEnabled(buttonUndo, documentView.canUndo())
            setButtonEnabled(buttonRedo, documentView.canRedo())
            setButtonEnabled(buttonDelete, documentView.canDeleteSelection())

            val placement = documentView.placementMode != DocumentViewPdf.PlacementMode.NONE
            setButtonSelected(buttonPlacementTool, placement)
            val draw = documentView.drawMode != DocView.AnnotMode.NONE
            setButtonSelected(buttonDrawTool, draw)
            val text = documentView.textMode != DocumentViewPdf.TextMode.NONE
            setButtonSelected(buttonTextTool, text)
            val enabled = draw || placement || text || documentView.selectionCanStyleBeChanged
            styleFormatter.isEnabled = enabled
            if (enabled) {
                styleFormatter.alpha = 1.0f
            } else {
                styleFormatter.alpha = 0.25f
            }

        }

        // Runs after the binding block. The two swatch setters also send the selection's colours
        // back to the document view, following the shape-tool test.
        if (documentView.selectionCanStyleBeChanged) {
            val lineColor = documentView.selectedAnnotationStrokeColor
            val fillColor = documentView.selectedAnnotationFillColor

            setStrokeColorIndicator(lineColor)
            setFillColorIndicator(fillColor)
        }
    }

    override fun clearPendingStyles() {
        pendingStyles.clear()
    }

    /**
     * Hides only the style container. The three tool containers keep their visibility.
     */
    override fun resetStyleFormatter() {
        styleFormatterInstance.resetControls()
        styleFormatterFragmentContainer.visibility = View.GONE
    }

    /**
     * These base-class colour hooks only repaint the swatches, and the swatch setters forward the
     * colour to the document view.
     */
    override fun applyFillColor(color: Int) {
        setFillColorIndicator(color)
    }

    override fun applyStrokeColor(color: Int) {
        setStrokeColorIndicator(color)
    }

    /**
     * Keyed by string and kept in insertion order. It is emptied whenever the view is destroyed.
     */
    private val pendingStyles = LinkedHashMap<String, StyleSettings>()
}
