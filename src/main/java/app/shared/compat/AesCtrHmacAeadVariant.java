/*
 * Choices of output prefix for AES-CTR-HMAC AEAD keys; Example uses PREFIX_01.
 */
package app.shared.compat;

public enum AesCtrHmacAeadVariant {
    NO_PREFIX, PREFIX_00, PREFIX_01
}
