/*
 * Adds nothing to android.util.LongSparseArray, a map from long keys to objects.
 */
package app.shared.compat;

import android.util.LongSparseArray;

public class LongSparseArrayCompat extends LongSparseArray {
}
