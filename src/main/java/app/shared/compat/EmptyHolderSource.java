package app.shared.compat;

/**
 * Handed in by callers.
 */
public interface EmptyHolderSource {
}
