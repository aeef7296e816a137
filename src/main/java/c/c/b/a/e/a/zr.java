package c.c.b.a.e.a;

/**
 * Writes the wire format into a byte array; throws as when the array has no room left.
 */
public final class zr {
    public final byte[] buffer;
    public int position;

    public zr(byte[] buffer) {
        this.buffer = buffer;
    }

    /** A varint int32 field; a negative value takes ten bytes. */
    public void u(int field, int value) throws as {
        varint(field << 3);
        varint(value);
    }

    /** A length-delimited message field. */
    public void c(int field, hs message) throws as {
        varint(field << 3 | 2);
        varint(message.g());
        message.c(this);
    }

    /** The size of field as c writes it. */
    public static int f(int field, hs message) {
        int size = message.g();
        return varintSize(field << 3 | 2) + varintSize(size) + size;
    }

    /** The size of value as a varint; an int is sign-extended, so a negative one takes ten bytes. */
    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public void varint(long value) throws as {
        byte[] bytes = new byte[varintSize(value)];
        for (int i = 0; i < bytes.length; i++, value >>>= 7) {
            bytes[i] = (byte) (i == bytes.length - 1 ? value : value & 0x7F | 0x80);
        }
        write(bytes);
    }

    public void write(byte[] bytes) throws as {
        if (bytes.length > buffer.length - position) {
            throw new as("No room left to write " + bytes.length + " bytes at " + position + " of " + buffer.length);
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }
}
