/*
 * Runs one qhd method against a binder and reports the outcome through a TaskCompletionSource.
 * c(dbf) calls method.b with binderInstance.v() and the completion source. A RemoteException
 * becomes a Status through pdf.e and then an exception through exceptionMapper in a(Status); any
 * other RuntimeException fails the task directly; a DeadObjectException is rethrown to the caller.
 * f and g report method.c() and method.e(), and d hands the completion source to the maf.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs a binder call and completes the task with its failure when it fails.
 */
public final class TaskWriteOperation extends mbf {
  public final TaskCompletionSource completionSource;
  public final qhd method;
  public final a3d exceptionMapper;

  /**
   * Rejects best-effort calls whose method asks for missing features to be auto-resolved.
   */
  public TaskWriteOperation(
      int availabilityMessage,
      qhd method,
      TaskCompletionSource completionSource,
      a3d exceptionMapper) {
    super(availabilityMessage);
    this.completionSource = completionSource;
    this.method = method;
    this.exceptionMapper = exceptionMapper;
    if (availabilityMessage == 2 && method.c()) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final void a(Status errorMessage) {
    // trySetException leaves an already completed task unchanged, so a failure reported after the
    // task has finished is dropped.
    this.completionSource.trySetException(this.exceptionMapper.getException(errorMessage));
  }

  @Override
  public final void b(Exception exception) {
    this.completionSource.trySetException(exception);
  }

  @Override
  public final void c(dbf binderInstance) {
    try {
      try {
        // lets the checked binder exceptions be caught below
        if (false) {
          throw (DeadObjectException) null;
        }
        this.method.b(binderInstance.v(), this.completionSource);
      } catch (DeadObjectException e) {
        throw e;
      } catch (RemoteException e) {
        a(pdf.e(e));
      } catch (RuntimeException e) {
        this.completionSource.trySetException(e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void d(maf finish, boolean handleThrowable) {
    finish.d(this.completionSource, handleThrowable);
  }

  @Override
  public final boolean f(dbf binderInstance) {
    return this.method.c();
  }

  @Override
  public final lq4[] g(dbf binderInstance) {
    return this.method.e();
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
