/*
 * A value key built from a serialization class and an object id; equals and hashCode use the same
 * two fields, so it works as a hash map key.
 */
package app.shared.compat;

import java.util.Objects;

/**
 * A registry map key, equal by value.
 */
public final class ParserIndex {

    public final Class serializationType;
    public final String objectId;

    public ParserIndex(Class serializationType, String objectId) {
        this.serializationType = serializationType;
        this.objectId = objectId;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two null fields match.
        return other instanceof ParserIndex && Objects.equals(serializationType, ((ParserIndex) other).serializationType) && Objects.equals(objectId, ((ParserIndex) other).objectId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationType, objectId);
    }

    @Override
    public String toString() {
        // Needs a non-null serializationType; for String.class and "x" it gives "java.lang.String,
        // x".
        return serializationType.getName() + ", " + objectId;
    }
}
