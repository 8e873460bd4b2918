package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.bridge.javaComposer
import kotlin.Unit

/** The shop's top bar with its search and saved buttons: KnitHeaderKt.KnitShopHeader for the Kotlin screens. */
@Composable
fun KnitShopHeader(title: String, onSearchPress: () -> Unit, onSavePress: () -> Unit, networkState: NetworkState) {
    val onSaved = remember(onSavePress) { ke5 { onSavePress() } }
    val onSearch = remember(onSearchPress) { ke5 { onSearchPress() } }
    KnitHeaderKt.KnitShopHeader(title, onSaved, onSearch, networkState, javaComposer, 0)
}
