package unnamed;

import androidx.work.WorkInfo;
import unnamed.bridge.Bridged;

/** R8 name of androidx.work.WorkInfo (a final class, so this carries the real one): b = getState, whose b = isFinished. */
public final class cze implements Bridged {
    private final WorkInfo real;

    cze(WorkInfo real) { this.real = real; }

    @Override public WorkInfo real() { return real; }

    public State b() { return new State(real.getState()); }

    /** androidx.work.WorkInfo.State: b = isFinished. */
    public static final class State {
        private final WorkInfo.State real;

        State(WorkInfo.State real) { this.real = real; }

        public boolean b() { return real.isFinished(); }
    }
}
