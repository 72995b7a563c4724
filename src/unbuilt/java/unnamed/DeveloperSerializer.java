/*
 * Serializes a Developer as a structure of two nullable strings, name at index 0 and
 * organisationUrl at index 1. The static block creates the shared instance and builds the
 * descriptor once, and every other method reads that descriptor. deserialize accepts both
 * sequential and index-driven decoding and records in a bit mask which elements it read. serialize
 * always writes both elements.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class DeveloperSerializer implements GeneratedSerializer {
    public static final DeveloperSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeveloperSerializer serializer = new DeveloperSerializer();
        INSTANCE = serializer;
        // Elements are added in index order, so name becomes index 0 and organisationUrl index 1;
        // deserialize and serialize rely on these indices.
        DescriptorBase generatedDescriptor = new DescriptorBase("com.mikepenz.aboutlibraries.entity.Developer", serializer, 2);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("organisationUrl", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order matches the descriptor, and both entries use the nullable string
        // serializer.
        return new KSerializer[]{ArraySerializer.nullable(stringSerializer), ArraySerializer.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String name;
        String organisationUrl;
        SerialDescriptor descriptor = DeveloperSerializer.descriptor;
        Decoder2 composite = decoder.beginStructure(descriptor);
        // When the decoder reports sequential decoding, both elements are read in index order
        // without querying indices.
        boolean sequential = composite.decodeSequentially();
        // bit mask of the fields that were read
        int mask = 0;
        if(sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String decodedName = (String)composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            organisationUrl = (String)composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            name = decodedName;
            // Both elements were read, so bits 0 and 1 are set: 0b11 = 3.
            mask = 3;
        }
        else {
            organisationUrl = null;
            name = null;
            boolean reading = true;
            while(reading) {
                int index = composite.decodeElementIndex(descriptor);
                // An index of -1 ends the loop; input carrying only name ends with mask 1 and
                // organisationUrl still null.
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    // The value read so far is passed as the previous value, and a repeated index
                    // overwrites the variable, so the last decoded value is kept.
                    name = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    mask |= 1;
                }
                else {
                    if(index != 1) {
                        // Any index other than -1, 0 and 1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    organisationUrl = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, organisationUrl);
                    mask |= 2;
                }
            }
        }
        // Both paths reach endStructure before the Developer is built from the mask and the two
        // values.
        composite.endStructure(descriptor);
        return new Developer(mask, name, organisationUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeveloperSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        Developer developer = (Developer)value;
        SerialDescriptor descriptor = DeveloperSerializer.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are always written, including null values.
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, developer.name);
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, developer.organisationUrl);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return DensityUtil.EMPTY_SERIALIZERS;
    }
}
