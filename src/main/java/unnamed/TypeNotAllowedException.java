/*
 * Credential error whose fixed type string is passed to the base class; it takes no message or
 * cause, and its Companion holds no members.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Exception of type androidx.credentials.TYPE_NOT_ALLOWED_ERROR.
 */
public final class TypeNotAllowedException extends CredentialErrorBase {

  public static final Companion Companion = new Companion(null);

  public TypeNotAllowedException() {
    super("androidx.credentials.TYPE_NOT_ALLOWED_ERROR");
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public Companion() {
    }

  }
}
