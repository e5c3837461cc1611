/*
 * A naming policy enum with DEFAULT as its only value.
 */
package app.shared.compat;

public enum NamingPolicies {
    DEFAULT
}
