/*
 * A marker interface with no methods; FieldFilter implements it.
 */
package app.shared.compat;

public interface Filter {
}
