package unnamed;

import androidx.compose.material.SwipeableDefaults;

/** R8 name of androidx.compose.material.SwipeableDefaults: a = INSTANCE, a() = getAnimationSpec(). */
public final class jed {
    public static final jed a = new jed();

    private jed() {}

    public ji a() { return ji.of(SwipeableDefaults.INSTANCE.getAnimationSpec()); }
}
