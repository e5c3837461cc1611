package app.shared.compat;

import android.view.MenuInflater;
import android.view.View;

/**
 * The library's own action mode, handed in by callers; ActionModeWrapper shows it to framework
 * callbacks.
 */
public interface SupportActionMode {

    void finish();
    void setTitle(CharSequence arg0);
    void setTitle(int arg0);
    void setSubtitle(int arg0);
    void setSubtitle(CharSequence arg0);
    void setCustomView(View arg0);
    void invalidate();
    InternalMenu getMenu();
    CharSequence getTitle();
    CharSequence getSubtitle();
    View getCustomView();
    MenuInflater getMenuInflater();
}
