/*
 * Map keys for a scope's context; ScopeOwner documents JOB as the key holding the scope's
 * JobHandle.
 */
package app.shared.compat;

public final class ContextKeys {

    public static final String JOB = "job";
}
