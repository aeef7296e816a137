package c.c.b.a.e.a;

/**
 * Message with eleven optional fields: ints at numbers 1 to 10 and a nested a00 at 11. A null
 * field is absent, so it is neither written nor counted in the size.
 */
public final class zz extends bs<zz> {
    public Integer c_4 = null;
    public Integer d = null;
    public Integer e = null;
    public Integer f = null;
    public Integer g = null;
    public Integer h = null;
    public Integer i = null;
    public Integer j = null;
    public Integer k = null;
    public Integer l = null;
    public a00 m = null;

    @Override
    public final hs a(xr codedReader) {
        while (true) {
            // Each tag is the field number times 8 plus the wire type. For example, 8 is field 1
            // as a varint, and 90 is field 11 length-delimited (11 * 8 + 2).
            int tag = codedReader.e();
            int position;
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // The position is saved before reading so that a value rejected below can be
                    // re-read and kept as an unknown field instead of being dropped.
                    position = codedReader.a();
                    try {
                        int value = codedReader.h();
                        // Only fields 1 and 2 go through this call. If it throws
                        // IllegalArgumentException, the field keeps its previous value.
                        c.c.b.a.b.m.b_2.l1(value);
                        this.c_4 = Integer.valueOf(value);
                        break;
                    } catch (IllegalArgumentException e) {
                        // Rejected value: rewind and store it as an unrecognized field.
                        codedReader.g(position, codedReader.f);
                        h(codedReader, tag);
                        break;
                    }
                case 16:
                    position = codedReader.a();
                    try {
                        int value = codedReader.h();
                        c.c.b.a.b.m.b_2.l1(value);
                        this.d = Integer.valueOf(value);
                        break;
                    } catch (IllegalArgumentException e) {
                        codedReader.g(position, codedReader.f);
                        h(codedReader, tag);
                        break;
                    }
                case 24:
                    this.e = Integer.valueOf(codedReader.h());
                    break;
                case 32:
                    this.f = Integer.valueOf(codedReader.h());
                    break;
                case 40:
                    this.g = Integer.valueOf(codedReader.h());
                    break;
                case 48:
                    this.h = Integer.valueOf(codedReader.h());
                    break;
                case 56:
                    this.i = Integer.valueOf(codedReader.h());
                    break;
                case 64:
                    this.j = Integer.valueOf(codedReader.h());
                    break;
                case 72:
                    this.k = Integer.valueOf(codedReader.h());
                    break;
                case 80:
                    this.l = Integer.valueOf(codedReader.h());
                    break;
                case 90:
                    // When field 11 appears more than once, the existing m is reused rather than
                    // replaced.
                    if (this.m == null) {
                        this.m = new a00();
                    }
                    codedReader.d(this.m);
                    break;
                default:
                    // A tag the base class does not accept ends parsing, returning what was read
                    // so far.
                    if (super.h(codedReader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public zz() {
        this.b = null;
        this.a = -1;
    }

    @Override
    public final void c(zr codedWriter) throws as {
        if (this.c_4 != null) {
            codedWriter.u(1, this.c_4.intValue());
        }
        if (this.d != null) {
            codedWriter.u(2, this.d.intValue());
        }
        if (this.e != null) {
            codedWriter.u(3, this.e.intValue());
        }
        if (this.f != null) {
            codedWriter.u(4, this.f.intValue());
        }
        if (this.g != null) {
            codedWriter.u(5, this.g.intValue());
        }
        if (this.h != null) {
            codedWriter.u(6, this.h.intValue());
        }
        if (this.i != null) {
            codedWriter.u(7, this.i.intValue());
        }
        if (this.j != null) {
            codedWriter.u(8, this.j.intValue());
        }
        if (this.k != null) {
            codedWriter.u(9, this.k.intValue());
        }
        if (this.l != null) {
            codedWriter.u(10, this.l.intValue());
        }
        if (this.m != null) {
            codedWriter.c(11, this.m);
        }
        super.c(codedWriter);
    }

    @Override
    public final int g() {
        // This must cover exactly the fields that c writes, or the computed size will not match
        // the bytes written.
        int size = super.g();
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
            size = size + zr.f(11, this.m);
        }
        return size;
    }
}
