package unnamed;

import androidx.lifecycle.ViewModel;

/** The billing screen model of the DI module; nothing in the app asks more of it than to exist. */
public final class BillingViewModel extends ViewModel {
}
