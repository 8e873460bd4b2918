/*
 * Adapts a tr6 tracker to the ke5 callback shape; invoke returns tr6.I0 applied to it.
 */
package unnamed;

public class TrackerInvoker implements ke5 {
    public final tr6 tracker;

    public TrackerInvoker(tr6 tracker) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke() {
        return tr6.I0(this.tracker);
    }
}
