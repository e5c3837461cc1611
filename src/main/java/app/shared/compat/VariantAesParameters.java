/*
 * Holds AES sizes in bytes for the key, IV and tag, together with a variant.
 */
package app.shared.compat;

public final class VariantAesParameters {

    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final VariantAesParametersVariant variant;

    /**
     * Stores the values as given, with no range checks.
     */
    public VariantAesParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, VariantAesParametersVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
