package unnamed

import kotlin.Unit

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.velmetia.knit.domain.R

/** The shapes of the app's own fields (guess: a text field's corners are 8dp). */
object AppShapes {
    @JvmStatic fun textFieldShape(): Shape = RoundedCornerShape(8.dp)
}

/** knitSearchBar's fixed pieces: the placeholder, the back and the clear icon. */
object KnitSearchBarSingletons {
    val lambda1: @Composable () -> Unit = { Text(stringResource(R.string.Search)) }
    val lambda2: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    val lambda3: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
}
