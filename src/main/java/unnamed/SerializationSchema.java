/*
 * Declares a callback-style serializer: readFields and readSchema take byte data together with a
 * FieldWriter or SchemaFactory from the caller. A FieldWriter hands out ObjectWriters per type.
 * ObjectWriters record literals, values and arguments per field and open nested writers or
 * ObjectReaders, and ObjectReaders do the same without a field key. ExtendedWriter adds writers
 * chosen by index, and every writer and reader type has a finish method.
 */
package unnamed;

public interface SerializationSchema {
    String getTypeName();

    Descriptor getDescriptor();

    void readFields(FieldWriter writer, byte[] data);

    void readSchema(SchemaFactory factory, byte[] data);

    TypeKey getTypeKey();

    interface ObjectWriter {
        void finish();

        void writeLiteral(ArgumentKind field, TypeLiteral literal);

        ObjectReader readerFor(ArgumentKind field);

        void writeArgument(ArgumentKind field, TypeKey type, ArgumentKind argument);

        ObjectWriter nested(ArgumentKind field, TypeKey type);

        void writeValue(ArgumentKind field, Object value);
    }

    interface ObjectReader {
        void finish();

        ObjectWriter nested(TypeKey type);

        void writeValue(Object value);

        void writeArgument(TypeKey type, ArgumentKind argument);

        void writeLiteral(TypeLiteral literal);
    }

    interface FieldWriter {
        void finish();

        ObjectWriter writerFor(TypeKey type, SchemaSpec spec);
    }

    interface SchemaFactory {
        ExtendedWriter extendedWriter(ArgumentKind field, String signature);

        FieldWriter fieldWriter(ArgumentKind field, String signature, Object initialValue);
    }

    interface ExtendedWriter extends FieldWriter {
        ObjectWriter indexedWriterFor(int index, TypeKey type, SchemaSpec spec);
    }
}
