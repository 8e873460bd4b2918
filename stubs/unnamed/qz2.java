package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.bridge.Bridged;

/**
 * R8 name of androidx.lifecycle.viewmodel.CreationExtras (qz2.b.c = CreationExtras.Empty). A real
 * CreationExtras holding the same entries as the one it stands for, which real() gives back.
 */
public class qz2 extends CreationExtras implements Bridged {
    private final CreationExtras real;

    private qz2(CreationExtras real) {
        this.real = real;
        getExtras$lifecycle_viewmodel().putAll(real.getExtras$lifecycle_viewmodel());
    }

    public static qz2 of(CreationExtras extras) {
        return extras instanceof qz2 ? (qz2) extras : new qz2(extras);
    }

    @Override public CreationExtras real() { return real; }

    @Override
    public <T> T get(CreationExtras.Key<T> key) { return real.get(key); }

    public static final class b {
        private b() {}

        public static final qz2 c = new qz2(CreationExtras.Empty.INSTANCE);
    }
}
