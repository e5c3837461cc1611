/*
 * A single-value variant for AesParameters; DEFAULT is the only choice.
 */
package app.shared.compat;

public enum AesParametersVariant {
    DEFAULT
}
