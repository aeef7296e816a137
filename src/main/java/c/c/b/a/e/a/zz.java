/*
 * Holds one protocol-buffer message with ten optional int32 fields numbered 1 to 10 and a nested
 * a00 message as field 11, where a null field means absent. mergeFrom reads tag after tag into the
 * fields until input ends. writeTo emits each non-null field in field-number order, followed by
 * the retained unknown fields. computeSerializedSize must total exactly what writeTo emits. Fields
 * 1 and 2 are stored only if b_2.l1 does not throw for the value; otherwise their raw bytes are
 * kept as unknown data so they still round-trip.
 */
package c.c.b.a.e.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class zz extends ExtendableMessageNano<zz> {
    /**
     * Field 1, read from tag 8 and kept only when b_2.l1 does not throw for the value.
     */
    public Integer c_4 = null;
    /**
     * Field 2, read from tag 16 and held to the same b_2.l1 check as field 1.
     */
    public Integer d = null;
    public Integer e = null;
    public Integer f = null;
    public Integer g = null;
    public Integer h = null;
    public Integer i = null;
    public Integer j = null;
    public Integer k = null;
    public Integer l = null;
    /**
     * Field 11, a length-delimited nested message.
     */
    public a00 m = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedReader) throws IOException {
        // Each tag is the field number shifted left three bits plus the wire type. For example,
        // field 3 as a varint gives 3 << 3 | 0 = 24, and field 11 as length-delimited gives 11 <<
        // 3 | 2 = 90.
        while (true) {
            int tag = codedReader.readTag();
            int position;
            switch (tag) {
                // readTag returns 0 at end of input, which ends parsing with the fields read so
                // far.
                case 0:
                    return this;
                case 8:
                    // The position is saved before the value so the rejected case can rewind and
                    // hand the whole field to storeUnknownField.
                    position = codedReader.getPosition();
                    try {
                        int value = codedReader.readInt32();
                        c.c.b.a.b.m.b_2.l1(value);
                        this.c_4 = value;
                        break;
                    } catch (IllegalArgumentException e) {
                        // Rejected value: rewind and store it as an unrecognized field.
                        codedReader.rewindToPosition(position);
                        storeUnknownField(codedReader, tag);
                        break;
                    }
                case 16:
                    position = codedReader.getPosition();
                    try {
                        int value = codedReader.readInt32();
                        c.c.b.a.b.m.b_2.l1(value);
                        this.d = value;
                        break;
                    } catch (IllegalArgumentException e) {
                        codedReader.rewindToPosition(position);
                        storeUnknownField(codedReader, tag);
                        break;
                    }
                case 24:
                    // Fields 3 to 10 are stored as read, with no check; a repeated tag overwrites
                    // the earlier value.
                    this.e = codedReader.readInt32();
                    break;
                case 32:
                    this.f = codedReader.readInt32();
                    break;
                case 40:
                    this.g = codedReader.readInt32();
                    break;
                case 48:
                    this.h = codedReader.readInt32();
                    break;
                case 56:
                    this.i = codedReader.readInt32();
                    break;
                case 64:
                    this.j = codedReader.readInt32();
                    break;
                case 72:
                    this.k = codedReader.readInt32();
                    break;
                case 80:
                    this.l = codedReader.readInt32();
                    break;
                case 90:
                    // An existing nested message is reused, so a second occurrence of field 11
                    // merges into it rather than replacing it.
                    if (this.m == null) {
                        this.m = new a00();
                    }
                    codedReader.readMessage(this.m);
                    break;
                default:
                    // Tags not listed above are kept as unknown field data; when storeUnknownField
                    // returns false, parsing ends and the message is returned as it stands.
                    if (super.storeUnknownField(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public zz() {
        // There are no unknown fields yet, and -1 marks the serialized size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedWriter) throws IOException {
        // Null fields are skipped, so a field that was never set or read is absent from the
        // output.
        if (this.c_4 != null) {
            codedWriter.writeInt32(1, this.c_4);
        }
        if (this.d != null) {
            codedWriter.writeInt32(2, this.d);
        }
        if (this.e != null) {
            codedWriter.writeInt32(3, this.e);
        }
        if (this.f != null) {
            codedWriter.writeInt32(4, this.f);
        }
        if (this.g != null) {
            codedWriter.writeInt32(5, this.g);
        }
        if (this.h != null) {
            codedWriter.writeInt32(6, this.h);
        }
        if (this.i != null) {
            codedWriter.writeInt32(7, this.i);
        }
        if (this.j != null) {
            codedWriter.writeInt32(8, this.j);
        }
        if (this.k != null) {
            codedWriter.writeInt32(9, this.k);
        }
        if (this.l != null) {
            codedWriter.writeInt32(10, this.l);
        }
        if (this.m != null) {
            codedWriter.writeMessage(11, this.m);
        }
        // Unknown fields retained by mergeFrom, including rejected field 1 and 2 values, are
        // written after the known fields.
        super.writeTo(codedWriter);
    }

    @Override
    public final int computeSerializedSize() {
        // This must cover exactly the fields that writeTo writes, or the computed size will not
        // match the bytes written.
        int size = super.computeSerializedSize();
        // Starting from the base size counts the unknown field data that super.writeTo emits.
        if (this.c_4 != null) {
            size = c.b.a.a.a_2.a(this.c_4, 1, size);
        }
        if (this.d != null) {
            size = c.b.a.a.a_2.a(this.d, 2, size);
        }
        if (this.e != null) {
            size = c.b.a.a.a_2.a(this.e, 3, size);
        }
        if (this.f != null) {
            size = c.b.a.a.a_2.a(this.f, 4, size);
        }
        if (this.g != null) {
            size = c.b.a.a.a_2.a(this.g, 5, size);
        }
        if (this.h != null) {
            size = c.b.a.a.a_2.a(this.h, 6, size);
        }
        if (this.i != null) {
            size = c.b.a.a.a_2.a(this.i, 7, size);
        }
        if (this.j != null) {
            size = c.b.a.a.a_2.a(this.j, 8, size);
        }
        if (this.k != null) {
            size = c.b.a.a.a_2.a(this.k, 9, size);
        }
        if (this.l != null) {
            size = c.b.a.a.a_2.a(this.l, 10, size);
        }
        if (this.m != null) {
            // computeMessageSize includes the tag, the length prefix and the nested message's own
            // size.
            size = size + CodedOutputByteBufferNano.computeMessageSize(11, this.m);
        }
        return size;
    }
}
