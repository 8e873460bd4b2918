/*
 * Decodes a buffer into a MetadataBundle holding a single EventEntry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EntryDecoder extends BufferDecoder {
    @Override // unnamed.BufferDecoder
    public MetadataBundle decode(MetadataInput input, ByteBuffer byteBuffer) {
        // ByteBuffer.array() requires an array-backed buffer; bytes are read from the array's
        // start up to the buffer's limit.
        MetadataBundle.Entry[] entries = {readEntry(new ByteReader(byteBuffer.array(), byteBuffer.limit()))};
        return new MetadataBundle(entries);
    }

    public EventEntry readEntry(ByteReader reader) {
        // Fields are read in this order: two non-null strings, two longs, then every byte left
        // from the reader's position to its limit, copied as the payload.
        return new EventEntry((String) Checks.checkNotNull(reader.readString()), (String) Checks.checkNotNull(reader.readString()), reader.readLong(), reader.readLong(), Arrays.copyOfRange(reader.data(), reader.position(), reader.limit()));
    }
}
