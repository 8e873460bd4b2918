/*
 * Supplies the current time as milliseconds since the Unix epoch, taken from
 * System.currentTimeMillis.
 */
package unnamed;

public class WallClock implements  TimeProvider {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
