package app.shared.compat;

/**
 * Variants for VariantAesParameters; DEFAULT is the only one.
 */
public enum VariantAesParametersVariant {
    DEFAULT
}
