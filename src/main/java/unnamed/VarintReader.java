/*
 * Decodes a variable-length integer from a MediaInput, where the highest set bit of the first byte
 * gives the byte count. readVarint reads that byte, sizes the value with lengthFromMask, then
 * reads the rest and builds it with parseVarint. State 1 keeps the first byte across an exception
 * so that a retry resumes.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class VarintReader {
    /**
     * Entry i marks a length of i + 1 bytes: 128 means 1 byte and 1 means 8.
     */
    public static final long[] LENGTH_MASKS = {128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public int length;
    public final byte[] scratch = new byte[8];
    public int state;

    /**
     * Example: {0x41, 0x23}, len 2, mask removed: 0x41 becomes 0x01, then (1 << 8) | 0x23 = 291.
     */
    public static long parseVarint(byte[] bytes, int len, boolean removeLengthMask) {
        long value = bytes[0] & 255;
        if (removeLengthMask) {
            value &= ~LENGTH_MASKS[len - 1];
        }
        for (int i = 1; i < len; i++) {
            value = (value << 8) | (bytes[i] & 255);
        }
        return value;
    }

    public static int lengthFromMask(int mask) {
        for (int i = 0; i < LENGTH_MASKS.length; i++) {
            if ((LENGTH_MASKS[i] & mask) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    public int getLength() {
        return this.length;
    }

    public long readVarint(MediaInput input, boolean canEndInput, boolean removeLengthMask, int maxVarintLength) throws EOFException, InterruptedIOException,
            AssetDataInput.InputException, ContentDataInput.InputException, DataInputException, FileDataInput.InputException,
            NetworkDataInput.InputException, ResourceDataInput.InputException {
        if (this.state == 0) {
            if (!input.tryReadFully(this.scratch, 0, 1, canEndInput)) {
                // -1 means the input ended before a first byte; the -2 below means the length
                // exceeds maxVarintLength.
                return -1L;
            }
            this.length = lengthFromMask(this.scratch[0] & 255);
            if (this.length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        if (this.length > maxVarintLength) {
            this.state = 0;
            return -2L;
        }
        int i = this.length;
        if (i != 1) {
            input.readFully(this.scratch, 1, i - 1);
        }
        this.state = 0;
        return parseVarint(this.scratch, this.length, removeLengthMask);
    }

    public void reset() {
        this.state = 0;
        this.length = 0;
    }
}
