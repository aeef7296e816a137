package c.c.b.a.e.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A message that keeps the fields it does not know and writes them back after the known ones.
 */
public abstract class bs<M extends bs<M>> extends hs {
    /** The unknown fields read, in order, each as it stood: its tag and raw bytes; null while there are none. */
    public List<byte[]> b;

    /**
     * Keeps the field whose tag was just read as unknown and returns true, or returns false for a
     * tag it does not accept (0, or a wire type other than 0, 1, 2 and 5).
     */
    public boolean h(xr reader, int tag) {
        int type = tag & 7;
        if (tag == 0 || (type != 0 && type != 1 && type != 2 && type != 5)) {
            return false;
        }
        reader.skip(type);
        if (b == null) {
            b = new ArrayList<>();
        }
        b.add(Arrays.copyOfRange(reader.buffer, reader.tagStart, reader.a()));
        return true;
    }

    @Override
    public void c(zr writer) throws as {
        if (b != null) {
            for (byte[] field : b) {
                writer.write(field);
            }
        }
    }

    @Override
    public int g() {
        int size = 0;
        if (b != null) {
            for (byte[] field : b) {
                size += field.length;
            }
        }
        return size;
    }
}
