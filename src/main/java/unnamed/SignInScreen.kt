package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.SigninProvider
import kotlin.Unit
import unnamed.bridge.javaComposer

/** Sign in: the signed-out header and the Google and Apple buttons, which hand their provider to onSignIn. */
@Composable
fun SignInScreen(onBackButtonClicked: () -> Unit, onSignIn: (SigninProvider) -> Unit) {
    KnitSurface(
        modifier = Modifier.statusBarsPadding(),
        topBar = { KnitTopBar(onNavigationClick = onBackButtonClicked) },
    ) {
        Column(Modifier.padding(16.dp)) {
            NotSignedInProfileScreenHeader()
            VerticalSpacer(24.dp)
            ProfileComponentsKt.SignInButtons(onSignIn, javaComposer, 0)
        }
    }
}
