/*
 * A null check that returns its argument, so it can wrap an expression inline.
 */
package app.shared.compat;

public final class Checks {

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
