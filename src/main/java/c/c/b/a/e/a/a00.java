/*
 * Parsing hands every tag to storeUnknownField, which keeps the raw field so serialising writes
 * the same bytes back.
 */
package c.c.b.a.e.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The message at zz's field 11. It has no known fields: all it reads is kept as unknown fields and
 * written back as it was.
 */
public final class a00 extends ExtendableMessageNano<a00> {
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        while (true) {
            int tag = reader.readTag();
            // Tag 0 is the end of input; an end-group tag makes storeUnknownField return false.
            if (tag == 0 || !storeUnknownField(reader, tag)) {
                return this;
            }
        }
    }
}
