package app.shared.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintApplier {

    /**
     * Filters the drawable with the tint's colour for the given state, in the tint's mode or
     * SRC_IN when none is set. A tint with neither list nor mode clears the filter.
     */
    public static void apply(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList tintList = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode tintMode = tint.hasTintMode && tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(tintList == null ? null : new PorterDuffColorFilter(tintList.getColorForState(state, 0), tintMode));
        } else {
            drawable.clearColorFilter();
        }
        drawable.invalidateSelf();
    }
}
