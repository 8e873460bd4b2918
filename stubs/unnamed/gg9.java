package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import unnamed.bridge.Bridged;

/** R8 name of androidx.work.OneTimeWorkRequest (a final class, so this carries the real request); gg9.a is its Builder, b = build. */
public final class gg9 extends zze implements Bridged {
    private final OneTimeWorkRequest real;

    gg9(OneTimeWorkRequest real) { this.real = real; }

    @Override public OneTimeWorkRequest real() { return real; }

    public static final class a extends zze.a {
        public a(Class<? extends ListenableWorker> workerClass) { super(new OneTimeWorkRequest.Builder(workerClass)); }

        public gg9 b() { return new gg9((OneTimeWorkRequest) real.build()); }
    }
}
