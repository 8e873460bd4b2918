package unnamed;

/** The DI module's purchase tracker, one for the app; no caller asks anything of it yet. */
public final class PurchaseTracker {
}
