package unnamed

import android.view.View

object NodeViewUtils {
    /**
     * Returns the View that hosts the given modifier node.
     */
    @JvmStatic
    fun viewOf(host: ModifierNodeHost): View {
        // Not being attached only logs a warning; the lookup below still runs.
        if (!host.createModifierNode().isAttached) {
            Debug.warn("Cannot get View because the Modifier node is not currently attached.")
        }
        val owner = Views.toView(ModifierNodes.rootOf(host))
        return owner as View
    }
}
