/*
 * Turns chunks of fixed-size frames into a table of segments, each stored as one sample with its
 * file position, byte size and start time, plus the largest size and the total duration. A first
 * pass counts the segments so every array is sized exactly, and a second pass fills them chunk by
 * chunk. chunkOffsets needs at least as many entries as chunkSampleCounts.
 */
package unnamed;

public abstract class SegmentPlanner {

    public static final class SegmentPlan {
        public final long durationUs;
        public final int maxSize;
        public final long[] positions;
        public final int[] sampleCounts;
        public final int[] sizes;
        public final long[] timesUs;

        public SegmentPlan(long[] positions, int[] sizes, int maxSize, long[] timesUs, int[] sampleCounts, long durationUs) {
            this.positions = positions;
            this.sizes = sizes;
            this.maxSize = maxSize;
            this.timesUs = timesUs;
            this.sampleCounts = sampleCounts;
            this.durationUs = durationUs;
        }
    }

    // Splits every chunk into segments of at most 8192 bytes of whole frames.
    public static SegmentPlan plan(int frameSizeInBytes, long[] chunkOffsets, int[] chunkSampleCounts, long frameDurationUs) {
        int segmentSampleCount;
        int segmentCount = 0;
        // frameSizeInBytes must be positive, since it divides 8192; e.g. 4-byte frames give 2048
        // frames per segment.
        int maxFramesPerSegment = 8192 / frameSizeInBytes;
        int count = chunkSampleCounts.length;
        for (int i = 0; i < count; i++) {
            segmentCount += MathUtils.ceilDivide(chunkSampleCounts[i], maxFramesPerSegment);
        }
        long[] positions = new long[segmentCount];
        int[] sizes = new int[segmentCount];
        long[] timesUs = new long[segmentCount];
        int[] sampleCounts = new int[segmentCount];
        int absoluteFrameIndex = 0;
        int segmentIndex = 0;
        int maxSize = 0;
        for (int chunkIndex = 0; chunkIndex < chunkSampleCounts.length; chunkIndex++) {
            int framesInChunk = chunkSampleCounts[chunkIndex];
            long chunkStartOffset = chunkOffsets[chunkIndex];
            int remainingFrames = framesInChunk;
            // A chunk of 5000 four-byte frames at offset P gives segments of 2048, 2048 and 904
            // frames, sizes 8192, 8192 and 3616, at P, P+8192 and P+16384; the first pass counted
            // ceil(5000/2048) = 3 for it.
            while (remainingFrames > 0) {
                segmentSampleCount = Math.min(maxFramesPerSegment, remainingFrames);
                positions[segmentIndex] = chunkStartOffset;
                sizes[segmentIndex] = segmentSampleCount * frameSizeInBytes;
                maxSize = Math.max(maxSize, sizes[segmentIndex]);
                // Times come from the running frame count across all chunks, so they follow chunk
                // order, not file offsets.
                timesUs[segmentIndex] = absoluteFrameIndex * frameDurationUs;
                sampleCounts[segmentIndex] = 1;
                chunkStartOffset += (long) sizes[segmentIndex];
                absoluteFrameIndex += segmentSampleCount;
                remainingFrames -= segmentSampleCount;
                segmentIndex++;
            }
        }
        long durationUs = absoluteFrameIndex * frameDurationUs;
        return new SegmentPlan(positions, sizes, maxSize, timesUs, sampleCounts, durationUs);
    }
}
