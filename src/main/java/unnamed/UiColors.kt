package unnamed

import androidx.compose.ui.graphics.Color

/** The light grey behind the screens' lists and cards (the palettes' background, ColorTokens F4F4F4). */
val ScreenBackgroundColor = Color(0xFFF4F4F4)
val ScreenBackground = ScreenBackgroundColor

/** Secondary text: hints, subtitles and descriptions (the palettes' secondary, ColorTokens 5A5A5A). */
val TextColorSecondary = Color(0xFF5A5A5A)

/** The same secondary text color under the name other screens use. */
val SecondaryTextColor = TextColorSecondary

/** The bar across the top of a row counter card that decreases it (the light grey EDEDED of the dividers). */
val DecreaseBarColor = Color(0xFFEDEDED)

/** The minus icon on that bar (the secondary text grey). */
val DecreaseIconColor = TextColorSecondary

/** Background and content colors of the needle availability badge: available, some in use, not available. */
object UiTokens {
    fun available(): Color = Color(0xFFDEF0E5)
    fun availableContent(): Color = Color(0xFF1D7C27)
    fun someInUse(): Color = Color(0xFFFAF0C9)
    fun someInUseContent(): Color = Color(0xFFB35000)
    fun notAvailable(): Color = Color(0xFFFEEFED)
    fun notAvailableContent(): Color = Color(0xFFC3363E)
}

/** Folder colors (background, foreground) of the project folders, from the ColorTokens palette. */
val aloeFolderBackground = Color(0xFFE4F0EA)
val aloeFolderForeground = Color(0xFF3F6F61)
val goldFolderBackground = Color(0xFFFBF5DA)
val goldFolderForeground = Color(0xFF8F7046)
val citrusFolderBackground = Color(0xFFF9EFDB)
val citrusFolderForeground = Color(0xFFC75C33)
val redFolderBackground = Color(0xFFFEEFED)
val redFolderForeground = Color(0xFFC3363E)
val plumFolderBackground = Color(0xFFF8F1F5)
val plumFolderForeground = Color(0xFF9E4B6C)
val skyFolderBackground = Color(0xFFE5F1F8)
val skyFolderForeground = Color(0xFF4A77A9)
val greyFolderBackground = Color(0xFFF4F4F4)
val greyFolderForeground = Color(0xFF5A5A5A)

/** A "#RRGGBB" string as a Color (ColorTokens.parseColor); null when it has another length. */
fun String.toColor(): Color? =
    (ColorTokens.parseColor(this) as unnamed.bridge.ColorBridge?)?.let { Color(it.unbox().toULong()) }

/** A stored "#RRGGBB" colour (a project folder's), null when it is none. */
fun parseHexOrNull(hex: String): Color? = hex.toColor()

/** The colour as "#RRGGBB", as the folders store it (ColorTokens.toHexString's defaults). */
fun Color.toHexString(): String = ColorTokens.toHexString(value.toLong(), false, true)

/** The upgrade sheet's version name and date (silver). */
val Silver = Color(0xFFC0C0C0)
