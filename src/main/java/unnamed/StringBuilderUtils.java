/*
 * Static helper that returns the same builder, after appending, for chaining.
 */
package unnamed;

public abstract class StringBuilderUtils {
  public static final StringBuilder appendCodePoint(StringBuilder builder, int codePoint) {
    return builder.appendCodePoint(codePoint);
  }
}
