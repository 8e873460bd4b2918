/*
 * Lazily creates one shared logger. It writes each message to the Android log under the single
 * fixed tag "FirebasePerformance", with one method per log priority.
 */
package unnamed;

import android.util.Log;

/**
 * Simple logger for Firebase Performance messages.
 */
public class PerfLogger {
  private static final String LOG_TAG = "FirebasePerformance";

  public static PerfLogger instance = null;

  /**
   * Synchronized so that two threads calling this first cannot each create their own instance.
   */
  public static synchronized PerfLogger getInstance() {
    if (instance == null) {
      instance = new PerfLogger();
    }
    return instance;
  }

  public void error(String msg) {
    Log.e(LOG_TAG, msg);
  }

  public void warn(String msg) {
    Log.w(LOG_TAG, msg);
  }

  public void info(String msg) {
    Log.i(LOG_TAG, msg);
  }

  public void debug(String msg) {
    Log.d(LOG_TAG, msg);
  }

  public void verbose(String msg) {
    Log.v(LOG_TAG, msg);
  }
}
