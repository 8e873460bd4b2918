/*
 * Indexes one track's keyframes and writes its samples to a TrackOutput. During indexing,
 * addSample records, for each keyframe, the value passed with it and its sample number. finish
 * trims the arrays, and getSeekPoints and seekTo binary-search them. For reading, call
 * setSampleSize before each sample, then readSample until it returns true; it then emits metadata
 * timed from the current sample number and advances that number. Times are timeScale times a
 * sample count divided by chunkSamples.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class TrackIndexWriter {
    public final StreamHeader format;
    public final int formatId;
    public final int secondaryFormatId;
    public long[] timestamps;
    /**
     * Holds, per keyframe, the sample number (sampleCount at that moment) where it occurred. The
     * values ascend because sampleCount only grows, and the binary searches depend on that order.
     */
    public int[] sampleSizes;
    public int sampleSizeBytes;
    public int indexedCount;
    public int sampleCount;
    public int currentIndex;
    public int chunkSamples;
    public long firstTimeUs;
    public int remainingSampleBytes;
    public final TrackOutput trackOutput;
    public final long timeScale;
    public TrackIndexWriter(int streamIndex, StreamHeader format, TrackOutput trackOutput) {
        this.format = format;
        int trackType = format.getTrackType();
        // Only track types 1 and 2 are accepted. Type 2 also gets a secondary format id; the other
        // type gets -1.
        Assertions.checkArgument(trackType == 1 || trackType == 2);
        this.formatId = TrackIndexWriter.buildFormatCode(streamIndex, trackType == 2 ? 1667497984 : 1651965952);
        this.timeScale = format.getDuration();
        this.trackOutput = trackOutput;
        this.secondaryFormatId = trackType == 2 ? TrackIndexWriter.buildFormatCode(streamIndex, 1650720768) : -1;
        this.firstTimeUs = -1L;
        this.timestamps = new long[0x200];
        this.sampleSizes = new int[0x200];
        this.chunkSamples = format.length;
    }

    // Puts the two decimal digits of the stream index as ASCII into the low bytes of the type tag.
    public static int buildFormatCode(int streamIndex, int typeTag) {
        int tens = streamIndex / 10;
        // Example: stream 7 gives tens 0 and ones 7, so the result is (0x37 << 8) | 0x30 |
        // typeTag, with the ones digit above the tens digit.
        return streamIndex % 10 + 0x30 << 8 | tens + 0x30 | typeTag;
    }

    public long currentDurationUs() {
        return this.durationOfSamples(this.currentIndex);
    }

    public final long durationOfSamples(int samples) {
        // Example: timeScale 10,000,000 and chunkSamples 250 give 40,000 per sample, so 25 samples
        // map to 1,000,000. Multiplying before dividing keeps precision.
        return this.timeScale * ((long)samples) / ((long)this.chunkSamples);
    }

    public void addSample(long timeUs, boolean keyframe) {
        if(this.firstTimeUs == -1L) {
            this.firstTimeUs = timeUs;
        }
        if(keyframe) {
            if(this.indexedCount == this.sampleSizes.length) {
                long[] oldTimestamps = this.timestamps;
                // Grows both arrays together by half, e.g. from 512 to 768, so their entries stay
                // paired.
                this.timestamps = Arrays.copyOf(oldTimestamps, oldTimestamps.length * 3 / 2);
                int[] oldSampleSizes = this.sampleSizes;
                this.sampleSizes = Arrays.copyOf(oldSampleSizes, oldSampleSizes.length * 3 / 2);
            }
            this.timestamps[this.indexedCount] = timeUs;
            this.sampleSizes[this.indexedCount] = this.sampleCount;
            ++this.indexedCount;
        }
        // Counts every sample, keyframe or not, so the next keyframe records the right sample
        // number.
        ++this.sampleCount;
    }

    public void finish() {
        this.timestamps = Arrays.copyOf(this.timestamps, this.indexedCount);
        this.sampleSizes = Arrays.copyOf(this.sampleSizes, this.indexedCount);
        // For flagged formats with a nonzero format sampleSize and at least one keyframe, the
        // divisor becomes the keyframe count. This changes every duration derived afterwards.
        if(this.hasFormatFlag() && this.format.sampleSize != 0 && this.indexedCount > 0) {
            this.chunkSamples = this.indexedCount;
        }
    }

    public long frameDurationUs() {
        return this.durationOfSamples(1);
    }

    public final SeekPoint getSeekPoint(int index) {
        // Pairs the derived time of the keyframe's sample with the value addSample recorded for
        // it.
        return new SeekPoint(this.frameDurationUs() * ((long)this.sampleSizes[index]), this.timestamps[index]);
    }

    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // With no keyframes, the single point is time 0 at the first recorded value.
        if(this.indexedCount == 0) {
            return new SeekMap.SeekPoints(new SeekPoint(0L, this.firstTimeUs));
        }
        // Example: a frame duration of 40,000 and timeUs of 1,000,000 target sample 25. With
        // keyframes at samples 0, 12, 24 and 36, the floor is 24, which is not exact, so the
        // result brackets the target with 24 and 36.
        int targetIndex = (int)(timeUs / this.frameDurationUs());
        int floorIndex = Util.binarySearchFloor(this.sampleSizes, targetIndex, true, true);
        if(this.sampleSizes[floorIndex] == targetIndex) {
            return new SeekMap.SeekPoints(this.getSeekPoint(floorIndex));
        }
        SeekPoint floorPoint = this.getSeekPoint(floorIndex);
        int nextIndex = floorIndex + 1;
        // At the last keyframe there is no later point, so only the floor is returned.
        return nextIndex >= this.timestamps.length ? new SeekMap.SeekPoints(floorPoint) : new SeekMap.SeekPoints(floorPoint, this.getSeekPoint(nextIndex));
    }

    public boolean hasFormatFlag() {
        return (this.formatId & 0x62770000) == 1651965952;
    }

    public void incrementIndex() {
        ++this.currentIndex;
    }

    public boolean isCurrentKeyframe() {
        // Arrays.binarySearch works here because sampleSizes is sorted ascending.
        return Arrays.binarySearch(this.sampleSizes, this.currentIndex) >= 0;
    }

    public boolean isFormatId(int id) {
        return this.formatId == id || this.secondaryFormatId == id;
    }

    public boolean readSample(ExtractorInput input) throws EOFException, InterruptedIOException, AssetInput.ReadException, FileInput.ReadException, InputReadException, ContentInput.ReadException, DatagramInput.ReadException, RawResourceInput.ReadException {
        // sampleData returns how many bytes it took; the rest stays pending for the next call.
        int remaining = this.remainingSampleBytes - this.trackOutput.sampleData(input, this.remainingSampleBytes, false);
        this.remainingSampleBytes = remaining;
        if(remaining == 0) {
            // A zero-size sample emits no metadata but still advances the index.
            if(this.sampleSizeBytes > 0) {
                TrackOutput output = this.trackOutput;
                long timeUs = this.currentDurationUs();
                output.sampleMetadata(timeUs, (this.isCurrentKeyframe() ? 1 : 0), this.sampleSizeBytes, 0, null);
            }
            this.incrementIndex();
        }
        return this.remainingSampleBytes == 0;
    }

    public void seekTo(long position) {
        if(this.indexedCount == 0) {
            this.currentIndex = 0;
            return;
        }
        // Moves the read cursor to the sample number of the keyframe whose recorded value is the
        // floor of position.
        int index = Util.binarySearchFloor(this.timestamps, position, true, true);
        this.currentIndex = this.sampleSizes[index];
    }

    public void setSampleSize(int size) {
        // Must be called before readSample for each sample. Both the pending byte count and the
        // size reported in metadata start from this value.
        this.remainingSampleBytes = size;
        this.sampleSizeBytes = size;
    }
}
