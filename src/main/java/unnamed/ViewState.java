/*
 * Abstract ccc subclass whose constructor always passes null to ccc.
 */
package unnamed;

public abstract class ViewState extends ccc {
    protected ViewState() {
        super(null);
    }

    public static final class Companion {}
}
