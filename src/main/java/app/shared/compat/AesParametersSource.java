/*
 * An empty class with no fields, constructors or methods beyond the defaults.
 */
package app.shared.compat;

public class AesParametersSource {
}
