package unnamed

import android.view.View
import androidx.activity.ComponentActivity

/** The base of the app's activities outside MainActivity (the PDF editor). */
open class BaseActivity : ComponentActivity() {

    /**
     * The views of the activity's own layout: as on a device's SDK, where the result is not marked
     * nullable, a view the layout lacks fails where it is used.
     */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!
}
