/*
 * Callable object that forwards each invocation to the view model's purchase restore.
 */
package unnamed

import kotlin.Unit

class RestorePurchaseReference(
    private val viewModel: HelpViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.restorePurchases()
    }

}
