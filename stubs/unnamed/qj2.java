package unnamed;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import unnamed.bridge.Bridged;

/** R8 name of androidx.work.Constraints (a final class, so this carries the real one); qj2.a is its Builder: b = setRequiredNetworkType, a = build. */
public final class qj2 implements Bridged {
    private final Constraints real;

    qj2(Constraints real) { this.real = real; }

    @Override public Constraints real() { return real; }

    public static final class a {
        private final Constraints.Builder real = new Constraints.Builder();

        public a b(NetworkType networkType) { real.setRequiredNetworkType(networkType); return this; }

        public qj2 a() { return new qj2(real.build()); }
    }
}
