/*
 * Key sizes in bytes and the prefix variant for an AES-CTR-HMAC AEAD; the constructor stores them
 * without checking ranges.
 */
package app.shared.compat;

public final class AesCtrHmacAeadParameters {

    public final int aesKeySizeBytes;
    public final int hmacKeySizeBytes;
    public final AesCtrHmacAeadVariant variant;

    public AesCtrHmacAeadParameters(int aesKeySizeBytes, int hmacKeySizeBytes, AesCtrHmacAeadVariant variant) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.variant = variant;
    }
}
