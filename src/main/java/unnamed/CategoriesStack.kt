// The file's class would be CategoriesStackKt, the Java class that draws the stack.
@file:JvmName("CategoriesStackComposable")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import no.velmetia.knit.domain.LocalizationConfig
import no.velmetia.knit.models.ShopConfig
import unnamed.bridge.javaComposer
import kotlin.Unit

/** The category a shop screen's category button stands for: its key, as CategoriesStackKt hands it on. */
typealias CategoryItem = LocalizationConfig.CategoryKey

/** The shop's category rows: CategoriesStackKt.CategoriesStack for the Kotlin screens. */
@Composable
fun CategoriesStack(categories: List<ShopConfig.CategoryItem>, localization: LocalizationConfig?, onClick: (CategoryItem) -> Unit) {
    val javaOnClick = remember(onClick) { Func1 { key -> onClick(key as CategoryItem) } }
    CategoriesStackKt.CategoriesStack(categories, localization, javaOnClick, javaComposer, 0)
}
