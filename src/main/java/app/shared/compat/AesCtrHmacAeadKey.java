/*
 * Holds an AES-CTR-HMAC AEAD key as its parameters, its two key buffers, an output prefix and an
 * id requirement, all set once in the constructor with no checks between them.
 */
package app.shared.compat;

public final class AesCtrHmacAeadKey {

    public final AesCtrHmacAeadParameters parameters;
    public final SizedBuffer aesKey;
    public final SizedBuffer hmacKey;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public AesCtrHmacAeadKey(AesCtrHmacAeadParameters parameters, SizedBuffer aesKey, SizedBuffer hmacKey, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
