package c.c.b.a.e.a;

/**
 * Reads the wire format from a byte array. Truncated or malformed input raises
 * IllegalStateException.
 */
public final class xr {
    public final byte[] buffer;
    public int position;
    /** The end of the input, or of the message being read. */
    public int limit;
    /** The last tag read, and where it began. */
    public int f;
    public int tagStart;

    public xr(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** The next tag; 0 at the end of the input or of the message being read. */
    public int e() {
        tagStart = position;
        f = position == limit ? 0 : h();
        return f;
    }

    public int a() {
        return position;
    }

    /** Rewinds to position, with tag as the last tag read. */
    public void g(int position, int tag) {
        this.position = position;
        this.f = tag;
    }

    /** A varint as int32. */
    public int h() {
        return (int) varint();
    }

    public long varint() {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte next = buffer[advance(1)];
            value |= (long) (next & 0x7F) << shift;
            if (next >= 0) {
                return value;
            }
        }
        throw new IllegalStateException("Malformed varint");
    }

    /** Moves count bytes on and returns where they begin. */
    public int advance(int count) {
        if (count < 0 || count > limit - position) {
            throw new IllegalStateException("Truncated message");
        }
        position += count;
        return position - count;
    }

    /** Reads a length-delimited message into message. */
    public void d(hs message) {
        int start = advance(h());
        int outerLimit = limit;
        limit = position;
        position = start;
        message.a(this);
        position = limit;
        limit = outerLimit;
    }

    /** Skips the value of the wire type just read. */
    public void skip(int type) {
        if (type == 0) {
            varint();
        } else {
            advance(type == 1 ? 8 : type == 5 ? 4 : h());
        }
    }
}
