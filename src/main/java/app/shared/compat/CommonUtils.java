/*
 * Small helpers: kindEquals compares two ints with ==, and concat joins strings with no separator.
 */
package app.shared.compat;

public final class CommonUtils {

    public static boolean kindEquals(int kind, int expected) {
        return kind == expected;
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
