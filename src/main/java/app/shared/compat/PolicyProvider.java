package app.shared.compat;

/**
 * Handed in by callers.
 */
public interface PolicyProvider {

    Object newLoadBalancer(BalancerHelper helper);
}
