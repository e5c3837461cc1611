/*
 * Hash functions an HMAC can use; names must match exactly for HashType.valueOf.
 */
package app.shared.compat;

public enum HashType {
    SHA1, SHA224, SHA256, SHA384, SHA512
}
