package app.shared.compat;

import java.util.HashMap;
import java.util.Map;

/**
 * The template whose maps a kind-11 holder copies.
 */
public class SerializationRegistry {

    public final Map serializers = new HashMap();
    public final Map parsers = new HashMap();
    public final Map liteSerializers = new HashMap();
    public final Map liteParsers = new HashMap();
}
