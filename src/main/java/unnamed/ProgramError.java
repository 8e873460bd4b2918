/*
 * Unchecked Error whose message is required to be non-null.
 */
package unnamed;

public final class ProgramError extends Error {

  public ProgramError(String message) {
    Checks.checkNotNullParameter(message, "message");
    super(message);
  }
}
