/*
 * Unchecked exception type that adds nothing to RuntimeException and has only the implicit
 * no-argument constructor.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {
}
