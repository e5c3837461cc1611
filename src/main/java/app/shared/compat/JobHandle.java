package app.shared.compat;

/**
 * Handed in by callers, in a scope's context.
 */
public interface JobHandle {

    /**
     * Runs the callback once the job completes.
     */
    void invokeOnCompletion(CompletionCallback callback);
}
