/*
 * Empty class; a TaggedHolder built from it builds variant AES parameters.
 */
package app.shared.compat;

public class VariantAesParametersSource {
}
