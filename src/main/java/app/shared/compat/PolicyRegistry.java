package app.shared.compat;

import java.util.HashMap;
import java.util.Map;

public class PolicyRegistry {

    /**
     * The providers by policy name.
     */
    public final Map<String, PolicyProvider> providers = new HashMap<>();

    /**
     * Null when no provider is registered under the name.
     */
    public PolicyProvider getProvider(String name) {
        return providers.get(name);
    }
}
