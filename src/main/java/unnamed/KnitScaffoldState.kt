package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout

/** The main scaffold's state: the bottom-sheet navigator whose destinations it draws over the content. */
@OptIn(ExperimentalMaterialNavigationApi::class)
class KnitScaffoldState(val bottomSheetNavigator: BottomSheetNavigator)

/** The main scaffold: the content, with the bottom-sheet destinations of its state drawn over it. */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun KnitScaffold(state: KnitScaffoldState, content: @Composable () -> Unit) {
    ModalBottomSheetLayout(state.bottomSheetNavigator) {
        content()
    }
}
