/*
 * Looks up a named Logger through LoggerFactory, with Kotlin null checks on the name and on the
 * returned logger.
 */
package unnamed;

public abstract class LoggerKt {

  public static final Logger getLogger(String str) {
    Intrinsics.checkNotNullParameter(str, "name");
    Logger logger = LoggerFactory.getLogger(str);
    Intrinsics.checkNotNullExpressionValue(logger, "getLogger(name)");
    return logger;
  }
}
