package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Used to look up generated protocol message extensions by their
 * containing message and field number.
 */
public class ExtensionTable {

  /** Construct a new, empty instance. */
  public static ExtensionTable newInstance() {
    return new ExtensionTable();
  }

  /** Get the unmodifiable singleton empty instance. */
  public static ExtensionTable getEmptyRegistry() {
    return EMPTY;
  }

  /** Key matching the containing message by identity and the field number by value. */
  public static final class ExtensionKey {
    public final Object target;
    public final int number;

    public ExtensionKey(Object target, int number) {
      this.target = target;
      this.number = number;
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof ExtensionKey)) {
        return false;
      }
      final ExtensionKey other = (ExtensionKey)obj;
      // Equality needs the very same target object. Two equal but distinct message objects give
      // different keys.
      return target == other.target && number == other.number;
    }

    @Override
    public int hashCode() {
      // Consistent with equals because both use identity. For example, an identity hash of 2 and
      // number 5 give 2 × 65535 + 5 = 131075.
      return System.identityHashCode(target) * ((1 << 16) - 1) + number;
    }
  }

  /**
   * Find an extension by containing type and field number.
   *
   * @param containingType the containing message
   * @param fieldNumber the field number for the extension
   * @return the extension, or {@code null}
   */
  @SuppressWarnings("unchecked")
  public GeneratedProto.Extension findExtension(
      final ProtoMessage containingType, final int fieldNumber) {
    // Null when no extension is registered for this exact message object and number.
    return (GeneratedProto.Extension)
        entries.get(new ExtensionKey(containingType, fieldNumber));
  }

  /** Constructs a new, modifiable registry. */
  public ExtensionTable() {
    entries = new HashMap<>();
  }

  /** Constructs a registry backed by the immutable empty map. */
  public ExtensionTable(boolean empty) {
    // The flag's value is never read. Every instance built this way shares the immutable empty
    // map, so register on it throws UnsupportedOperationException.
    entries = Collections.EMPTY_MAP;
  }

  /** A registry containing no extensions. */
  public static final ExtensionTable EMPTY =
      new ExtensionTable(true);

  public final Map<ExtensionKey, GeneratedProto.Extension> entries;

  public final void register(final GeneratedProto.Extension extension) {
    // Registering a second extension with the same message object and number replaces the first.
    entries.put(new ExtensionKey(extension.getContainingMessage(), extension.getNumber()),
                extension);
  }

}
