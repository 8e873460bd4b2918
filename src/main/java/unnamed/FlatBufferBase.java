/*
 * Reads a FlatBuffers table inside a ByteBuffer. The init method records the table position and
 * finds its vtable. The other methods turn vtable slots into field offsets and follow relative
 * 32-bit references to absolute positions. The init method must run before any read.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class FlatBufferBase {
    public ByteBuffer buffer;
    public int vtablePos;
    public int vtableLength;
    public int tablePos;
    public TextCodec unknownFields;

    public FlatBufferBase() {
        this.unknownFields = TextCodec.getDefault();
    }

    /**
     * The int stored at n is an offset relative to n itself. Adding the two gives the absolute
     * position it refers to.
     */
    public int indirect(final int n) {
        return n + this.buffer.getInt(n);
    }

    /**
     * The result is the field's offset from tablePos. Slots at or beyond vtableLength read as 0,
     * which means the field is absent.
     */
    public int getVtableField(final int n) {
        int short1;
        if (n < this.vtableLength) {
            short1 = this.buffer.getShort(this.vtablePos + n);
        }
        else {
            short1 = 0;
        }
        return short1;
    }

    public void init(final int tablePos, final ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.tablePos = tablePos;
            // The vtable lies at the table position minus the signed int stored at the table's
            // start.
            this.vtablePos = tablePos - buffer.getInt(tablePos);
            this.vtableLength = this.buffer.getShort(this.vtablePos);
        }
        else {
            // With no buffer, every position resets to 0, so getVtableField reports every field as
            // absent.
            this.tablePos = 0;
            this.vtablePos = 0;
            this.vtableLength = 0;
        }
    }

    public int getVectorStart(int n) {
        final int n2 = this.tablePos + n;
        // The extra 4 skips the vector's length prefix, so the result points at its first element.
        n = n2 + this.buffer.getInt(n2) + 4;
        return n;
    }

    public int readIndirectInt(int n) {
        final int n2 = this.tablePos + n;
        n = this.buffer.getInt(this.indirect(n2));
        return n;
    }
}
