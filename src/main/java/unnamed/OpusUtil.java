package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for Opus identification headers, Opus packet TOC bytes and Ogg pages. Sample counts are
 * taken at 48 kHz.
 */
public abstract class OpusUtil {

    /**
     * Builds the codec initialization data: the header, followed by the pre-skip and the seek
     * pre-roll, each converted to nanoseconds and stored as native-order bytes.
     *
     * @param header the Opus identification header
     * @return the header followed by the encoded pre-skip and pre-roll
     */
    public static List<byte[]> buildCodecHeaders(byte[] header) {
        // The seek pre-roll is 3840 samples, which is 80,000,000 ns (80 ms) at 48 kHz.
        long preSkipNs = samplesToNanos(getPreSkip(header));
        long preRollNs = samplesToNanos(3840L);

        List<byte[]> headers = new ArrayList<>(3);
        headers.add(header);
        headers.add(longToNativeBytes(preSkipNs));
        headers.add(longToNativeBytes(preRollNs));
        return headers;
    }

    /**
     * Converts a long to a byte array in native byte order.
     *
     * @param l The long to convert.
     * @return The result of the conversion.
     */
    public static byte[] longToNativeBytes(long l) {
        return ByteBuffer.allocate(Long.SIZE / Byte.SIZE)
                .order(ByteOrder.nativeOrder())
                .putLong(l)
                .array();
    }

    /**
     * Returns the number of channels from the header for an Opus stream.
     *
     * @param header The header.
     * @return Number of channels in the Opus stream.
     */
    public static int getChannelCount(byte[] header) {
        // The channel count is byte 9 of the header, read as unsigned.
        return header[9] & 0xFF;
    }

    /**
     * Returns the approximate duration of an Opus packet.
     *
     * @param toc The TOC byte of the packet, start of the packet buffer.
     * @param nCodedFrames The byte holding the frame count, used when the TOC code is 3.
     * @return The approximate duration of the packet in microseconds.
     */
    public static long getFrameDuration(byte toc, byte nCodedFrames) {
        int tocInt = toc & 0xff;
        int frames;
        // The low two TOC bits give the frame count: code 0 means one frame, codes 1 and 2 mean
        // two, and code 3 takes the count from the low six bits of the next byte.
        switch (tocInt & 3) {
            case 0:
                frames = 1;
                break;
            case 1:
            case 2:
                frames = 2;
                break;
            case 3:
            default:
                frames = nCodedFrames & 0x3F;
        }

        // The top five bits form the config. Its low two bits pick the frame length within a
        // config group.
        int config = tocInt >> 3;
        int length = config & 3;
        int frameLength;
        // Configs 16 to 31 give 2.5, 5, 10 or 20 ms. For example, length 3 gives 2500 << 3 =
        // 20,000 µs.
        if (config >= 16) {
            frameLength = 2500 << length;
        } else if (config >= 12) {
            frameLength = 10000 << (config & 1);
        } else if (length == 3) {
            frameLength = 60000;
        } else {
            // Configs 0 to 11 give 10, 20 or 40 ms, and length 3 gives 60 ms.
            frameLength = 10000 << length;
        }
        return (long) frames * frameLength;
    }

    public static long getPacketDuration(byte[] packet) {
        // A one-byte packet has no count byte, so code 3 yields a duration of 0.
        byte nCodedFrames = packet.length > 1 ? packet[1] : (byte) 0;
        return getFrameDuration(packet[0], nCodedFrames);
    }

    /**
     * Returns the number of samples to skip from the header for an Opus stream.
     *
     * @param header The header.
     * @return Number of samples.
     */
    public static int getPreSkip(byte[] header) {
        // The pre-skip is a little-endian unsigned 16-bit value in bytes 10 and 11.
        return (header[11] & 0xFF) << 8 | header[10] & 0xFF;
    }

    /**
     * Returns whether the given position lies no further after the start time than the seek
     * pre-roll period.
     *
     * @param positionUs The position in microseconds.
     * @param startUs The start time in microseconds.
     * @return true if the position is within the pre-roll period, false otherwise.
     */
    public static boolean isWithinPreRoll(long positionUs, long startUs) {
        // The window is 80,000 µs and includes its boundary. A position before startUs also
        // returns true.
        return (positionUs - startUs) <= samplesToNanos(3840L) / 1000;
    }

    /**
     * Returns an approximate count of the number of samples in the first packet of the specified
     * page.
     *
     * @param page The page.
     * @return An approximate count of the number of samples in the first packet of the page.
     */
    public static int getPacketSampleCount(ByteBuffer page) {
        int payloadOffset = getAudioDataOffset(page);
        // An Ogg page header is 27 bytes plus one lacing byte per segment, and byte 26 holds the
        // segment count.
        int packetOffset = page.get(payloadOffset + 26) + 27 + payloadOffset;
        byte toc = page.get(packetOffset);
        byte nFrames = page.limit() - packetOffset > 1 ? page.get(packetOffset + 1) : (byte) 0;
        // This converts µs to 48 kHz samples, so 20,000 µs gives 960 samples.
        return (int) (getFrameDuration(toc, nFrames) * 48000L / 1000000L);
    }

    /**
     * Returns the offset position to the audio data in the specified Ogg page.
     *
     * @param page The Ogg page.
     * @return The position of the audio data.
     */
    public static int getAudioDataOffset(ByteBuffer page) {
        // When bit 0x02 of byte 5 is clear, the data starts at offset 0. Otherwise the code skips
        // past two page headers and their lacing sums.
        boolean continued = (page.get(5) & 2) != 0;
        if (!continued) {
            return 0;
        }

        int segmentsCount = page.get(26);
        int pageOffset = 28;

        for (int i = 0; i < segmentsCount; i++) {
            pageOffset += page.get(27 + i);
        }

        int firstSegmentsCount = page.get(pageOffset + 26);
        int dataSize = 28;

        for (int i = 0; i < firstSegmentsCount; i++) {
            dataSize += page.get(pageOffset + 27 + i);
        }

        return pageOffset + dataSize;
    }

    /**
     * Returns an approximate count of the number of samples in the packet at the start of the given
     * buffer.
     *
     * @param page A buffer whose first bytes are an Opus packet.
     * @return An approximate count of the number of samples in that packet.
     */
    public static int getFirstPacketSampleCount(ByteBuffer page) {
        // A buffer of one byte uses 0 as the frame count byte.
        byte nCodedFrames = page.limit() > 1 ? page.get(1) : (byte) 0;
        return (int) (getFrameDuration(page.get(0), nCodedFrames) * 48000L / 1000000L);
    }

    /**
     * Converts a sample count at 48 kHz to a duration in nanoseconds.
     *
     * @param samples The sample count.
     * @return The corresponding duration in nanoseconds.
     */
    public static long samplesToNanos(long samples) {
        // Multiplying before dividing keeps precision: 960 samples give 20,000,000 ns.
        return samples * 1000000000L / 48000L;
    }
}
