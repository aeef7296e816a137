/*
 * Round-trip tests for the zz message: each writes one with MessageNano.toByteArray, reads it back
 * through MessageNano.mergeFrom and compares fields and bytes. bytes builds wire input from small
 * ints, so cases can be written byte for byte. The cases are a full round trip, negative numbers
 * in c_4 and d, unknown fields with an end-group tag, and input cut short or an output buffer too
 * small.
 */
package c.c.b.a.e.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

import org.junit.Test;

public class ZzTest {
    static zz read(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new zz(), bytes);
    }

    /**
     * Each int is cast to byte, so 0 to 255 and chars such as 'h' fit; larger values would wrap.
     */
    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void writesAndReadsBackAllElevenFields() throws Exception {
        zz message = new zz();
        message.c_4 = 1;
        message.d = 0;
        message.e = -3;
        // 300 needs a two-byte varint and -3 a ten-byte one, so multi-byte encodings are
        // exercised.
        message.f = 300;
        message.g = Integer.MAX_VALUE;
        message.h = 6;
        message.i = 7;
        message.j = 8;
        message.k = 9;
        message.l = 10;
        message.m = MessageNano.mergeFrom(new a00(), bytes(8, 5));
        // toByteArray writes into an array of the computed size and fails unless it is filled.
        byte[] bytes = MessageNano.toByteArray(message);

        zz copy = read(bytes);
        assertEquals(Arrays.asList(1, 0, -3, 300, Integer.MAX_VALUE, 6, 7, 8, 9, 10),
                Arrays.asList(copy.c_4, copy.d, copy.e, copy.f, copy.g, copy.h, copy.i, copy.j, copy.k, copy.l));
        assertArrayEquals(bytes(8, 5), MessageNano.toByteArray(copy.m));
        // Writing the parsed copy must give the original bytes, so nothing is lost or reordered.
        assertArrayEquals(bytes, MessageNano.toByteArray(copy));
    }

    @Test
    public void rejectedEnumValuesAreKeptAsUnknownFields() throws Exception {
        zz message = new zz();
        message.c_4 = -1;
        message.d = -5;
        byte[] bytes = MessageNano.toByteArray(message);

        zz copy = read(bytes);
        // The assertions expect these negatives back as null fields, while re-serialising still
        // yields the written bytes.
        assertNull(copy.c_4);
        assertNull(copy.d);
        assertArrayEquals(bytes, MessageNano.toByteArray(copy));
    }

    @Test
    public void unknownFieldsSurviveAndAnEndGroupTagEnds() throws Exception {
        // Fields 12 (varint), 13 (fixed64), 14 (length-delimited) and 15 (fixed32), then field 3.
        byte[] unknown = bytes(96, 1, 105, 1, 2, 3, 4, 5, 6, 7, 8, 114, 2, 'h', 'i', 125, 1, 2, 3, 4, 24, 7);
        zz copy = read(unknown);
        assertEquals(Integer.valueOf(7), copy.e);
        // Field 3's two bytes move to the front: known fields are written first, then unknown ones
        // in the order read.
        byte[] expected = bytes(24, 7, 96, 1, 105, 1, 2, 3, 4, 5, 6, 7, 8, 114, 2, 'h', 'i', 125, 1, 2, 3, 4);
        assertArrayEquals(expected, MessageNano.toByteArray(copy));

        // Field 12's end-group tag is not stored: reading stops before field 4.
        zz stopped = new zz();
        // The stream form is used because the static mergeFrom also checks that the input ended on
        // tag 0, which would throw here.
        stopped.mergeFrom(CodedInputByteBufferNano.newInstance(bytes(24, 7, 100, 32, 1)));
        assertEquals(Integer.valueOf(7), stopped.e);
        assertNull(stopped.f);
    }

    @Test
    public void truncatedInputRaisesAndShortOutputThrows() throws Exception {
        zz message = new zz();
        message.f = 300;
        message.m = MessageNano.mergeFrom(new a00(), bytes(8, 5));
        byte[] bytes = MessageNano.toByteArray(message);
        // Cut inside field 4's varint, and inside field 11's message.
        assertThrows(InvalidProtocolBufferNanoException.class, () -> read(Arrays.copyOf(bytes, 2)));
        assertThrows(InvalidProtocolBufferNanoException.class, () -> read(Arrays.copyOf(bytes, bytes.length - 1)));
        // One byte short of the computed size, writeTo runs out of room.
        assertThrows(CodedOutputByteBufferNano.OutOfSpaceException.class,
                () -> message.writeTo(CodedOutputByteBufferNano.newInstance(new byte[bytes.length - 1])));
    }
}
