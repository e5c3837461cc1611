package app.shared.compat;

import java.util.Map;

/**
 * Handed in by callers.
 */
public interface ScopeOwner {

    /**
     * The scope's context; under ContextKeys.JOB it holds the scope's JobHandle, if any.
     */
    Map getContext();
}
