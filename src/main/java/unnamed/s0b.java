/*
 * Holds a constructor-given l57 and a map taken from l67.a.f().
 */
package unnamed;

import java.util.Map;

public final class s0b {
    public final l57 a;
    public final Map b;

    public s0b(l57 _koin) {
        this.a = _koin;
        this.b = l67.a.f();
    }
}
