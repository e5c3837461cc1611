package app.shared.compat;

import android.view.MenuInflater;
import android.view.View;

/**
 * The library's own action mode, handed in by callers; ActionModeWrapper shows it to framework
 * callbacks.
 */
public interface SupportActionMode {

    void finish();
    void setTitle(CharSequence title);
    void setTitle(int resId);
    void setSubtitle(int resId);
    void setSubtitle(CharSequence subtitle);
    void setCustomView(View view);
    void invalidate();
    InternalMenu getMenu();
    CharSequence getTitle();
    CharSequence getSubtitle();
    View getCustomView();
    MenuInflater getMenuInflater();
}
