package c.c.b.a.e.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class ZzTest {
    static byte[] write(hs message) throws as {
        byte[] bytes = new byte[message.g()];
        zr writer = new zr(bytes);
        message.c(writer);
        assertEquals(bytes.length, writer.position);
        return bytes;
    }

    static zz read(byte[] bytes) {
        return (zz) new zz().a(new xr(bytes));
    }

    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void writesAndReadsBackAllElevenFields() throws as {
        zz message = new zz();
        message.c_4 = 1;
        message.d = 0;
        message.e = -3;
        message.f = 300;
        message.g = Integer.MAX_VALUE;
        message.h = 6;
        message.i = 7;
        message.j = 8;
        message.k = 9;
        message.l = 10;
        message.m = new a00();
        message.m.a(new xr(bytes(8, 5)));
        byte[] bytes = write(message);

        zz copy = read(bytes);
        assertEquals(Arrays.asList(1, 0, -3, 300, Integer.MAX_VALUE, 6, 7, 8, 9, 10),
                Arrays.asList(copy.c_4, copy.d, copy.e, copy.f, copy.g, copy.h, copy.i, copy.j, copy.k, copy.l));
        assertArrayEquals(bytes(8, 5), copy.m.b.get(0));
        assertNull(copy.b);
        assertArrayEquals(bytes, write(copy));
    }

    @Test
    public void rejectedEnumValuesAreKeptAsUnknownFields() throws as {
        zz message = new zz();
        message.c_4 = -1;
        message.d = -5;
        byte[] bytes = write(message);

        zz copy = read(bytes);
        assertNull(copy.c_4);
        assertNull(copy.d);
        assertEquals(2, copy.b.size());
        assertArrayEquals(bytes, write(copy));
    }

    @Test
    public void unknownFieldsSurviveAndAnUnacceptedWireTypeEnds() throws as {
        // Fields 12 (varint), 13 (fixed64), 14 (length-delimited) and 15 (fixed32), then field 3.
        byte[] unknown = bytes(96, 1, 105, 1, 2, 3, 4, 5, 6, 7, 8, 114, 2, 'h', 'i', 125, 1, 2, 3, 4, 24, 7);
        zz copy = read(unknown);
        assertEquals(Integer.valueOf(7), copy.e);
        assertEquals(4, copy.b.size());
        byte[] expected = bytes(24, 7, 96, 1, 105, 1, 2, 3, 4, 5, 6, 7, 8, 114, 2, 'h', 'i', 125, 1, 2, 3, 4);
        assertArrayEquals(expected, write(copy));

        // Wire type 3 (a group start) is not accepted: reading stops before field 4.
        zz stopped = read(bytes(24, 7, 99, 32, 1));
        assertEquals(Integer.valueOf(7), stopped.e);
        assertNull(stopped.f);
    }

    @Test
    public void truncatedInputRaisesAndShortOutputThrows() throws as {
        zz message = new zz();
        message.f = 300;
        message.m = new a00();
        message.m.a(new xr(bytes(8, 5)));
        byte[] bytes = write(message);
        // Cut inside field 4's varint, and inside field 11's message.
        assertThrows(IllegalStateException.class, () -> read(Arrays.copyOf(bytes, 2)));
        assertThrows(IllegalStateException.class, () -> read(Arrays.copyOf(bytes, bytes.length - 1)));
        assertThrows(as.class, () -> message.c(new zr(new byte[bytes.length - 1])));
    }
}
