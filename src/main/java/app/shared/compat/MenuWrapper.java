/*
 * Adapts the library's InternalMenu to the framework Menu type. Items and submenus that it adds or
 * finds come back exactly as the wrapped menu returns them, not wrapped in MenuItemWrapper, so
 * callers get the inner items.
 */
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
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        // Ids and order are passed on unchanged, and arranging items by order is left to the
        // wrapped menu.
        return wrappedMenu.add(groupId, itemId, order, titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return wrappedMenu.add(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return wrappedMenu.add(titleRes);
    }

    @Override
    public MenuItem add(CharSequence title) {
        return wrappedMenu.add(title);
    }

    @Override
    public void clear() {
        wrappedMenu.clear();
    }

    @Override
    public int size() {
        // The count comes from the wrapped menu at call time, so it also includes items added to
        // that menu directly.
        return wrappedMenu.size();
    }

    @Override
    public void close() {
        wrappedMenu.close();
    }

    @Override
    public MenuItem getItem(int index) {
        // There is no bounds check here; the index goes straight to the wrapped menu.
        return wrappedMenu.getItem(index);
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return wrappedMenu.addSubMenu(title);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return wrappedMenu.addSubMenu(groupId, itemId, order, titleRes);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return wrappedMenu.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return wrappedMenu.addSubMenu(titleRes);
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        // outSpecificItems is the same array the caller gave, so anything the wrapped menu writes
        // into it is seen by the caller.
        return wrappedMenu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
    }

    @Override
    public void removeItem(int id) {
        // Removes by item id, not by the index that getItem takes.
        wrappedMenu.removeItem(id);
    }

    @Override
    public void removeGroup(int groupId) {
        wrappedMenu.removeGroup(groupId);
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        // exclusive is passed along with checkable, so any radio-style grouping is decided by the
        // wrapped menu.
        wrappedMenu.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        wrappedMenu.setGroupVisible(group, visible);
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        wrappedMenu.setGroupEnabled(group, enabled);
    }

    @Override
    public boolean hasVisibleItems() {
        return wrappedMenu.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int id) {
        // Returns the wrapped menu's item unwrapped, or whatever that menu gives for an unknown
        // id.
        return wrappedMenu.findItem(id);
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        // Shortcut matching and the flags are handled entirely by the wrapped menu.
        return wrappedMenu.performShortcut(keyCode, event, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return wrappedMenu.isShortcutKey(keyCode, event);
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return wrappedMenu.performIdentifierAction(id, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        // Under the framework Menu contract, qwerty mode decides which shortcut character applies;
        // the setting lives in the wrapped menu.
        wrappedMenu.setQwertyMode(isQwerty);
    }
}
