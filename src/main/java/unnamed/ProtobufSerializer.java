/*
 * Builds a single ProtobufEncoder configured with EncoderConfig.INSTANCE when the class loads, and
 * encode hands every object to it.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtobufSerializer {
    public static final ProtobufEncoder encoder =
            ProtobufEncoder.builder().configureWith(EncoderConfig.INSTANCE).build();

    /** Encodes the given object into protobuf bytes. */
    public static byte[] encode(Object object) {
        return encoder.encode(object);
    }
}
