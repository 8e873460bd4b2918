package unnamed;

import androidx.navigation.NamedNavArgument;
import unnamed.bridge.Bridged;

/** R8 name of androidx.navigation.NamedNavArgument (a final class, so this carries the real one). */
public final class mq8 implements Bridged {
    private final NamedNavArgument real;

    mq8(NamedNavArgument real) { this.real = real; }

    @Override public NamedNavArgument real() { return real; }
}
