package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import no.velmetia.knit.domain.KnitImage
import kotlin.Unit
import unnamed.bridge.ModifierBridge
import unnamed.bridge.javaComposer

// The frame pieces the storage screens (needle listing and details, yarn details) call by their
// own names: top bars with a menu, cards, headings, loading and error views, the notes field and
// the screen events. Each draws with the app's existing components where one exists.

/** The entries of a top bar's menu (DropdownItem rows), as the storage screens build them. */
object MenuItem {
    /** The side of a row's icon, under the name the listing passes it by. */
    object IconPosition {
        val Start = DropdownItem.IconPosition.Start
        val End = DropdownItem.IconPosition.End
    }

    fun create(
        title: String,
        icon: Int?,
        onClick: () -> Unit,
        iconPosition: DropdownItem.IconPosition = DropdownItem.IconPosition.Start,
        contentDescription: String? = null,
    ): DropdownItem = DropdownItem(
        title = title, onClick = onClick, icon = icon, iconPosition = iconPosition, iconColor = Color.Black,
        textColor = Color.Black, reserveIconSpace = true, accessibilityLabel = contentDescription,
    )

    /** A row with its icon in iconColor, under the names the project details' menu passes them by. */
    fun create(title: String, iconResId: Int, iconColor: Color = Color.Black, onClick: () -> Unit): DropdownItem = DropdownItem(
        title = title, onClick = onClick, icon = iconResId, iconColor = iconColor, textColor = Color.Black, reserveIconSpace = true,
    )

    fun option(text: String, icon: Int?, onClick: () -> Unit): DropdownItem = create(text, icon, onClick)

    /** A row of the needle section's add menu; the caller routes a Plus feature's tap through the Plus offer. */
    fun of(text: String, icon: Int?, isPlusFeature: Boolean = false, onClick: () -> Unit): DropdownItem = create(text, icon, onClick)

    /** The delete entry, in the error colour. */
    fun delete(text: String, onClick: () -> Unit): DropdownItem =
        DropdownItem(title = text, onClick = onClick, iconColor = ErrorRed, textColor = ErrorRed)

    private val ErrorRed = Color(0xFFC3363E)
}

/** An action of the details screens' top bar: an entry of its menu. */
class TopBarAction private constructor(val item: DropdownItem) {
    companion object {
        fun action(icon: Int, text: String, onClick: () -> Unit) = TopBarAction(MenuItem.option(text, icon, onClick))
        fun textAction(text: String, onClick: () -> Unit) = TopBarAction(MenuItem.create(text, null, onClick))
        // action under the name and argument order the reader's top bar gives it
        fun create(text: String, icon: Int, onClick: () -> Unit) = action(icon, text, onClick)
    }
}

/** The listing's top bar: back button, title and the menu of menuItems (opened by menuIcon). */
@Composable
fun TopBar(
    onBackClicked: () -> Unit,
    showBackButton: Boolean = true,
    showDivider: Boolean = false,
    firstVisibleItemIndex: (() -> Int)? = null,
    menuItems: List<DropdownItem>? = null,
    menuIcon: Int? = null,
    title: String,
    centerTitle: Boolean = false,
) = KnitTopBar(
    onNavigationClick = if (showBackButton) onBackClicked else null,
    scrollOffset = firstVisibleItemIndex,
    dropdownItems = menuItems,
    title = title,
)

/** The yarn details' top bar: back button, title and the options menu. */
@Composable
fun TopBar(
    onBackClicked: () -> Unit,
    showBackButton: Boolean = true,
    scrollOffset: (() -> Int)? = null,
    optionsDropdown: List<DropdownItem>?,
    title: String,
) = KnitTopBar(
    onNavigationClick = if (showBackButton) onBackClicked else null,
    scrollOffset = scrollOffset,
    dropdownItems = optionsDropdown,
    title = title,
)

/** The needle details' top bar: back button, title and the actions as its menu. */
@Composable
fun KnitTopBar(
    title: String,
    onBack: () -> Unit,
    actions: List<TopBarAction>?,
    elevateOnScroll: Boolean,
    scrollProgress: () -> Int,
) = KnitTopBar(
    onNavigationClick = onBack,
    animate = elevateOnScroll,
    scrollOffset = scrollProgress,
    dropdownItems = actions?.map { it.item },
    title = title,
)

/** The reader's top bar: back, the page's title, its actions in the menu, raised as the page scrolls. */
@Composable
fun KnitTopBar(onBackClick: () -> Unit, showActions: Boolean, scrollOffset: (() -> Int)?, actions: List<TopBarAction>, title: String) =
    KnitTopBar(onNavigationClick = onBackClick, scrollOffset = scrollOffset, dropdownItems = actions.map { it.item }.takeIf { showActions }, title = title)

/** The yarn form's top bar: close, title and the save action. */
@Composable
fun KnitTopBar(
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit,
    actionText: String,
    actionEnabled: Boolean,
    showNavigation: Boolean,
    showAction: Boolean,
    scrollOffset: () -> Int,
    title: String,
) = KnitTopBar(
    onNavigationClick = if (showNavigation) onNavigationClick else null,
    onActionClick = if (showAction) onActionClick else null,
    actionText = if (showAction) actionText else null,
    actionEnabled = actionEnabled,
    scrollOffset = scrollOffset,
    title = title,
)

/** A screen's or list's error: the message centred. */
@Composable
fun ErrorView(modifier: Modifier = Modifier, message: String) = Box(modifier.padding(32.dp), contentAlignment = Alignment.Center) {
    BodyText(message, textAlign = TextAlign.Center)
}

@Composable
fun LoadingView(modifier: Modifier = Modifier) = LoadingIndicator(modifier)

@Composable
fun Loader(modifier: Modifier = Modifier) = LoadingIndicator(modifier)

/** A rounded card of the details screens. */
@Composable
fun KnitCard(content: @Composable () -> Unit) = Card(Modifier.fillMaxWidth(), elevation = 0.dp, content = content)

/** A card of the yarn details; with onClick the whole card is clickable. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NeedleCard(elevation: Dp = 0.dp, onClick: (() -> Unit)? = null, content: @Composable () -> Unit) =
    if (onClick != null) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), elevation = elevation, content = content)
    } else {
        Card(Modifier.fillMaxWidth(), elevation = elevation, content = content)
    }

@Composable
fun LargeTitleText(text: String) = title2(text = text)

/** A section's heading (with the room above and below it). */
@Composable
fun SectionHeaderText(text: String) = sectionTitle(text)

/** A stored image, loaded by the app's image loader. */
@Composable
fun KnitImageView(modifier: Modifier = Modifier, image: KnitImage, alignment: Alignment = Alignment.Center, contentDescription: String?) =
    AsyncImage(model = image.url, contentDescription = contentDescription, modifier = modifier, alignment = alignment, contentScale = ContentScale.Crop)

/** The notes of a needle or yarn, saved as they are typed. */
@Composable
fun NotesEditor(notes: String, onNotesChanged: (String) -> Unit) = NotesField(value = notes, onValueChange = onNotesChanged)

@Composable
fun NotesField(notes: String, onNotesChanged: (String) -> Unit) = NotesField(value = notes, onValueChange = onNotesChanged)

/** A full-width button of the needle sheets (ButtonsKt2.BaseButton with its own defaults). */
@Composable
fun BaseButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val javaOnClick = remember(onClick) { ke5 { onClick() } }
    // $default: isLoading through placeholder (bits 3-12) take BaseButton's own defaults
    ButtonsKt2.BaseButton(text, javaOnClick, ModifierBridge.of(modifier), false, true, null, 0L, null, null, null, null, false, false, javaComposer, 0, 0, 0x1FF8)
}

/** The screen events of the needle screens: Analytics. */
object ScreenTracker {
    @Composable
    fun TrackScreen(screen: Analytics.Screen) = Analytics.TrackScreen(screen)

    object Screen {
        fun NeedleDetails(): Analytics.Screen = Analytics.Screen.NeedleDetails()
    }
}

/** The screen events of the yarn screens: Analytics. */
object AnalyticsEvent {
    @Composable
    fun TrackScreen(screen: Analytics.Screen) = Analytics.TrackScreen(screen)

    object Screen {
        fun YarnDetails(): Analytics.Screen = Analytics.Screen.YarnDetails()
    }
}

/** The text, or the fallback when it is null or blank. */
inline fun String?.orFallback(fallback: () -> String): String = if (isNullOrBlank()) fallback() else this

@Composable
inline fun String?.orDefault(fallback: @Composable () -> String): String = if (isNullOrBlank()) fallback() else this

/** The needle details' texts (TextComponents' Kotlin functions). */
object NeedleDetailTexts {
    @Composable
    fun label(text: String) = unnamed.label(text)

    @Composable
    fun bodyLarge(text: String) = unnamed.bodyLarge(text = text)

    @Composable
    fun title2(text: String) = unnamed.title2(text)

    @Composable
    fun sectionTitle(text: String) = unnamed.sectionTitle(text)
}
