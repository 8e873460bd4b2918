package unnamed;

import android.os.IBinder;

/**
 * Describes a function capable of converting an IBinder object into another type.
 */
public interface BinderConverter {

  /**
   * The result type is Object, so callers must cast it to the type they expect.
   */
  Object convert(IBinder iBinder);

}
