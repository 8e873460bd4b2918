/*
 * Invoke casts its argument to SizePair and returns ds6.h applied to the stored handler and that
 * pair.
 */
package unnamed;

public class HandlerCallback implements me5 {
    public final ds6 handler;

    public HandlerCallback(ds6 handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object obj) {
        return ds6.h(this.handler, (SizePair) obj);
    }
}
