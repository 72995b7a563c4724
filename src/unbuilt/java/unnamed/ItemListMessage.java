/*
 * Parses, sizes and writes a protobuf-lite message that holds a repeated message in field 1 plus
 * any unknown fields. The parsing constructor reads tags until the end of input and collects field
 * 1 items into a list, which is made unmodifiable when parsing stops. Skipped fields are kept as
 * raw bytes, which writeTo appends after the items. The serialized size and the initialized check
 * are each cached in a field where -1 means not yet computed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ItemListMessage extends LiteMessage {
    public static final MessageParser PARSER = new MessageParser((byte) 29);
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    public List items;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final ByteData unknownFields;

    static {
        // The shared default instance never holds items; its list is the immutable empty list.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public ItemListMessage(CodedInput input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
        this.items = Collections.EMPTY_LIST;
        BytesOutput unknownFieldsOutput = new BytesOutput();
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // Tracks whether items has been replaced by a fresh ArrayList, so the shared empty list is
        // never added to and only a created list is wrapped at the end.
        boolean itemsMutable = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Tag 0 signals end of input; tag 10 is field 1 with wire type 2 (1 << 3 | 2), a
                // length-delimited nested message.
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // Field 1: repeated item message
                    if (!itemsMutable) {
                        this.items = new ArrayList();
                        itemsMutable = true;
                    }
                    this.items.add(input.readMessage(ItemMessage.PARSER, extensions));
                } else if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                    // skipField copies an unrecognised field into the unknown-field stream; a
                    // false result, such as for an end-group tag, stops parsing.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.a = this;
            throw e;
        } catch (IOException e2) {
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
            invalidProtocolBufferException.a = this;
            throw invalidProtocolBufferException;
        } finally {
            // Runs even when parsing throws, so a partly parsed message still ends with an
            // unmodifiable list and its captured unknown fields.
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toBytes();
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field of this message is checked, so the first call records true and later calls
        // return the cached value.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each item costs its field-1 tag, a length prefix and its own size, and the unknown
        // fields add their raw byte count.
        int total = 0;
        for (int i = 0; i < this.items.size(); i++) {
            total += CodedOutput.computeMessageSize(1, (SerializableMessage) this.items.get(i));
        }
        return this.memoizedSerializedSize = this.unknownFields.size() + total;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        ItemListBuilder builder = new ItemListBuilder((byte) 2);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ItemListBuilder builder = new ItemListBuilder((byte) 2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills the size cache before any item is written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (SerializableMessage) this.items.get(i));
        }
        // Unknown fields go last, as the raw bytes captured while parsing.
        output.writeRawBytes(this.unknownFields);
    }

    public ItemListMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    public ItemListMessage(ItemListBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }
}
