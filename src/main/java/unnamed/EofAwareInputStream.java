/*
 * Wraps an InputStream and forwards reads, skip and close to it, while available() reports 1 << 30
 * (1073741824) bytes until a read returns -1 and 0 afterwards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream wrapper whose {@link #available()} reports a large byte count until the wrapped
 * stream has signalled end of stream, and 0 from then on.
 */
public final class EofAwareInputStream extends InputStream implements AutoCloseable {

    public final InputStream wrapped;
    public int remaining;

    public EofAwareInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
        this.remaining = 1 << 30;
    }

    @Override
    public int read() throws IOException {
        return recordRead(wrapped.read());
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return recordRead(wrapped.read(buffer));
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return recordRead(wrapped.read(buffer, offset, length));
    }

    public final int recordRead(int value) {
        // When any of the three read overloads reaches end of stream, remaining latches at 0. No
        // other value changes it.
        if (value == -1) remaining = 0;
        return value;
    }

    @Override
    public int available() {
        return remaining;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public long skip(long n) throws IOException {
        // Skip does not pass through recordRead, so skipping to the end leaves available() at its
        // large value.
        return wrapped.skip(n);
    }

}
