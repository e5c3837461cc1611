/*
 * An empty class with no fields, constructors or methods beyond the defaults; Example passes one
 * to a TaggedHolder.
 */
package app.shared.compat;

public class HmacParametersSource {
}
