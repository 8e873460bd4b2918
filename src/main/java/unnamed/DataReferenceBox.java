/*
 * Writes a dref box: its header, a version byte, 24-bit flags and a 32-bit child count, then the
 * child boxes.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class DataReferenceBox extends FullBox implements Box {
    public int flags;
    public int version;

    public DataReferenceBox() {
        super("dref");
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        ByteBuffer allocate = ByteBuffer.allocate(8);
        IsoTypeWriter.writeUInt8(allocate, this.version);
        IsoTypeWriter.writeUInt24(allocate, this.flags);
        IsoTypeWriter.writeUInt32(allocate, getBoxes().size());
        // Without rewinding, the position would stay at 8 and the channel would write none of
        // these bytes.
        writableByteChannel.write((ByteBuffer) allocate.rewind());
        writeContainer(writableByteChannel);
    }

    @Override
    public long getSize() {
        long containerSize = getContainerSize() + 8;
        // The header grows from 8 to 16 bytes when largeBox is set or the total reaches 2^32; 100
        // bytes of children give 108 plus 8, so 116.
        return containerSize + (this.largeBox || containerSize + 8 >= 4294967296L ? 16 : 8);
    }
}
