package unnamed;

import androidx.work.NetworkType;

/** R8 name of androidx.work.NetworkType's constants. */
public final class k29 {
    private k29() {}

    public static final NetworkType CONNECTED = NetworkType.CONNECTED;
}
