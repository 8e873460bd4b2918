/*
 * Abstract base class whose marker constructor just delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseModel {
    public BaseModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public BaseModel() {
    }

}
