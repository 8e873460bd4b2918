package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity a composable's context belongs to, unwrapping context wrappers; null when none. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
