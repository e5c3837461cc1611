/*
 * Passes a view's resolved attributes to View.saveAttributeDataForStyleable so that layout
 * inspection can show where each value came from.
 */
package app.shared.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public final class ViewAttributes {

    /**
     * Keeps the attributes on the view for layout inspection.
     */
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        // The trailing 0 is the default style resource; only the style attribute is passed
        // through.
        view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}
