/*
 * Reads and sets an ImageView's image tint list and tint mode by calling the framework ImageView
 * methods directly, with no state of its own.
 */
package app.shared.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * The framework tint of an ImageView.
 */
public final class ImageTints {

    public static ColorStateList getTintList(ImageView view) {
        // Null when no tint list has been set on the view.
        return view.getImageTintList();
    }

    public static PorterDuff.Mode getTintMode(ImageView view) {
        return view.getImageTintMode();
    }

    public static void setTintList(ImageView view, ColorStateList tintList) {
        view.setImageTintList(tintList);
    }

    public static void setTintMode(ImageView view, PorterDuff.Mode tintMode) {
        view.setImageTintMode(tintMode);
    }
}
