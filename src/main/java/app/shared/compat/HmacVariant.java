/*
 * A single-value variant for HmacParameters; DEFAULT is the only choice.
 */
package app.shared.compat;

public enum HmacVariant {
    DEFAULT
}
