package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlin.Unit

/** A surface in the theme's surface color, for views that draw outside a screen's scaffold. */
@Composable
fun AppSurface(content: @Composable () -> Unit) {
    Surface(color = MaterialTheme.colors.surface, content = content)
}

/** The color of the thin lines between list rows (ColorTokens' light grey EDEDED). */
val DividerColor = Color(0xFFEDEDED)
/** Behind the PDF editor's eraser while it can erase: the palette's orange. */
val ActiveToolBackground = Color(0xFFFFAB5E)

/** The colors of the current theme under the app's names. */
object AppColors {
    @Composable @JvmName("text") fun text(): Color = MaterialTheme.colors.onSurface
    @Composable fun textPrimary(): Color = MaterialTheme.colors.onBackground
    @Composable fun textSecondary(): Color = MaterialTheme.colors.secondary
    @Composable @JvmName("surface") fun surface(): Color = MaterialTheme.colors.surface
    @Composable @JvmName("background") fun background(): Color = MaterialTheme.colors.background

    val background: Color @Composable @JvmName("getBackground") get() = MaterialTheme.colors.background
    val surface: Color @Composable @JvmName("getSurface") get() = MaterialTheme.colors.surface
    val surfaceBase: Color @Composable get() = MaterialTheme.colors.surface
    val primary: Color @Composable get() = MaterialTheme.colors.primary
    val secondary: Color @Composable get() = MaterialTheme.colors.secondary
    val error: Color @Composable get() = MaterialTheme.colors.error
    /** The color of an input field's label: the secondary text color. */
    val label: Color @Composable get() = MaterialTheme.colors.secondary
    /** The border of an input field: the bordered buttons' grey (ColorTokens.P). */
    val outline: Color @Composable get() = Color(ColorTokens.P().toULong())
    /** The pattern grid's placeholder card colour (ColorTokens' placeholder grey). */
    @JvmStatic fun getPlaceholderColor(): Long = ColorTokens.placeholderColor()
    /** The needle type icons' accent: the palettes' primary (ColorTokens.colorFFAB5E). */
    @JvmStatic fun getAccent(): Long = ColorTokens.colorFFAB5E
    /** The yarn page's "Available" label: the palettes' green (ColorTokens.color1D7C27). */
    @JvmStatic fun getAvailable(): Long = ColorTokens.color1D7C27
    /** The table of contents' text: the palettes' dark text (ColorTokens.color222222). */
    @JvmStatic fun getTextColor(): Long = ColorTokens.color222222

    /** The colors AppTheme.colors() read last in composition: the Java files read one right after. */
    internal var read: androidx.compose.material.Colors? = null

    /** text() for the Java files (a long, as they keep colors), of the colors just read. */
    @JvmName("text") fun textOfRead(): Long = checkNotNull(read).onSurface.value.toLong()

    /** background() for the Java files, of the colors just read. */
    @JvmName("background") fun backgroundOfRead(): Long = checkNotNull(read).background.value.toLong()

    /** surface() and primary() for the Java files, of the colors just read. */
    @JvmName("surface") fun surfaceOfRead(): Long = checkNotNull(read).surface.value.toLong()
    @JvmName("primary") fun primaryOfRead(): Long = checkNotNull(read).primary.value.toLong()
}

/** The text styles of the current theme under the app's names. */
object AppTypography {
    @Composable fun screenHeader(): TextStyle = MaterialTheme.typography.h4
    @Composable fun title2(): TextStyle = MaterialTheme.typography.h5
    @Composable fun title3(): TextStyle = MaterialTheme.typography.h6
    @Composable fun title4(): TextStyle = MaterialTheme.typography.subtitle1
    @Composable fun title5(): TextStyle = MaterialTheme.typography.subtitle2
    @Composable fun body(): TextStyle = MaterialTheme.typography.body1
    @Composable fun body1(): TextStyle = MaterialTheme.typography.body1
    @Composable fun bodyLarge(): TextStyle = MaterialTheme.typography.body1
    @Composable fun bodySmall(): TextStyle = MaterialTheme.typography.body2
    @Composable fun button(): TextStyle = MaterialTheme.typography.button
    @Composable fun label(): TextStyle = MaterialTheme.typography.caption
    @Composable fun tinyText(): TextStyle = MaterialTheme.typography.overline

    val body: TextStyle @Composable get() = MaterialTheme.typography.body1

    /** The styles AppTheme.typography() read last in composition: the Java files read one right after. */
    internal var read: androidx.compose.material.Typography? = null
    private val styles get() = checkNotNull(read)

    // The styles above for the Java files, of the styles just read; a is the dropdown rows' body style.
    @JvmName("title1") fun title1OfRead() = TextStyleBridge(styles.h4)
    @JvmName("title2") fun title2OfRead() = TextStyleBridge(styles.h5)
    @JvmName("title3") fun title3OfRead() = TextStyleBridge(styles.h6)
    @JvmName("title5") fun title5OfRead() = TextStyleBridge(styles.subtitle2)
    @JvmName("body") fun bodyOfRead() = TextStyleBridge(styles.body1)
    @JvmName("bodySmall") fun bodySmallOfRead() = TextStyleBridge(styles.body2)
    @JvmName("label") fun labelOfRead() = TextStyleBridge(styles.caption)
    @JvmName("tinyText") fun tinyTextOfRead() = TextStyleBridge(styles.overline)
    @JvmName("a") fun aOfRead() = TextStyleBridge(styles.body1)
    @JvmName("getBody") fun bodyOfThemeRead() = TextStyleBridge(styles.body1)
}

/** The theme's colors, text styles and shapes; the Java files reach them as AppTheme.INSTANCE. */
object AppTheme {
    @JvmField val STABLE = 0
    @JvmField val CHANGED_FLAGS = 0

    val colors: AppColors @Composable get() = AppColors
    val typography: AppTypography @Composable get() = AppTypography.also { it.read = MaterialTheme.typography }
    val shapes: Shapes @Composable get() = MaterialTheme.shapes
    /** The cards' colours (CardSurface): default is a plain card, the surface with its content colour. */
    val surfaceColors: SurfaceColors @Composable get() = SurfaceColors(SurfaceColor(MaterialTheme.colors.surface, MaterialTheme.colors.onSurface))

    @Composable fun colors(): AppColors = AppColors.also { it.read = MaterialTheme.colors }
    @Composable fun typography(): AppTypography = AppTypography.also { it.read = MaterialTheme.typography }
}

/** AppTheme under its other name; Theme and INDEX are the Java files' spellings. */
object KnitTheme {
    @JvmField val Theme = AppTheme
    @JvmField val INDEX = 0

    val colors: AppColors @Composable get() = AppColors
    val shapes: Shapes @Composable get() = MaterialTheme.shapes
}
