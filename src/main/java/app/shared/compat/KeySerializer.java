/*
 * Pairs a key class with a serialization class, the same two fields SerializerIndex compares by
 * value.
 */
package app.shared.compat;

public class KeySerializer {

    public final Class keyType;
    public final Class serializationType;

    public KeySerializer(Class keyType, Class serializationType) {
        this.keyType = keyType;
        this.serializationType = serializationType;
    }
}
