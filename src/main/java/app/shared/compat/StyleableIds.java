package app.shared.compat;

public final class StyleableIds {

    /**
     * Index 1 is the drawable, 2 the tint colour list and 3 the tint mode; index 0 is not read.
     * The ids stay in ascending order, as obtainStyledAttributes needs.
     */
    public static final int[] IMAGE_VIEW = {android.R.attr.background, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};
}
