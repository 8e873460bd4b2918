/*
 * Unlike the library's AnimationSpec, which is an interface, this is a final class wrapping one
 * spec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import unnamed.bridge.Bridged;

/** R8 name of androidx.compose.animation.core.AnimationSpec<Float>: carries the real spec. */
public final class ji implements Bridged {
    final AnimationSpec<Float> real;

    private ji(AnimationSpec<Float> real) { this.real = real; }

    public static ji of(AnimationSpec<Float> real) { return new ji(real); }

    @Override public AnimationSpec<Float> real() { return real; }

    @Override public boolean equals(Object o) { return o instanceof ji && ((ji) o).real.equals(real); }

    @Override public int hashCode() { return real.hashCode(); }
}
