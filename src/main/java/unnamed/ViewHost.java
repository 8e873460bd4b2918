package unnamed;

import android.view.View;
import kotlin.coroutines.Continuation;

/**
 * bind takes a Continuation and returns Object, so it is a suspending call that may complete
 * later.
 */
public interface ViewHost {

  /**
   * Hosts the view inside the given container.
   */
  Object bind(ViewContainer container, Continuation continuation);

  /**
   * Returns the view to be displayed in the container.
   */
  View getView();

}
