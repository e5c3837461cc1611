package app.shared.compat;

/**
 * Handed in by callers.
 */
public interface CompletionAction {

    void invoke(Throwable cause);
}
