/*
 * Adds nothing to HashMap, so iteration order is unspecified and null keys are allowed.
 */
package app.shared.compat;

import java.util.HashMap;

public class SimpleArrayMapCompat extends HashMap {
}
