package c.c.b.a.e.a;

/**
 * A message in the protocol-buffer wire format.
 */
public abstract class hs {
    /** The cached encoded size; -1 while not computed. */
    public int a;

    /** Reads fields until the end of the input or of the message being read. */
    public abstract hs a(xr reader);

    public abstract void c(zr writer) throws as;

    /** The encoded size: the bytes that c writes. */
    public abstract int g();
}
