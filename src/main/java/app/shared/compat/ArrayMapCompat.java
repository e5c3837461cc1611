/*
 * Adds nothing to SimpleArrayMapCompat, so it behaves as a plain HashMap.
 */
package app.shared.compat;

public class ArrayMapCompat extends SimpleArrayMapCompat {
}
