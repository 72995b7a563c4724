/*
 * Single-use writer that encodes exactly one value for the current field through the shared object
 * encoder, recording in encoded that a value was already written.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class FieldValueEncoderContext implements ValueWriter {
   public final ObjectEncoderContext objectEncoderContext;
   /**
    * Must be set before any value call, because it is handed as-is to the encoder.
    */
   public FieldDescriptor field;
   /**
    * Once true, any further value call throws EncodingException instead of writing.
    */
   public boolean encoded = false;
   public boolean skipNullCheck = false;

   public FieldValueEncoderContext(ObjectEncoderContext objectEncoderContext) {
      this.objectEncoderContext = objectEncoderContext;
   }

   @Override
   public final ValueWriter value(String value) throws IOException {
      if (this.encoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.encoded = true;
         this.objectEncoderContext.writeValue(this.field, value, this.skipNullCheck);
         return this;
      }
   }

   @Override
   public final ValueWriter value(boolean value) throws IOException {
      if (this.encoded) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.encoded = true;
         // Booleans are written as ints: true writes 1 and false writes 0.
         this.objectEncoderContext.writeInt(this.field, value ? 1 : 0, this.skipNullCheck);
         return this;
      }
   }
}
