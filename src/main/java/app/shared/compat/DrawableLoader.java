/*
 * Loads a drawable resource through Context.getDrawable, which throws Resources.NotFoundException
 * for an unknown id.
 */
package app.shared.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {

    public static Drawable load(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
