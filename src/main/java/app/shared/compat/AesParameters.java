/*
 * AES key, IV and tag sizes in bytes plus a variant, stored as given by the constructor with no
 * range checks.
 */
package app.shared.compat;

public final class AesParameters {

    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final AesParametersVariant variant;

    public AesParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, AesParametersVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
