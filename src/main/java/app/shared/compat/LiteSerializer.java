/*
 * Pairs a key class with a serialization class, the same two fields SerializerIndex compares by
 * value.
 */
package app.shared.compat;

public class LiteSerializer {

    public final Class keyType;
    public final Class serializationType;

    public LiteSerializer(Class keyType, Class serializationType) {
        this.keyType = keyType;
        this.serializationType = serializationType;
    }
}
