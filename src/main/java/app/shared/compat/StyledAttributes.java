/*
 * Wraps a framework TypedArray obtained for an attribute id array such as StyleableIds.IMAGE_VIEW,
 * and forwards each read by index to it. The obtain method resolves values from the attribute set,
 * then the default style attribute, then the default style resource. Callers read what they need
 * and then call recycle once; the array must not be read after that.
 */
package app.shared.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * A TypedArray read through the indexes of a StyleableIds array.
 */
public class StyledAttributes {

    public final TypedArray typedArray;

    public StyledAttributes(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    /**
     * Each index given to the getters below is a position in attrs, not an attribute id.
     */
    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    public ColorStateList getColorStateList(int index) {
        return typedArray.getColorStateList(index);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    /**
     * Hands the array back to the framework, so the wrapper must not be read afterwards.
     */
    public void recycle() {
        typedArray.recycle();
    }
}
