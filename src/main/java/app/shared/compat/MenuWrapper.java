package app.shared.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * Shows the library's own menu as a framework Menu; each call is handed on to the wrapped menu.
 */
public class MenuWrapper implements Menu {

    public final Context context;
    public final InternalMenu wrappedMenu;

    public MenuWrapper(Context context, InternalMenu wrappedMenu) {
        this.context = context;
        this.wrappedMenu = wrappedMenu;
    }

    @Override
    public MenuItem add(int arg0, int arg1, int arg2, int arg3) {
        return wrappedMenu.add(arg0, arg1, arg2, arg3);
    }

    @Override
    public MenuItem add(int arg0, int arg1, int arg2, CharSequence arg3) {
        return wrappedMenu.add(arg0, arg1, arg2, arg3);
    }

    @Override
    public MenuItem add(int arg0) {
        return wrappedMenu.add(arg0);
    }

    @Override
    public MenuItem add(CharSequence arg0) {
        return wrappedMenu.add(arg0);
    }

    @Override
    public void clear() {
        wrappedMenu.clear();
    }

    @Override
    public int size() {
        return wrappedMenu.size();
    }

    @Override
    public void close() {
        wrappedMenu.close();
    }

    @Override
    public MenuItem getItem(int arg0) {
        return wrappedMenu.getItem(arg0);
    }

    @Override
    public SubMenu addSubMenu(CharSequence arg0) {
        return wrappedMenu.addSubMenu(arg0);
    }

    @Override
    public SubMenu addSubMenu(int arg0, int arg1, int arg2, int arg3) {
        return wrappedMenu.addSubMenu(arg0, arg1, arg2, arg3);
    }

    @Override
    public SubMenu addSubMenu(int arg0, int arg1, int arg2, CharSequence arg3) {
        return wrappedMenu.addSubMenu(arg0, arg1, arg2, arg3);
    }

    @Override
    public SubMenu addSubMenu(int arg0) {
        return wrappedMenu.addSubMenu(arg0);
    }

    @Override
    public int addIntentOptions(int arg0, int arg1, int arg2, ComponentName arg3, Intent[] arg4, Intent arg5, int arg6, MenuItem[] arg7) {
        return wrappedMenu.addIntentOptions(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    @Override
    public void removeItem(int arg0) {
        wrappedMenu.removeItem(arg0);
    }

    @Override
    public void removeGroup(int arg0) {
        wrappedMenu.removeGroup(arg0);
    }

    @Override
    public void setGroupCheckable(int arg0, boolean arg1, boolean arg2) {
        wrappedMenu.setGroupCheckable(arg0, arg1, arg2);
    }

    @Override
    public void setGroupVisible(int arg0, boolean arg1) {
        wrappedMenu.setGroupVisible(arg0, arg1);
    }

    @Override
    public void setGroupEnabled(int arg0, boolean arg1) {
        wrappedMenu.setGroupEnabled(arg0, arg1);
    }

    @Override
    public boolean hasVisibleItems() {
        return wrappedMenu.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int arg0) {
        return wrappedMenu.findItem(arg0);
    }

    @Override
    public boolean performShortcut(int arg0, KeyEvent arg1, int arg2) {
        return wrappedMenu.performShortcut(arg0, arg1, arg2);
    }

    @Override
    public boolean isShortcutKey(int arg0, KeyEvent arg1) {
        return wrappedMenu.isShortcutKey(arg0, arg1);
    }

    @Override
    public boolean performIdentifierAction(int arg0, int arg1) {
        return wrappedMenu.performIdentifierAction(arg0, arg1);
    }

    @Override
    public void setQwertyMode(boolean arg0) {
        wrappedMenu.setQwertyMode(arg0);
    }
}
