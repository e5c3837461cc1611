/*
 * Pairs a PolicyRegistry with a policy name; the registry's getProvider returns null for a name
 * with no provider.
 */
package app.shared.compat;

public class PolicySelection {

    public final PolicyRegistry registry;
    public final String policyName;

    public PolicySelection(PolicyRegistry registry, String policyName) {
        this.registry = registry;
        this.policyName = policyName;
    }
}
