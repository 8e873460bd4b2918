package unnamed

import androidx.lifecycle.ViewModel

/** The common base of the app's view models; each keeps its own state. */
abstract class BaseViewModel : ViewModel()
