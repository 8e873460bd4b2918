/*
 * Buffers sample bytes in a chain of AllocationNode objects, each covering allocationLength
 * consecutive positions from startPosition up to endPosition. Writes go through getWritableLength,
 * which gives writeNode memory from the allocator and links a fresh empty node after it.
 * advanceReadPosition then moves totalBytesWritten and writeNode forward. Reads start at readNode
 * and copy one sample into the x93 buffer through the static helpers, crossing node boundaries as
 * needed. discardTo frees nodes from firstNode forward, and reset hands the whole chain back.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class SampleQueue {
    public final ep9 scratch;
    public final ia allocator;
    public final int allocationLength;
    public AllocationNode firstNode;
    public long totalBytesWritten;
    public AllocationNode readNode;
    public AllocationNode writeNode;

    public SampleQueue(ia allocator) {
        this.allocator = allocator;
        allocationLength = allocator.e();
        scratch = new ep9(32);
        // The first node starts at 0 with no memory; memory is attached only when a write reaches
        // it.
        AllocationNode allocationNode = new AllocationNode(0, allocationLength);
        this.firstNode = allocationNode;
        this.readNode = allocationNode;
        this.writeNode = allocationNode;
    }

    public static AllocationNode nodeFor(AllocationNode allocationNode, long position) {
        // Walks forward until position is below a node's end. A position at or past the end of the
        // last linked node reaches a null next and fails.
        while (position >= allocationNode.endPosition) {
            allocationNode = allocationNode.next;
        }
        return allocationNode;
    }

    public static AllocationNode copyToBuffer(AllocationNode allocationNode, long position, ByteBuffer target, int length) {
        AllocationNode node = nodeFor(allocationNode, position);
        while (length > 0) {
            // Copies at most what remains in the current node. Example: with allocationLength 100,
            // position 90 and length 25, 10 bytes come from here and 15 from the next node, which
            // starts at 100.
            int chunk = Math.min(length, (int) (node.endPosition - position));
            target.put(node.allocation.a, node.translateOffset(position), chunk);
            length -= chunk;
            position += chunk;
            // Stepping on at an exact end makes the returned node the one holding the next unread
            // byte, even when the copy ends on a boundary.
            if (position == node.endPosition) {
                node = node.next;
            }
        }
        return node;
    }

    public static AllocationNode copyToArray(AllocationNode allocationNode, long position, byte[] target, int length) {
        AllocationNode node = nodeFor(allocationNode, position);
        int remaining = length;
        while (remaining > 0) {
            int chunk = Math.min(remaining, (int) (node.endPosition - position));
            // length - remaining is the write index in target, so target is filled from index 0.
            System.arraycopy(node.allocation.a, node.translateOffset(position), target, length - remaining, chunk);
            remaining -= chunk;
            position += chunk;
            if (position == node.endPosition) {
                node = node.next;
            }
        }
        return node;
    }

    public static AllocationNode readEncryptionData(AllocationNode allocationNode, x93 buffer, dxb.b extras, ep9 scratch) {
        long offset = extras.b;
        scratch.S(1);
        AllocationNode node = copyToArray(allocationNode, offset, scratch.e(), 1);
        long position = offset + 1;
        byte signalByte = scratch.e()[0];
        // The first byte splits in two: its top bit flags subsample data and its low 7 bits give
        // the IV length.
        boolean subsampleEncryption = (signalByte & 128) != 0;
        int ivSize = signalByte & Byte.MAX_VALUE;
        x23 cryptoInfo = buffer.c;
        byte[] iv = cryptoInfo.a;
        // The IV array is reused and zeroed if present, so an IV shorter than 16 leaves zero bytes
        // after it.
        if (iv == null) {
            cryptoInfo.a = new byte[16];
        } else {
            Arrays.fill(iv, (byte) 0);
        }
        node = copyToArray(node, position, cryptoInfo.a, ivSize);
        position += ivSize;
        int subsampleCount = 1;
        if (subsampleEncryption) {
            scratch.S(2);
            node = copyToArray(node, position, scratch.e(), 2);
            position += 2;
            subsampleCount = scratch.P();
        }
        int[] clearSizes = cryptoInfo.d;
        // The size arrays are reused when long enough; otherwise new ones of exactly
        // subsampleCount entries are made.
        if (clearSizes == null || clearSizes.length < subsampleCount) {
            clearSizes = new int[subsampleCount];
        }
        int[] encryptedSizes = cryptoInfo.e;
        if (encryptedSizes == null || encryptedSizes.length < subsampleCount) {
            encryptedSizes = new int[subsampleCount];
        }
        if (subsampleEncryption) {
            // Each subsample entry is a 2-byte and a 4-byte size
            int subsampleDataLength = subsampleCount * 6;
            scratch.S(subsampleDataLength);
            node = copyToArray(node, position, scratch.e(), subsampleDataLength);
            position += subsampleDataLength;
            scratch.W(0);
            for (int index = 0; index < subsampleCount; index++) {
                clearSizes[index] = scratch.P();
                encryptedSizes[index] = scratch.L();
            }
        } else {
            clearSizes[0] = 0;
            // Without subsamples the rest forms one encrypted range. With an 8-byte IV the header
            // is 9 bytes, so an extras.a of 100 gives 0 clear and 91 encrypted.
            encryptedSizes[0] = extras.a - ((int) (position - extras.b));
        }
        u0e.a cryptoData = (u0e.a) bje.h(extras.c);
        cryptoInfo.c(subsampleCount, clearSizes, encryptedSizes, cryptoData.b, cryptoInfo.a, cryptoData.a, cryptoData.c, cryptoData.d);
        long start = extras.b;
        int bytesRead = (int) (position - start);
        // extras is moved past the header, so extras.b and extras.a then cover only the data that
        // follows it.
        extras.b = start + bytesRead;
        extras.a -= bytesRead;
        return node;
    }

    public static AllocationNode readSampleData(AllocationNode allocationNode, x93 buffer, dxb.b extras, ep9 scratch) {
        if (buffer.x()) {
            allocationNode = readEncryptionData(allocationNode, buffer, extras, scratch);
        }
        if (!buffer.l()) {
            // Without the l() case, extras.a bytes from extras.b go into buffer.d after v() is
            // given that length.
            buffer.v(extras.a);
            return copyToBuffer(allocationNode, extras.b, buffer.d, extras.a);
        }
        // A 4-byte sample size precedes the sample data, the rest goes to the supplemental buffer
        scratch.S(4);
        AllocationNode node = copyToArray(allocationNode, extras.b, scratch.e(), 4);
        int sampleSize = scratch.L();
        extras.b += 4;
        extras.a -= 4;
        buffer.v(sampleSize);
        node = copyToBuffer(node, extras.b, buffer.d, sampleSize);
        extras.b += sampleSize;
        // Example: extras.a 100 after the header and a size field reading 60 leave 96 after the
        // field, with 60 bytes going to buffer.d and 36 to buffer.g.
        int remaining = extras.a - sampleSize;
        extras.a = remaining;
        buffer.z(remaining);
        return copyToBuffer(node, extras.b, buffer.g, extras.a);
    }

    public final void releaseNode(AllocationNode allocationNode) {
        // A node without memory has nothing to hand back. Otherwise allocator.a receives the node
        // itself, whose next() stops at the first following node without memory, and clear() then
        // drops its memory and link.
        if (allocationNode.allocation == null) {
            return;
        }
        this.allocator.a(allocationNode);
        allocationNode.clear();
    }

    public void discardTo(long position) {
        // -1 means there is nothing to discard.
        if (position == -1) {
            return;
        }
        AllocationNode allocationNode;
        while (true) {
            allocationNode = this.firstNode;
            // A node is freed only when position reaches its end; a position inside a node keeps
            // that node. Example: with allocationLength 100, discardTo(250) frees the nodes ending
            // at 100 and 200 and leaves firstNode at 200.
            if (position < allocationNode.endPosition) {
                break;
            }
            this.allocator.c(allocationNode.allocation);
            this.firstNode = this.firstNode.clear();
        }
        // readNode is pulled forward if it pointed into a freed node, so later reads do not start
        // in released memory.
        if (this.readNode.startPosition < allocationNode.startPosition) {
            this.readNode = allocationNode;
        }
    }

    public long getTotalBytesWritten() {
        return this.totalBytesWritten;
    }

    public void read(x93 buffer, dxb.b extras) {
        // The returned node is dropped, so readNode stays where it was and the next read starts
        // from it again; readToBuffer is the variant that keeps the advanced node.
        readSampleData(this.readNode, buffer, extras, this.scratch);
    }

    public final void advanceReadPosition(int length) {
        // Moves the write cursor: totalBytesWritten grows by length, and writeNode steps on only
        // on reaching exactly its end. That exact match holds because getWritableLength never lets
        // a write cross a node.
        long position = this.totalBytesWritten + length;
        this.totalBytesWritten = position;
        AllocationNode allocationNode = this.writeNode;
        if (position == allocationNode.endPosition) {
            this.writeNode = allocationNode.next;
        }
    }

    public final int getWritableLength(int length) {
        AllocationNode allocationNode = this.writeNode;
        if (allocationNode.allocation == null) {
            // The first write into a node attaches memory from allocator.b() and links an empty
            // node starting at this node's end, so the chain always has one more node waiting.
            allocationNode.initialize(this.allocator.b(), new AllocationNode(this.writeNode.endPosition, this.allocationLength));
        }
        // Caps the write at the space left in writeNode. Example: with writeNode covering 100 to
        // 200 and totalBytesWritten 130, a length of 50 gives 50 and a length of 90 gives 70.
        return Math.min(length, (int) (this.writeNode.endPosition - this.totalBytesWritten));
    }

    public int appendFromExtractor(s53 input, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ar.a, bs4.a, dy5, ml2.a, uce.a, ybb.a {
        int writableLength = getWritableLength(length);
        AllocationNode allocationNode = this.writeNode;
        // One call fills at most a single node, so callers may get fewer bytes than requested and
        // must call again.
        int bytesRead = input.c(allocationNode.allocation.a, allocationNode.translateOffset(this.totalBytesWritten), writableLength);
        // -1 from input is returned only when allowEndOfInput is set; otherwise it becomes an
        // EOFException.
        if (bytesRead == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        advanceReadPosition(bytesRead);
        return bytesRead;
    }

    public void readToBuffer(x93 buffer, dxb.b extras) {
        this.readNode = readSampleData(this.readNode, buffer, extras, this.scratch);
    }

    public void reset() {
        // releaseNode hands back the whole chain from firstNode. The first node, now without
        // memory, is moved back to start at 0, and both cursors point to it before allocator.d()
        // is called.
        releaseNode(this.firstNode);
        this.firstNode.reset(0L, this.allocationLength);
        AllocationNode allocationNode = this.firstNode;
        this.writeNode = allocationNode;
        this.readNode = allocationNode;
        this.totalBytesWritten = 0L;
        this.allocator.d();
    }

    public void rewind() {
        // Only the read side moves back; written bytes, totalBytesWritten and writeNode stay as
        // they are.
        this.readNode = this.firstNode;
    }

    public void appendFromBuffer(ep9 data, int length) {
        // Loops because one node may not hold length bytes; each pass fills only what the current
        // node has room for.
        while (length > 0) {
            int writableLength = getWritableLength(length);
            data.l(this.writeNode.allocation.a, writeNode.translateOffset(this.totalBytesWritten), writableLength);
            length -= writableLength;
            advanceReadPosition(writableLength);
        }
    }

    public static final class AllocationNode implements ia.a {
        public ha allocation;
        public long endPosition;
        public AllocationNode next;
        public long startPosition;

        @Override
        public ha a() {
            return zq.e(this.allocation);
        }

        @Override
        public ia.a next() {
            AllocationNode allocationNode = this.next;
            // Returns null at the end of the chain or at a node without memory, so iteration stops
            // before the empty tail node.
            if (allocationNode == null || allocationNode.allocation == null) {
                return null;
            }
            return allocationNode;
        }

        /**
         * Drops the memory and the link and returns the old next, which discardTo uses to advance
         * firstNode.
         */
        public AllocationNode clear() {
            this.allocation = null;
            AllocationNode allocationNode = this.next;
            this.next = null;
            return allocationNode;
        }

        public AllocationNode(long startPosition, int length) {
            reset(startPosition, length);
        }

        public void initialize(ha allocation, AllocationNode next) {
            this.allocation = allocation;
            this.next = next;
        }

        public void reset(long startPosition, int length) {
            // zq.g is given whether allocation is null, and the range is then set to length
            // positions from startPosition.
            zq.g(this.allocation == null);
            this.startPosition = startPosition;
            this.endPosition = startPosition + length;
        }

        public int translateOffset(long position) {
            // Example: startPosition 200, allocation.b 64 and position 230 give 94.
            return ((int) (position - this.startPosition)) + this.allocation.b;
        }
    }
}
