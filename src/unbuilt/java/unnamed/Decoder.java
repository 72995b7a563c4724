/*
 * Interface for reading one value at a time from an encoded source: each primitive and string
 * type, enums and inline values by descriptor, null marks, nested structures, and whole objects
 * through a deserializer.
 */
package unnamed;

public interface Decoder {
   Decoder2 beginStructure(SerialDescriptor descriptor);

   boolean decodeBoolean();

   byte decodeByte();

   char decodeChar();

   double decodeDouble();

   int decodeEnum(SerialDescriptor descriptor);

   float decodeFloat();

   Decoder decodeInline(SerialDescriptor descriptor);

   int decodeInt();

   long decodeLong();

   boolean decodeNotNullMark();

   Void decodeNull();

   Object decodeSerializableValue(DeserializationStrategy deserializer);

   short decodeShort();

   String decodeString();
}
