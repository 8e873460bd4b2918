/*
 * Empty abstract base that makes each subclass both a pu7 and java.io.Serializable, adding no
 * members of its own.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableBase implements pu7, Serializable {
}
