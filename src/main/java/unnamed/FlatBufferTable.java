/*
 * Reads a root FlatBuffer table with two fields: an int in vtable slot 4 and a vector of tables in
 * slot 6. The getRootAsTable method sets little-endian order and follows the root offset at the
 * buffer's position to locate the table. The accessors then return 0 or null when their field is
 * absent.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferTable extends FlatBufferBase {
    public static FlatBufferTable getRootAsTable(final ByteBuffer byteBuffer) {
        return initRoot(byteBuffer, new FlatBufferTable());
    }

    public static FlatBufferTable initRoot(final ByteBuffer byteBuffer, final FlatBufferTable flatBufferTable) {
        // This changes the caller's buffer to little-endian order, which the offsets and values
        // require.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root table sits at the current position plus the int offset stored there.
        return flatBufferTable.initTable(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public FlatBufferTable initTable(final int n, final ByteBuffer byteBuffer) {
        this.initTableAt(n, byteBuffer);
        return this;
    }

    public void initTableAt(final int n, final ByteBuffer byteBuffer) {
        this.init(n, byteBuffer);
    }

    public FlatBufferEntry getVectorElement(final FlatBufferEntry entry, final int n) {
        final int vtableField = this.getVtableField(6);
        if (vtableField != 0) {
            // Elements are 4-byte offsets, so element n lies at start + 4n and indirect resolves
            // it to the element's table. No bounds check against getVectorLength is made.
            return entry.assign(this.indirect(this.getVectorStart(vtableField) + n * 4), this.buffer);
        }
        return null;
    }

    public int getVectorLength() {
        final int vtableField = this.getVtableField(6);
        if (vtableField != 0) {
            // The vector's length is the int that precedes its first element.
            return this.readIndirectInt(vtableField);
        }
        return 0;
    }

    public int getIntValue() {
        final int vtableField = this.getVtableField(4);
        if (vtableField != 0) {
            // Returns 0 when the field is absent, and otherwise the int at the field's offset
            // within the table.
            return this.buffer.getInt(vtableField + this.tablePos);
        }
        return 0;
    }
}
