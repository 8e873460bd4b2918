package unnamed

import androidx.activity.ComponentActivity

/** The base of the app's activities outside MainActivity (the PDF editor). */
open class BaseActivity : ComponentActivity()
