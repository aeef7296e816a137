/*
 * Adds one int32 field's wire size to a running total, so a message's size is summed call by call.
 */
package c.b.a.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

/**
 * Sizes of wire-format fields.
 */
public class a_2 {
    /** size plus the encoded size of the int32 field: its tag and its value as a varint. */
    public static int a(Integer value, int field, int size) {
        return size + CodedOutputByteBufferNano.computeInt32Size(field, value);
    }
}
