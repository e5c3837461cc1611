/*
 * Adapts the library's SupportActionMode to the framework ActionMode type, so framework-facing
 * code can drive it. Setters, finish and invalidate go straight to the wrapped mode, and getters
 * return its values unchanged, except the menu, which is wrapped on each request.
 */
package app.shared.compat;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Shows the library's own action mode to a framework ActionMode.Callback: each call is handed on
 * to the wrapped mode, and its menu is handed out wrapped.
 */
public class ActionModeWrapper extends ActionMode {

    /**
     * Only used to build the MenuWrapper that getMenu returns.
     */
    public final Context context;
    public final SupportActionMode wrappedMode;

    public ActionModeWrapper(Context context, SupportActionMode wrappedMode) {
        this.context = context;
        this.wrappedMode = wrappedMode;
    }

    @Override
    public void finish() {
        wrappedMode.finish();
    }

    @Override
    public void setTitle(CharSequence title) {
        wrappedMode.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        wrappedMode.setTitle(resId);
    }

    @Override
    public void setSubtitle(int resId) {
        wrappedMode.setSubtitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        wrappedMode.setSubtitle(subtitle);
    }

    @Override
    public void setCustomView(View view) {
        wrappedMode.setCustomView(view);
    }

    @Override
    public void invalidate() {
        wrappedMode.invalidate();
    }

    @Override
    public Menu getMenu() {
        // A new MenuWrapper is built on every call, so two calls return distinct objects over the
        // same underlying menu and == between them is false.
        return new MenuWrapper(context, wrappedMode.getMenu());
    }

    @Override
    public CharSequence getTitle() {
        return wrappedMode.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return wrappedMode.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return wrappedMode.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        // The inflater is the wrapped mode's own and is not wrapped.
        return wrappedMode.getMenuInflater();
    }
}
