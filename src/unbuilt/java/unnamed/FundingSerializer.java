/*
 * Converts a two-string Funding value to and from kotlinx.serialization formats, with platform at
 * element index 0 and url at index 1. The static descriptor names both elements and is shared by
 * deserialize and serialize. Each of those opens the structure against it, handles the elements,
 * and closes it with endStructure in that order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class FundingSerializer implements GeneratedSerializer {
    public static final FundingSerializer INSTANCE = new FundingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are registered as not optional, and the order they are added fixes the
        // indices 0 and 1 used by the decoding and encoding code below.
        PluginGeneratedSerialDescriptor descriptorBase = new PluginGeneratedSerialDescriptor(
                "com.mikepenz.aboutlibraries.entity.Funding", INSTANCE, 2);
        descriptorBase.addElement("platform", false);
        descriptorBase.addElement("url", false);
        descriptor = descriptorBase;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer serves both children, listed in descriptor index order.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return pd1.a;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        int i;
        SerialDescriptor descriptorBase = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptorBase);
        // When the decoder reports sequential decoding, both elements are read in index order and
        // the seen-mask is set to 3, meaning bits 1 and 2 for both fields.
        if (composite.decodeSequentially()) {
            str = composite.decodeStringElement(descriptorBase, 0);
            str2 = composite.decodeStringElement(descriptorBase, 1);
            i = 3;
        } else {
            str = null;
            str2 = null;
            int i3 = 1;
            i = 0;
            // Otherwise indices arrive in whatever order the format gives them until
            // decodeElementIndex returns -1. Index 0 sets bit 1 and index 1 sets bit 2, and any
            // other index throws UnknownFieldException. Example: input holding only url leaves the
            // mask at 2 and platform null.
            while (i3 != 0) {
                int decodeElementIndex = composite.decodeElementIndex(descriptorBase);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        str2 = composite.decodeStringElement(descriptorBase, 1);
                        i |= 2;
                    } else {
                        str = composite.decodeStringElement(descriptorBase, 0);
                        i |= 1;
                    }
                } else {
                    i3 = 0;
                }
            }
        }
        composite.endStructure(descriptorBase);
        // Funding takes only the values, so fields that were never read arrive as null; the mask
        // is not passed on.
        return new Funding(str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Funding value = (Funding) obj;
        SerialDescriptor descriptorBase = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptorBase);
        // Fields are written in index order, which is the order a sequential decoder reads them
        // back.
        composite.encodeStringElement(descriptorBase, 0, value.platform);
        composite.encodeStringElement(descriptorBase, 1, value.url);
        composite.endStructure(descriptorBase);
    }
}
