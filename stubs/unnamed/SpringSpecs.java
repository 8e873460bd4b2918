package unnamed;

import unnamed.bridge.Handle;

/** A real SpringSpec under the names dzc and qv4. */
public final class SpringSpecs extends Handle implements dzc, qv4 {
    SpringSpecs(Object real) { super(real); }
}
