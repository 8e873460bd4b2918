/*
 * Serializes and deserializes Boolean values as a primitive through the encoder and decoder, and
 * exposes one shared instance and one static descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {
  public static final BooleanSerializer INSTANCE = new BooleanSerializer();
  public static final SerialDescriptor descriptor;

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		// A value that is not a Boolean fails with ClassCastException, and a null value fails when
		// it is unboxed.
		encodeBoolean(encoder, ((Boolean) value).booleanValue());
	}

	@Override
	public Boolean deserialize(Decoder decoder) {
		Checks.checkNotNullParameter(decoder, "decoder");
		return decoder.decodeBoolean();
	}

	public void encodeBoolean(Encoder encoder, boolean value) {
		Checks.checkNotNullParameter(encoder, "encoder");
		encoder.encodeBoolean(value);
	}

	static {
		// Set in the static initializer, so the descriptor exists before any instance returns it.
		PrimitiveDescriptor booleanDescriptor = new PrimitiveDescriptor("kotlin.Boolean", SerialPrimitiveKind.BooleanKind.INSTANCE);
		descriptor = booleanDescriptor;
	}
}
