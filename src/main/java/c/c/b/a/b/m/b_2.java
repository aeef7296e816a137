/*
 * Static helpers that copy String arrays to add or drop values, and a range check for enum
 * numbers.
 */
package c.c.b.a.b.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public class b_2 {
    /** A new array with value appended; a null array gives a one-element array. */
    public static String[] a(String[] array, String value) {
        if (array == null) {
            return new String[]{value};
        }
        // copyOf leaves the input as it was and adds a null last slot, which the next line fills.
        String[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = value;
        return result;
    }

    /** A new array without the values in toRemove. */
    public static String[] F(String[] array, String[] toRemove) {
        // Arrays.asList is fixed-size, so it is copied first; removeAll drops every copy of each
        // value, e.g. {a, b, a} minus {a} gives {b}.
        List<String> kept = new ArrayList<>(Arrays.asList(array));
        kept.removeAll(Arrays.asList(toRemove));
        return kept.toArray(new String[0]);
    }

    /** The check on an enum value: no enum member is named, so valid is 0 or more. */
    public static void l1(int value) {
        if (value < 0) {
            throw new IllegalArgumentException(value + " is no valid enum number");
        }
    }
}
