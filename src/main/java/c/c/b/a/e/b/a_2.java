/*
 * Encodes booleans in a Parcel as ints; writer and reader must call a and b at the same position.
 */
package c.c.b.a.e.b;

import android.os.Parcel;

/**
 * Booleans in parcels, written as an int.
 */
public class a_2 {
    /** Writes flag as 1 or 0. */
    public static void a(Parcel parcel, boolean flag) {
        parcel.writeInt(flag ? 1 : 0);
    }

    /** Reads an int back as a boolean: anything but 0 is true. */
    public static boolean b(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
