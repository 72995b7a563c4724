/*
 * Protobuf message with two int fields, version and key size, built on Tink's shaded protobuf
 * runtime. A static default instance is registered with the runtime when the class loads, and both
 * newBuilder and parseFrom start from that instance. The runtime calls i with a method kind to get
 * the schema info, a new message, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class KeySizeProto extends com.google.crypto.tink.shaded.protobuf.d {
    private static final KeySizeProto DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Created lazily in i under double-checked locking; volatile makes the parser assigned by one
     * thread visible to the others.
     */
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int keySize_;
    private int version_;

    static {
        KeySizeProto keySizeProto = new KeySizeProto();
        DEFAULT_INSTANCE = keySizeProto;
        com.google.crypto.tink.shaded.protobuf.d.u(KeySizeProto.class, keySizeProto);
    }

    public static KeySizeProtoBuilder newBuilder() {
        return (KeySizeProtoBuilder) DEFAULT_INSTANCE.h();
    }

    public static KeySizeProto parseFrom(CodedInput input, ExtensionRegistry registry) {
        return (KeySizeProto) com.google.crypto.tink.shaded.protobuf.d.s(DEFAULT_INSTANCE, input, registry);
    }

    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    public final Object i(int i) {
        // The requested kind is mapped to a small index: 0 returns byte 1 for the initialization
        // state, 2 returns the field info, 3 a new message, 4 a builder, 5 the default instance
        // and 6 the parser. Index 1 and any other value reach throw null, which raises
        // NullPointerException.
        int x = MethodKinds.ordinalOf(i);
        if (x != 0) {
            if (x != 2) {
                if (x != 3) {
                    if (x != 4) {
                        if (x != 5) {
                            if (x == 6) {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (KeySizeProto.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultParser();
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new KeySizeProtoBuilder(DEFAULT_INSTANCE);
                }
                return new KeySizeProto();
            }
            // The names in the array are listed in field-number order, version then keySize, and
            // match the private fields above.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
        }
        return (byte) 1;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
