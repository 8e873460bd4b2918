package com.artifex.sonui.phoenix

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import no.velmetia.knit.R
import listeners.CompoundCheckedListener
import listeners.CustomColorClickListener
import listeners.DialogButtonListener
import listeners.RecentColorClickListener
import listeners.SeekBarChangeListener
import databinding.InkColorBinding
import handlers.PaletteColorClickListener

/**
 * Fragment for choosing ink drawing color
 *
 */
class InkColorFragment : Fragment() {
    companion object {
        /**
         * Base index for CompoundCheckedListener: palette uses 0, custom colour 1, recent colours
         * 2. The seek bars also pass 0.
         */
        const val NO_INDEX = 0
    }
    private lateinit var binding : InkColorBinding

    /** The three colour seek bars, in this order: red, green, blue */
    private lateinit var customColorSeekBars: Array<SeekBar>

    /** The buttons for all colour palette colours. */
    private lateinit var paletteColorButtons: Array<Button>

    /** The buttons for the recently selected colours. */
    private lateinit var recentColorButtons: Array<Button>

    /** The list of recently selected colors */
    private val recentColors = ArrayList<Int>()

    /**
     * Whether font colour palette has the "no color" option
     */
    var noColorAllowed: Boolean = false

    /**
     * The colors shown in the color palette
     */
    var paletteColors : Array<Int>? = null

    /**
     * Keep a reference to the currently selected color
     */
    private var selectedColor: Int? = null

    /**
     * Keeps track if the colors in the palette are the default colors
     */
    private var usingDefaultPalette: Boolean = false

    /**
     * Reference to the calling fragment
     */
    private lateinit var styleFormatter: StyleFormatterFragment

    /**
     * Keeps track if the palette needs to be shown again
     */
    private var palettePending: Boolean = false

    /**
     * Hide the buttons in the recents section
     */
    private fun hideRecentColorButtons() {
        for (button in this.recentColorButtons) {
            button.visibility = View.INVISIBLE
        }
    }

    /**
     * Hide the custom color seek bars
     */
    private fun hideCustomColorSeekBars() {
        for (seekBar in customColorSeekBars) {
            seekBar.visibility = View.INVISIBLE
        }
    }

    /**
     * Lookup table that is cleared when the view is destroyed
     */
    private val colorLookup = LinkedHashMap<Any, Any>()

    /**
     * Set the color in the button to the given color. Uses the plain button background
     * and no foreground if the color is transparent. Otherwise paints a checkered grid as
     * background so transparency shows in the colors.
     */
    private fun applyColorToButton(button : Button, color : Int) {
        // Set the background and foreground independently
        when(color) {
            // Transparent gets the plain button background with no checkerboard or foreground.
            Color.TRANSPARENT -> {
                button.foreground = null
                button.background = resources.getDrawable(R.drawable.sodk_editor_mui_style_formatter_color_button, null)
            }
            else -> {
                button.foreground = resources.getDrawable(R.drawable.sodk_editor_mui_circle_button_40, null)
                button.background = resources.getDrawable(R.drawable.sodk_editor_mui_circle_button_checkboard, null)

                (button.foreground as LayerDrawable).getDrawable(0).setTint(color)
            }
        }
    }

    /**
     * Updates the type in the color textview and the color swatch
     */
    fun updateColor(currentColor : String?, updateSliders: Boolean) {
        var selectedColorObj:Int? = null

        if (currentColor != null) {
            // toColorInt throws IllegalArgumentException on a string it cannot parse.
            selectedColorObj = currentColor.toColorInt()
            selectedColor = selectedColorObj
            // #AARRGGBB
            val redHex = currentColor.substring(3,5)
            val greenHex = currentColor.substring(5,7)
            val blueHex = currentColor.substring(7,currentColor.length)

            binding.hexValue.text = "#$redHex$greenHex$blueHex"

            // Get the RGBA values from the hex number
            val alpha = (selectedColorObj shr 24) and 0xFF
            val red = (selectedColorObj shr 16) and 0xFF
            val green = (selectedColorObj shr 8) and 0xFF
            val blue = (selectedColorObj shr 0) and 0xFF

            val rgbString = "R$red G$green B$blue"

            binding.rgbValue.text = rgbString

            // The sliders move to the new channel values only when updateSliders is false.
            if(!updateSliders) {
                binding.seekBarR.progress = red
                binding.seekBarG.progress = green
                binding.seekBarB.progress = blue
            }

            // Scales alpha 0–255 to a percentage, rounding up, so alpha 128 gives 50.196, shown as
            // 51%, and alpha 0 gives 0%.
            val opacity = ceil(alpha * 0.39215686274509803).toInt() // 100/255
            binding.opacityValue.text = "${opacity}%"
            binding.selectedColorDisplay.backgroundTintList = ColorStateList.valueOf(selectedColorObj)

            // The fragment may be detached, leaving context null; the text colours are then left
            // unchanged.
            val context = this.context // making sure this isn't null
            if (context != null) {
                // decide whether the text color should be white or black
                // default to white, but some color/opacity combinations
                // display the same color as the background. ie, white on white
                var textColor = ContextCompat.getColor(context, R.color.sodk_editor_mui_White)

                val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                // True only when the night bits equal UI_MODE_NIGHT_YES; undefined counts as day.
                val isNightModeYes = (uiMode != Configuration.UI_MODE_NIGHT_UNDEFINED) &&
                        (uiMode != Configuration.UI_MODE_NIGHT_NO) &&
                        (uiMode == Configuration.UI_MODE_NIGHT_YES)

                // if there is a color to display, ensure the textNormal color
                // will contrast with the selected background
                if (android.R.color.transparent != selectedColorObj)
                {
                    // determine appropriate lightColor and darkColor
                    val rgb = intArrayOf(Color.red(selectedColorObj), Color.green(selectedColorObj), Color.blue(selectedColorObj))

                    // Weighted brightness; the weights sum to 1.0, so the result stays within
                    // 0–255. White gives 255 and gets black text; pure red gives about 125 and
                    // keeps white.
                    val rgbValue = Math.sqrt(
                        rgb[0] * rgb[0] * 0.241 +
                                rgb[1] * rgb[1] * 0.691 +
                                rgb[2] * rgb[2] * 0.068
                    ).toInt()

                    if (rgbValue >= 200) {
                        textColor = ContextCompat.getColor(context, R.color.sodk_editor_mui_Black)
                    }
                } else textColor = ContextCompat.getColor(context, R.color.sodk_editor_mui_Black)

                // Make sure we have a visible color when opacity is less than 40%
                // with a transparent background
                if (isNightModeYes) {
                    // Below 40% opacity the swatch is mostly see-through, so the text follows the
                    // theme instead: white in night mode, black otherwise. This overrides the
                    // brightness choice above.
                    if (opacity < 40)
                        textColor = ContextCompat.getColor(context, R.color.sodk_editor_mui_White)
                } else {
                    if (opacity < 40)
                        textColor = ContextCompat.getColor(context, R.color.sodk_editor_mui_Black)
                }
                // set the text to our new color
                binding.hexValue.setTextColor(textColor)
                binding.rgbValue.setTextColor(textColor)
                binding.opacityValue.setTextColor(textColor)
            }
        } else {
            // With no colour, the swatch takes the UI background and the text reads "none".
            val backgroundColor =resources.getColor(R.color.ui_bg, null)
            binding.selectedColorDisplay.backgroundTintList = ColorStateList.valueOf(backgroundColor)

            // set the selected color text color
            val selectedColor = resources.getColor(R.color.ui_text, null)
            binding.hexValue.setTextColor(selectedColor)
            binding.hexValue.setText("none")

            binding.rgbValue.setText("")
            binding.opacityValue.setText("")

            // Clearing the selection makes addRecentColor add nothing.
            this.selectedColor = null
        }
    }

    /** Initialize the set of colour palette buttons */
    private fun initPaletteButtons(colors : Array<Int>?) {
        // 24 palette buttons and the no-color button last, in the same order as the colour list
        // below.
        paletteColorButtons = arrayOf(
            binding.buttonPaletteColor00, binding.buttonPaletteColor01,
            binding.buttonPaletteColor02, binding.buttonPaletteColor03, binding.buttonPaletteColor04, binding.buttonPaletteColor05,
            binding.buttonPaletteColor10, binding.buttonPaletteColor11, binding.buttonPaletteColor12,
            binding.buttonPaletteColor13, binding.buttonPaletteColor14, binding.buttonPaletteColor15,
            binding.buttonPaletteColor20, binding.buttonPaletteColor21, binding.buttonPaletteColor22,
            binding.buttonPaletteColor23, binding.buttonPaletteColor24, binding.buttonPaletteColor25,
            binding.buttonPaletteColor30, binding.buttonPaletteColor31, binding.buttonPaletteColor32,
            binding.buttonPaletteColor33, binding.buttonPaletteColor34, binding.buttonPaletteColor35,
            binding.buttonNoColor
        )

        // Retrieve the palette colors from the resources
        val paletteColors = arrayOf<Int>(
            R.color.sodk_editor_mui_picker_palette_color_0_0,
            R.color.sodk_editor_mui_picker_palette_color_0_1,
            R.color.sodk_editor_mui_picker_palette_color_0_2,
            R.color.sodk_editor_mui_picker_palette_color_0_3,
            R.color.sodk_editor_mui_picker_palette_color_0_4,
            R.color.sodk_editor_mui_picker_palette_color_0_5,
            R.color.sodk_editor_mui_picker_palette_color_1_0,
            R.color.sodk_editor_mui_picker_palette_color_1_1,
            R.color.sodk_editor_mui_picker_palette_color_1_2,
            R.color.sodk_editor_mui_picker_palette_color_1_3,
            R.color.sodk_editor_mui_picker_palette_color_1_4,
            R.color.sodk_editor_mui_picker_palette_color_1_5,
            R.color.sodk_editor_mui_picker_palette_color_2_0,
            R.color.sodk_editor_mui_picker_palette_color_2_1,
            R.color.sodk_editor_mui_picker_palette_color_2_2,
            R.color.sodk_editor_mui_picker_palette_color_2_3,
            R.color.sodk_editor_mui_picker_palette_color_2_4,
            R.color.sodk_editor_mui_picker_palette_color_2_5,
            R.color.sodk_editor_mui_picker_palette_color_3_0,
            R.color.sodk_editor_mui_picker_palette_color_3_1,
            R.color.sodk_editor_mui_picker_palette_color_3_2,
            R.color.sodk_editor_mui_picker_palette_color_3_3,
            R.color.sodk_editor_mui_picker_palette_color_3_4,
            R.color.sodk_editor_mui_picker_palette_color_3_5,
            android.R.color.transparent
        )

        this.paletteColors = colors
        if (this.paletteColors == null) {
            // The default list has 25 entries, the 24 palette colours plus transparent last, one
            // per button including the no-color button.
            this.paletteColors = Array(25) { i -> resources.getColor(paletteColors[i], null) }
        }

        val colors = this.paletteColors
        if (colors != null) {
            // First check if we have more colors than buttons
            // This would be a developer error
            if (colors.size > paletteColorButtons.size) {
                throw Exception("More colors defined than there are color buttons.")
            }

            // Iterate through each button and add the corresponding color.
            // If there are more buttons than colors then the remaining buttons
            // are left untouched. If there are more colors than buttons then this would
            // be a developer error, we should throw an exception because we do not
            // have any color buttons to put the color on.
            var colorIndex = 0
            for (button in paletteColorButtons) {
                if (colorIndex < colors.size) {
                    // Each button gets its own IntRef holding its colour, passed to its click
                    // listener.
                    val color = Ref.IntRef()
                    color.element = colors[colorIndex]
                    // Masking with 0xFFFFFFFF stops sign extension of negative colour ints, giving
                    // eight lowercase digits in AARRGGBB order. Opaque black (-16777216) becomes
                    // "#ff000000", the form updateColor's substrings expect.
                    val hexColor = String.format("#%08x", 0xFFFFFFFF and color.element.toLong())
                    applyColorToButton(button, color.element)
                    button.setOnClickListener(PaletteColorClickListener(color, this, hexColor, button, 1))
                    colorIndex += 1
                }
            }
        }
    }

    /** Sets up the fragment and property initializes pallette buttons

        @param styleFormatterInstance the calling style formatter
        @param colors pallette colors, or null to use default palette
     */
    fun setup(styleFormatterInstance : StyleFormatterFragment, colors : Array<Int>?) {
        // Get the calling style formatter fragment
        styleFormatter = styleFormatterInstance

        // Keep track if we are using default or customer palette
        usingDefaultPalette = colors == null

        // Rebuilds the palette from the given colours, replacing the defaults set in
        // onViewCreated, so binding must already exist.
        initPaletteButtons(colors)

        // Hide the custom colour and recent colour buttons if a client palette is being used
        if (colors == null) {
            binding.buttonCustomColor.visibility = View.VISIBLE
            binding.buttonRecentColor.visibility = View.VISIBLE
        } else {
            binding.buttonCustomColor.visibility = View.INVISIBLE
            binding.buttonRecentColor.visibility = View.INVISIBLE
        }

        // A client palette hides the other tabs, so the palette toggle is forced on. Returning
        // here skips updatePaletteVisibility; when the toggle was already checked, the call below
        // applies it directly.
        if (binding.buttonCustomColor.visibility == View.INVISIBLE || binding.buttonRecentColor.visibility == View.INVISIBLE) {
            if (!binding.buttonPalette.isChecked) {
                binding.buttonPalette.isChecked = true
                return
            }
        }

        if (binding.buttonPalette.isChecked) {
            updatePaletteVisibility()
        }
    }

    /** Finds a view the layout is required to contain, or fails naming its ID */
    private fun <T : View> findRequiredView(view: View, id: Int): T {
        return view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
    Inflates the layout and binds its views
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.sodk_editor_mui_inkcolor_fragment, container, false)
        // Arguments must follow the InkColorBinding constructor's order. findRequiredView throws a
        // NullPointerException naming the missing ID.
        binding = InkColorBinding(
            view as FrameLayout,
            findRequiredView(view, R.id.buttonCancel),
            findRequiredView(view, R.id.buttonCustomColor),
            findRequiredView(view, R.id.buttonNoColor),
            findRequiredView(view, R.id.buttonOkay),
            findRequiredView(view, R.id.buttonPalette),
            findRequiredView(view, R.id.buttonPaletteColor0_0),
            findRequiredView(view, R.id.buttonPaletteColor0_1),
            findRequiredView(view, R.id.buttonPaletteColor0_2),
            findRequiredView(view, R.id.buttonPaletteColor0_3),
            findRequiredView(view, R.id.buttonPaletteColor0_4),
            findRequiredView(view, R.id.buttonPaletteColor0_5),
            findRequiredView(view, R.id.buttonPaletteColor1_0),
            findRequiredView(view, R.id.buttonPaletteColor1_1),
            findRequiredView(view, R.id.buttonPaletteColor1_2),
            findRequiredView(view, R.id.buttonPaletteColor1_3),
            findRequiredView(view, R.id.buttonPaletteColor1_4),
            findRequiredView(view, R.id.buttonPaletteColor1_5),
            findRequiredView(view, R.id.buttonPaletteColor2_0),
            findRequiredView(view, R.id.buttonPaletteColor2_1),
            findRequiredView(view, R.id.buttonPaletteColor2_2),
            findRequiredView(view, R.id.buttonPaletteColor2_3),
            findRequiredView(view, R.id.buttonPaletteColor2_4),
            findRequiredView(view, R.id.buttonPaletteColor2_5),
            findRequiredView(view, R.id.buttonPaletteColor3_0),
            findRequiredView(view, R.id.buttonPaletteColor3_1),
            findRequiredView(view, R.id.buttonPaletteColor3_2),
            findRequiredView(view, R.id.buttonPaletteColor3_3),
            findRequiredView(view, R.id.buttonPaletteColor3_4),
            findRequiredView(view, R.id.buttonPaletteColor3_5),
            findRequiredView(view, R.id.buttonRecentColor),
            findRequiredView(view, R.id.buttonRecentColor0_0),
            findRequiredView(view, R.id.buttonRecentColor0_1),
            findRequiredView(view, R.id.buttonRecentColor0_2),
            findRequiredView(view, R.id.buttonRecentColor0_3),
            findRequiredView(view, R.id.buttonRecentColor0_4),
            findRequiredView(view, R.id.buttonRecentColor0_5),
            findRequiredView(view, R.id.buttonRecentColor1_0),
            findRequiredView(view, R.id.buttonRecentColor1_1),
            findRequiredView(view, R.id.buttonRecentColor1_2),
            findRequiredView(view, R.id.buttonRecentColor1_3),
            findRequiredView(view, R.id.buttonRecentColor1_4),
            findRequiredView(view, R.id.buttonRecentColor1_5),
            findRequiredView(view, R.id.buttonRecentColor2_0),
            findRequiredView(view, R.id.buttonRecentColor2_1),
            findRequiredView(view, R.id.buttonRecentColor2_2),
            findRequiredView(view, R.id.buttonRecentColor2_3),
            findRequiredView(view, R.id.buttonRecentColor2_4),
            findRequiredView(view, R.id.buttonRecentColor2_5),
            findRequiredView(view, R.id.buttonRecentColor3_0),
            findRequiredView(view, R.id.buttonRecentColor3_1),
            findRequiredView(view, R.id.buttonRecentColor3_2),
            findRequiredView(view, R.id.buttonRecentColor3_3),
            findRequiredView(view, R.id.buttonRecentColor3_4),
            findRequiredView(view, R.id.buttonRecentColor3_5),
            findRequiredView(view, R.id.hexValue),
            findRequiredView(view, R.id.opacityValue),
            findRequiredView(view, R.id.panel),
            // seekBar_A must be present in the layout but is not bound
            findRequiredView<TextView>(view, R.id.rgbValue).also { findRequiredView<SeekBar>(view, R.id.seekBar_A) },
            findRequiredView(view, R.id.seekBar_B),
            findRequiredView(view, R.id.seekBar_G),
            findRequiredView(view, R.id.seekBar_R),
            findRequiredView(view, R.id.selectedColorDisplay),
            findRequiredView(view, R.id.title)
        )
        return view
    }

    /** Cleans up current fragment */
    override fun onDestroyView() {
        // Records the current selection before the views go away, while the recent buttons can
        // still be painted. recentColors belongs to the fragment, so it outlives the view;
        // colorLookup does not.
        addRecentColor()
        super.onDestroyView()

        colorLookup.clear()
    }

    /** Initializes component listeners when the fragment starts */
    override fun onStart() {
        super.onStart()
        // Cancel passes 0 and Okay passes 1. The listeners are set again on every start.
        binding.buttonCancel.setOnClickListener(DialogButtonListener(this, 0))
        binding.buttonOkay.setOnClickListener(DialogButtonListener(this, 1))
    }

    /** Initializes component listeners and sets initial state of color button views */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPaletteButtons(null)

        // Order is red, green, blue, matching the documented order of customColorSeekBars.
        customColorSeekBars = arrayOf(binding.seekBarR, binding.seekBarG, binding.seekBarB)

        for (seekBar in customColorSeekBars) {
            seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this, NO_INDEX))
        }

        recentColorButtons = arrayOf(
            binding.buttonRecentColor00, binding.buttonRecentColor01,
            binding.buttonRecentColor02, binding.buttonRecentColor03, binding.buttonRecentColor04, binding.buttonRecentColor05,
            binding.buttonRecentColor10, binding.buttonRecentColor11, binding.buttonRecentColor12,
            binding.buttonRecentColor13, binding.buttonRecentColor14, binding.buttonRecentColor15,
            binding.buttonRecentColor20, binding.buttonRecentColor21, binding.buttonRecentColor22,
            binding.buttonRecentColor23, binding.buttonRecentColor24, binding.buttonRecentColor25,
            binding.buttonRecentColor30, binding.buttonRecentColor31, binding.buttonRecentColor32,
            binding.buttonRecentColor33, binding.buttonRecentColor34, binding.buttonRecentColor35
        )

        // Disable all the recent color buttons
        for (button in recentColorButtons) {
            // Recent buttons stay disabled until addRecentColor gives them a colour and a
            // listener.
            button.isEnabled = false
        }
        hideCustomColorSeekBars()
        // Only the palette section starts visible.
        hideRecentColorButtons()

        binding.panel.setOnClickListener(CustomColorClickListener())

        binding.buttonPalette.setOnCheckedChangeListener(CompoundCheckedListener(this, NO_INDEX))
        binding.buttonCustomColor.setOnCheckedChangeListener(CompoundCheckedListener(this, InkColorFragment.NO_INDEX + 1))
        binding.buttonRecentColor.setOnCheckedChangeListener(CompoundCheckedListener(this, InkColorFragment.NO_INDEX + 2))

        // Set the initial state;
        binding.buttonPalette.isChecked = true
    }

    /**
     * Shows the palette buttons based on the current selection
     */
    private fun updatePaletteVisibility() {
        palettePending = false
        // With the default 25 colours and none = 1, the first 24 buttons show and the last
        // (no-color) button is hidden.
        val none = if(!noColorAllowed && usingDefaultPalette) 1 else 0

        // Show one button per palette colour, leaving out `none` buttons at the end
        val paletteColors = paletteColors
        if (paletteColors != null) {
            var colorIndex = 0
            for (button in paletteColorButtons) {
                // Buttons past the colour count are hidden. A 10-colour client palette shows 10
                // buttons and hides 15.
                if (colorIndex < paletteColors.size - none) {
                    button.visibility = View.VISIBLE
                } else {
                    button.visibility = View.INVISIBLE
                }
                colorIndex += 1
            }
        }
    }

    /** Adds the most recently custom selected color to the recents list */
    private fun addRecentColor() {
        // Put most recent color at the left of the recent list
        val color: Int = selectedColor ?: return

        // If the color is already in the recent list, don't bother adding it
        for (recentColor in recentColors) {
            // A colour already present is neither added again nor moved to the front.
            if (recentColor == color) return
        }
        // Newest colour goes first. The list itself is unbounded; only its first 24 entries are
        // painted.
        recentColors.add(0, color)

        var colorCount = 0
        for (recentColor in recentColors) {
            // Buttons are repainted from index 0, so each earlier entry moves one button to the
            // right.
            val button = recentColorButtons[colorCount]
            applyColorToButton(button, recentColor)
            button.isEnabled = true
            button.setOnClickListener(RecentColorClickListener(recentColor, this, button, 0))

            colorCount += 1
            // Stops at the 24th button; older colours stay in the list but get no button.
            if (colorCount >= recentColorButtons.size) {
                return
            }
        }
    }
}
