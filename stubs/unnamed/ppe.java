package unnamed;

/**
 * R8 name of androidx.lifecycle.ViewModel, as NavigationKt keeps a resolved view model under it.
 * The app's view models reach it through BaseViewModel.
 */
public abstract class ppe extends androidx.lifecycle.ViewModel {
}
