package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import no.velmetia.knit.domain.R
import kotlin.Unit

/** The filter sheet's one fixed composable: the label of its reset button (a = the label). */
object `ComposableSingletons$ShopFiltersViewKt` {
    @JvmField
    val a_4 = this

    private val resetLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.Reset)) }

    // At run time a composable lambda with a receiver is a Function3 of (scope, composer, changed). A
    // ComposableLambda is every FunctionN at once, and Kotlin's checked cast to a function type takes
    // the first (Function2) for its arity: the erased cast hands it on as it is.
    fun a(): Function3<RowScope, Composer, Int, Unit> = unchecked(resetLabel)

    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(block: Any?): T = block as T
}
