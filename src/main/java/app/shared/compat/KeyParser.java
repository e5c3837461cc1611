/*
 * Pairs a serialization class with an object id, the same two fields ParserIndex compares by
 * value.
 */
package app.shared.compat;

public class KeyParser {

    public final Class serializationType;
    public final String objectId;

    public KeyParser(Class serializationType, String objectId) {
        this.serializationType = serializationType;
        this.objectId = objectId;
    }
}
