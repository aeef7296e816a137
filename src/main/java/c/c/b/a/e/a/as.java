package c.c.b.a.e.a;

import java.io.IOException;

/**
 * Thrown by the writer zr when its array has no room left.
 */
public class as extends IOException {
    public as(String message) {
        super(message);
    }
}
