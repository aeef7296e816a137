package c.c.b.a.e.a;

/**
 * The message at zz's field 11. It has no known fields: all it reads is kept as unknown fields and
 * written back as it was.
 */
public final class a00 extends bs<a00> {
    @Override
    public hs a(xr reader) {
        while (true) {
            int tag = reader.e();
            if (tag == 0 || !h(reader, tag)) {
                return this;
            }
        }
    }
}
