/*
 * Reads an SCTE-35 time signal's PTS from section data and pairs it with a playback position from
 * TimestampConverter.
 */
package unnamed;

public final class TimeSignalCommand extends SpliceCommand {
    public final long playbackPositionUs;
    public final long ptsTime;

    public TimeSignalCommand(long pts, long playbackPositionUs2) {
        this.ptsTime = pts;
        this.playbackPositionUs = playbackPositionUs2;
    }

    public static TimeSignalCommand parse(BitReader sectionData, long ptsAdjustment, TimestampConverter timestampConverter) {
        long ptsTime2 = parsePtsTime(sectionData, ptsAdjustment);
        return new TimeSignalCommand(ptsTime2, timestampConverter.adjustTsTimestamp(ptsTime2));
    }

    public static long parsePtsTime(BitReader sectionData, long ptsAdjustment) {
        long firstByte = (long) sectionData.readUnsignedByte();
        // With the top bit set, bit 0 and the next 32 bits form a 33-bit PTS, and adding
        // ptsAdjustment wraps modulo 2^33; for example, 0x1FFFFFFFF + 2 gives 1. Otherwise
        // -9223372036854775807L is returned.
        if ((firstByte & 128) != 0) {
            return ((((firstByte & 1) << 32) | sectionData.readUnsignedInt()) + ptsAdjustment) & 0x1ffffffffL;
        }
        return -9223372036854775807L;
    }

    public String toString() {
        return "SCTE-35 TimeSignalCommand { ptsTime=" + this.ptsTime + ", playbackPositionUs= " + this.playbackPositionUs + " }";
    }
}
