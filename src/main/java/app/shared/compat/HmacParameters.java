/*
 * HMAC key and tag sizes in bytes, a variant and a hash type, with a readable toString.
 */
package app.shared.compat;

public final class HmacParameters {

    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HmacVariant variant;
    public final HashType hashType;

    public HmacParameters(int keySizeBytes, int tagSizeBytes, HmacVariant variant, HashType hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }

    @Override
    public String toString() {
        // For SHA256, 32, 16 and DEFAULT this reads "HMAC SHA256, 32-byte key, 16-byte tag,
        // variant DEFAULT".
        return "HMAC " + hashType + ", " + keySizeBytes + "-byte key, " + tagSizeBytes + "-byte tag, variant " + variant;
    }
}
