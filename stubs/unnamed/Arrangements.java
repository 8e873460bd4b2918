package unnamed;

import unnamed.bridge.ArrangementBridge;
import unnamed.bridge.HorizontalArrangementBridge;
import unnamed.bridge.VerticalArrangementBridge;

/**
 * Invented name of the Arrangement object with spelled-out members (INSTANCE/DEFAULT; nested
 * Vertical, HorizontalOrVertical). Values are the bridges of unnamed.bridge: real arrangements.
 */
public final class Arrangements {
    public static final Arrangements INSTANCE = new Arrangements();
    public static final Arrangements DEFAULT = INSTANCE;

    private static final androidx.compose.foundation.layout.Arrangement A = androidx.compose.foundation.layout.Arrangement.INSTANCE;

    private Arrangements() {}

    /**
     * Each call wraps the real arrangement in a new bridge; the real Arrangement getters return
     * one shared object each time.
     */
    public VerticalArrangementBridge top() { return new VerticalArrangementBridge(A.getTop()); }
    public VerticalArrangementBridge getTop() { return top(); }
    public HorizontalArrangementBridge getStart() { return new HorizontalArrangementBridge(A.getStart()); }
    public ArrangementBridge center() { return new ArrangementBridge(A.getCenter()); }
    public ArrangementBridge getSpaceEvenly() { return new ArrangementBridge(A.getSpaceEvenly()); }
    public ArrangementBridge spacedBy(float space) { return zo.a.o(space); }

    public interface Vertical extends androidx.compose.foundation.layout.Arrangement.Vertical {
    }

    public interface HorizontalOrVertical extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, Vertical {
    }
}
