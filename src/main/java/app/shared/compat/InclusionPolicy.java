/*
 * A policy enum with EXCLUDE as its only value.
 */
package app.shared.compat;

public enum InclusionPolicy {
    EXCLUDE
}
