/*
 * Discards every written byte and only adds their number to a running total, which getCount
 * returns.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count;

    public ByteCountingOutputStream() {
        this.count = 0L;
    }

    public long getCount() {
        return this.count;
    }

    @Override
    public void write(int b) {
        ++this.count;
    }

    @Override
    public void write(byte[] buffer) {
        this.count += ((long)buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        // Applies the usual stream bounds checks. Testing end >= 0 catches int overflow: offset 4
        // with length Integer.MAX_VALUE wraps negative and throws.
        if(offset >= 0 && offset <= buffer.length && length >= 0) {
            int end = offset + length;
            if(end <= buffer.length && end >= 0) {
                this.count += ((long)length);
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
