/*
 * A value key built from a key class and a serialization class; equals and hashCode use the same
 * two fields, so it works as a hash map key.
 */
package app.shared.compat;

import java.util.Objects;

/**
 * A registry map key, equal by value.
 */
public final class SerializerIndex {

    public final Class keyType;
    public final Class serializationType;

    public SerializerIndex(Class keyType, Class serializationType) {
        this.keyType = keyType;
        this.serializationType = serializationType;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two null fields match.
        return other instanceof SerializerIndex && Objects.equals(keyType, ((SerializerIndex) other).keyType) && Objects.equals(serializationType, ((SerializerIndex) other).serializationType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyType, serializationType);
    }

    @Override
    public String toString() {
        // Needs both classes non-null; for String.class and Integer.class it gives
        // "java.lang.String, java.lang.Integer".
        return keyType.getName() + ", " + serializationType.getName();
    }
}
