/*
 * A BaseFuture whose public set and setException overrides delegate to the superclass, letting any
 * holder complete it with a value or an error.
 */
package unnamed;

public final class ResultFilter extends BaseFuture {
    public ResultFilter() {
    }

    public static ResultFilter create() {
        return new ResultFilter();
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
