package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Which in-app review dialog shows: Request first, Prompt after "rate" or "later", and none once
 * the flow is Done.
 */
public final class ReviewViewModel extends ViewModel {
    private final MutableStateFlow<View> state;

    public ReviewViewModel(State initialState) {
        this.state = StateFlowKt.MutableStateFlow(new View(initialState));
    }

    /** Kotlin's default-argument call: bit 1 of the mask gives the default start, Request. */
    public ReviewViewModel(State initialState, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? State.Request.INSTANCE : initialState);
    }

    public StateFlow<View> getState() {
        return state;
    }

    public void setState(State newState) {
        state.setValue(new View(newState));
    }

    /** What the dialogs read. */
    public static final class View {
        private final State state;

        public View(State state) {
            this.state = state;
        }

        public State getState() {
            return state;
        }
    }

    public abstract static class State {
        private State() {}

        public static final class Request extends State {
            public static final Request INSTANCE = new Request();
        }

        public static final class Prompt extends State {
            public static final Prompt INSTANCE = new Prompt();
        }

        public static final class Done extends State {
            public static final Done INSTANCE = new Done();
        }
    }
}
