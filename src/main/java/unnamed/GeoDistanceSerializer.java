/*
 * A kotlinx serializer for integer distances under the descriptor name "GeoDistance". Encoding and
 * decoding both use -1 as a fallback, so a failure on either side shows up as -1 and is not
 * thrown.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GeoDistanceSerializer implements KSerializer {
    /**
     * A single shared instance, since the serializer holds no state.
     */
    public static final GeoDistanceSerializer instance = new GeoDistanceSerializer();
    public static final SerialDescriptor descriptor = oec.e("GeoDistance", new SerialDescriptor[0], null, 4, null);

    public void encodeDistance(Encoder encoder, int distance) {
        gi6.h(encoder, "encoder");
        try {
            // If the fallback write of -1 also throws, that second exception is not caught and
            // reaches the caller.
            encoder.encodeInt(distance);
        } catch (Exception e) {
            // Writes -1 when the distance can't be encoded
            encoder.encodeInt(-1);
        }
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        gi6.h(decoder, "decoder");
        int distance = -1;
        try {
            distance = decoder.decodeInt();
        } catch (Exception e) {
            // Unreadable values fall back to -1
        }
        return distance;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The value must be a Number; anything else throws ClassCastException before any encoding
        // happens.
        encodeDistance(encoder, ((Number) obj).intValue());
    }
}
