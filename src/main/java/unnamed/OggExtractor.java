/*
 * Reads stream header packets one at a time and sets up seeking. In i, the first packet builds the
 * y25 reader and the format in setupData.a, a packet whose first byte has low seven bits 3
 * supplies a seek table for an updated reader and an OggSeeker, and the first packet starting with
 * 0xFF ends the loop with that position as the seek target. f counts samples only for 0xFF
 * packets, and l(true) drops reader and seeker so setup restarts.
 */
package unnamed;

import java.util.Arrays;

public final class OggExtractor extends a6d {
    public y25 vorbisReader;
    public OggSeeker seeker;

    public static boolean hasHeaderMarker(byte[] data) {
        // Java bytes are signed, so this tests for 0xFF; the array needs at least one byte.
        return data[0] == -1;
    }

    // 0x7F followed by the ASCII signature "FLAC"
    public static boolean isOggHeader(ep9 packet) {
        return packet.a() >= 5 && packet.H() == 127 && packet.J() == 1179402563L;
    }

    @Override // unnamed.a6d
    public long f(ep9 packet) {
        if (!hasHeaderMarker(packet.e())) {
            return -1;
        }
        return getPacketSampleCount(packet);
    }

    @Override // unnamed.a6d
    public boolean i(ep9 packet, long position, a6d.b setupData) {
        byte[] data = packet.e();
        y25 reader = this.vorbisReader;
        if (reader == null) {
            y25 newReader = new y25(data, 17);
            this.vorbisReader = newReader;
            // The format is parsed from data bytes 9 up to packet.g(), with "audio/ogg" passed to
            // U before N builds it.
            setupData.a = newReader.g(Arrays.copyOfRange(data, 9, packet.g()), null).b().U("audio/ogg").N();
            return true;
        } else if ((data[0] & 127) == 3) {
            y25.a seekTable = v25.g(packet);
            y25 updatedReader = reader.b(seekTable);
            this.vorbisReader = updatedReader;
            this.seeker = new OggSeeker(updatedReader, seekTable);
            return true;
        } else if (!hasHeaderMarker(data)) {
            return true;
        } else {
            OggSeeker currentSeeker = this.seeker;
            if (currentSeeker != null) {
                currentSeeker.setTargetGranule(position);
                setupData.b = this.seeker;
            }
            zq.e(setupData.a);
            return false;
        }
    }

    @Override // unnamed.a6d
    public void l(boolean z) {
        super.l(z);
        if (z) {
            this.vorbisReader = null;
            this.seeker = null;
        }
    }

    public final int getPacketSampleCount(ep9 packet) {
        // The top four bits of byte 2 pick the case: byte 0x69 gives 0x69 >> 4 = 6, which takes
        // the extra X(4) and Q() step before u25.j; W(0) is then applied to the packet before
        // returning.
        int i = (packet.e()[2] & 255) >> 4;
        if (i == 6 || i == 7) {
            packet.X(4);
            packet.Q();
        }
        int j = u25.j(packet, i);
        packet.W(0);
        return j;
    }

    public static final class OggSeeker implements xd9 {
        public y25 reader;
        public y25.a setupInfo;
        public long targetGranule;
        public long pendingSeekPosition;

        public OggSeeker(y25 reader, y25.a setupInfo) {
            this.reader = reader;
            this.setupInfo = setupInfo;
            this.targetGranule = -1;
            this.pendingSeekPosition = -1;
        }

        @Override // unnamed.xd9
        public long a(do4 input) {
            long position = this.pendingSeekPosition;
            if (position < 0) {
                return -1;
            }
            // Offset by 2 so position 0 gives -2, not the -1 meaning nothing pending; 100 becomes
            // -102. The value is consumed, so an immediate second call returns -1.
            long result = -(position + 2);
            this.pendingSeekPosition = -1;
            return result;
        }

        @Override // unnamed.xd9
        public i8c b() {
            zq.g(this.targetGranule != -1);
            return new x25(this.reader, this.targetGranule);
        }

        @Override // unnamed.xd9
        public void c(long granule) {
            long[] seekPoints = this.setupInfo.a;
            this.pendingSeekPosition = seekPoints[bje.g(seekPoints, granule, true, true)];
        }

        public void setTargetGranule(long granule) {
            this.targetGranule = granule;
        }
    }
}
