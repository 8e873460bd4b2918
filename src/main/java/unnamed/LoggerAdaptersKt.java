/*
 * Wraps a MessageLogger as a LogSink whose log forwards each message unchanged to that logger.
 */
package unnamed;

public abstract class LoggerAdaptersKt {

    public static final LogSink asLogger(final MessageLogger logger) {
        Intrinsics.h(logger, "<this>");
        return new LogSink() {
            @Override
            public void log(String message) {
                Intrinsics.h(message, "message");
                logger.log(message);
            }
        };
    }
}
