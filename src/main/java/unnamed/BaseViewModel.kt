package unnamed

/**
 * The common base of the app's view models; each keeps its own state. It is a ViewModel through
 * ppe, the name under which NavigationKt keeps a resolved view model.
 */
abstract class BaseViewModel : ppe()
