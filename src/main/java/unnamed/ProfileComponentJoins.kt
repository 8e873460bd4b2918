package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import no.velmetia.knit.domain.SigninProvider
import kotlin.Unit
import unnamed.bridge.javaComposer

// The profile rows of ProfileComponentsKt and ProfileMenuItemsKt (Java) for the Kotlin screens.

/** The signed-in header: the nickname (or Profile) and the email below. */
@Composable
fun SignedInProfileScreenHeader(title: String?, subtitle: String?) =
    ProfileComponentsKt.SignedInProfileScreenHeader(title, subtitle, javaComposer, 0)

/** The header a signed-out user sees. */
@Composable
fun NotSignedInProfileScreenHeader() = ProfileComponentsKt.NotSignedInProfileScreenHeader(javaComposer, 0)

/** The Google and Apple buttons of the profile: either opens the sign-in screen by its route. */
@Composable
fun SignInButtons(onSignIn: (String) -> Unit) {
    val onProvider = remember(onSignIn) { { _: SigninProvider -> onSignIn(SignInRoute.route) } }
    ProfileComponentsKt.SignInButtons(onProvider, javaComposer, 0)
}

/** The gift card row and the subscription row, which opens the screen its state calls for. */
@Composable
fun GiftcardsAndSubscription(onCouponsClicked: () -> Unit, onNavigateTo: (NavScreen) -> Unit) =
    ProfileComponentsKt.GiftCardsAndSubscription(onCouponsClicked, onNavigateTo, javaComposer, 0)

/** The app's version label. */
@Composable
fun KnitVersionName() = ProfileComponentsKt.KnitVersionName(javaComposer, 0)

/** Languages, then measurement units. */
@Composable
fun LanguageAndMeasurementUnits(onLanguageClicked: () -> Unit, onMeasurementsClicked: () -> Unit) =
    ProfileMenuItemsKt.languageAndMeasurementsMenuItem(onLanguageClicked, onMeasurementsClicked, javaComposer, 0)

/** Nickname, languages, measurement units and the offline (airplane-and-cottage) settings. */
@Composable
fun NicknameLanguageAndMeasurementUnits(
    onLanguageClicked: () -> Unit,
    onNicknameClicked: () -> Unit,
    onMeasurementsClicked: () -> Unit,
    onAirplaneAndCottageModeClicked: () -> Unit,
) = ProfileMenuItemsKt.nicknameLanguageAndMeasurementUnits(
    onLanguageClicked, onNicknameClicked, onMeasurementsClicked, onAirplaneAndCottageModeClicked, javaComposer, 0,
)

/** The web page, Instagram, privacy policy and terms links. */
@Composable
fun externalLinkMenuItems() = ProfileMenuItemsKt.externalLinkMenuItems(javaComposer, 0)

/** The help row. */
@Composable
fun help(onHelpClicked: () -> Unit) = ProfileMenuItemsKt.help(onHelpClicked, javaComposer, 0)

/** The log-out row. */
@Composable
fun LogOutButton(onClick: () -> Unit) = ProfileMenuItemsKt.signOutMenuItem(onClick, javaComposer, 0)
