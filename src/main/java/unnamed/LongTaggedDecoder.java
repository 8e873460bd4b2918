/*
 * Maps kotlinx.serialization Decoder and CompositeDecoder calls onto abstract per-type
 * decodeTagged hooks keyed by a long tag. Top-level decode calls take their tag from the
 * LongTaggedBase stack through nextTag. Element calls compute their tag from the descriptor and
 * element index through getTag. Subclasses supply the hooks, getTag and decodeNotNullMark.
 * Serializable elements push their tag onto the stack before the nested deserializer runs, so that
 * deserializer's own top-level calls read under it.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class LongTaggedDecoder extends LongTaggedBase implements Decoder, CompositeDecoder {

    public abstract boolean decodeTaggedBoolean(long tag);

    public abstract byte decodeTaggedByte(long tag);

    public abstract char decodeTaggedChar(long tag);

    public abstract double decodeTaggedDouble(long tag);

    public abstract int decodeTaggedEnum(long tag, SerialDescriptor serialDescriptor);

    public abstract float decodeTaggedFloat(long tag);

    /**
     * Puts the tag back on the stack and returns this decoder, so the inline value's following
     * top-level decode reads under the same tag through nextTag.
     */
    public Decoder decodeTaggedInline(long tag, SerialDescriptor inlineDescriptor) {
        pushTag(tag);
        return this;
    }

    public abstract int decodeTaggedInt(long tag);

    public abstract long decodeTaggedLong(long tag);

    /**
     * The second argument is the value handed to the element call, passed on untouched.
     */
    public abstract <T> T decodeTaggedSerializableValue(DeserializationStrategy<? extends T> deserializer, T t);

    public abstract short decodeTaggedShort(long tag);

    public abstract String decodeTaggedString(long tag);

    /**
     * Translates element index i of the descriptor into the tag under which that element is
     * stored; every element-level method goes through it.
     */
    public abstract long getTag(SerialDescriptor serialDescriptor, int i);

    @Override
    public final boolean decodeBoolean() {
        return decodeTaggedBoolean(nextTag());
    }

    @Override
    public final byte decodeByte() {
        return decodeTaggedByte(nextTag());
    }

    @Override
    public final String decodeString() {
        return decodeTaggedString(nextTag());
    }

    @Override
    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int i) {
        return decodeTaggedBoolean(getTag(descriptor, i));
    }

    /**
     * Reports whether a value is present under the current tag; decodeNullableSerializableElement
     * relies on it, after pushing the element's tag.
     */
    @Override
    public abstract boolean decodeNotNullMark();

    @Override
    public final char decodeChar() {
        return decodeTaggedChar(nextTag());
    }

    @Override
    public final int decodeEnum(SerialDescriptor enumDescriptor) {
        return decodeTaggedEnum(nextTag(), enumDescriptor);
    }

    @Override
    public final int decodeInt() {
        return decodeTaggedInt(nextTag());
    }

    @Override
    public final Void decodeNull() {
        return null;
    }

    @Override
    public final long decodeLong() {
        return decodeTaggedLong(nextTag());
    }

    @Override
    public final short decodeShort() {
        return decodeTaggedShort(nextTag());
    }

    @Override
    public final float decodeFloat() {
        return decodeTaggedFloat(nextTag());
    }

    @Override
    public final double decodeDouble() {
        return decodeTaggedDouble(nextTag());
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        // Uses popTag rather than nextTag, then decodeTaggedInline pushes the same tag back, so
        // the inline content is read under the tag the caller was positioned on.
        return decodeTaggedInline(popTag(), descriptor);
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int i) {
        // Passes the element's own descriptor, not the parent's, so the hooks see the inline
        // type's shape.
        return decodeTaggedInline(getTag(descriptor, i), descriptor.getElementDescriptor(i));
    }

    @Override
    public final byte decodeByteElement(SerialDescriptor descriptor, int i) {
        return decodeTaggedByte(getTag(descriptor, i));
    }

    @Override
    public boolean decodeSequentially() {
        // Delegates to the library default for sequential decoding and for collection size,
        // instead of providing its own answer.
        return CompositeDecoder.DefaultImpls.decodeSequentially(this);
    }

    @Override
    public final char decodeCharElement(SerialDescriptor descriptor, int i) {
        return decodeTaggedChar(getTag(descriptor, i));
    }

    @Override
    public final short decodeShortElement(SerialDescriptor descriptor, int i) {
        return decodeTaggedShort(getTag(descriptor, i));
    }

    @Override
    public int decodeCollectionSize(SerialDescriptor descriptor) {
        return CompositeDecoder.DefaultImpls.decodeCollectionSize(this, descriptor);
    }

    @Override
    public final int decodeIntElement(SerialDescriptor descriptor, int i) {
        return decodeTaggedInt(getTag(descriptor, i));
    }

    @Override
    public final long decodeLongElement(SerialDescriptor descriptor, int i) {
        return decodeTaggedLong(getTag(descriptor, i));
    }

    @Override
    public final float decodeFloatElement(SerialDescriptor descriptor, int i) {
        return decodeTaggedFloat(getTag(descriptor, i));
    }

    @Override
    public final double decodeDoubleElement(SerialDescriptor descriptor, int i) {
        return decodeTaggedDouble(getTag(descriptor, i));
    }

    @Override
    public final <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy<? extends T> deserializer, T t) {
        LongTaggedBase.pushElementTag(this, getTag(descriptor, i));
        // The element tag must be pushed before decodeNotNullMark, because the presence check
        // reads under that tag. When the mark is false, null is returned and the deserializer is
        // never invoked.
        return decodeNotNullMark() ? (T) decodeTaggedSerializableValue(deserializer, t) : (T) decodeNull();
    }

    @Override
    public final <T> T decodeSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy<? extends T> deserializer, T t) {
        LongTaggedBase.pushElementTag(this, getTag(descriptor, i));
        return (T) decodeTaggedSerializableValue(deserializer, t);
    }

    @Override
    public final String decodeStringElement(SerialDescriptor descriptor, int i) {
        return decodeTaggedString(getTag(descriptor, i));
    }
}
