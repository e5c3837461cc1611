/*
 * Adapts the library's InternalMenuItem to the framework MenuItem type. Every getter returns the
 * wrapped item's value. Every setter returns the wrapped item's own result, so the wrapper never
 * hands itself back, and a chain like setTitle(...).setIcon(...) continues on the inner item.
 * Nested objects such as the submenu, action view and action provider pass through unwrapped.
 */
package app.shared.compat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Shows the library's own menu item as a framework MenuItem; each call is handed on to the
 * wrapped item.
 */
public class MenuItemWrapper implements MenuItem {

    public final Context context;
    public final InternalMenuItem wrappedItem;

    public MenuItemWrapper(Context context, InternalMenuItem wrappedItem) {
        this.context = context;
        this.wrappedItem = wrappedItem;
    }

    @Override
    public boolean isEnabled() {
        // Each getter in this class reads the wrapped item at call time, so values set directly on
        // the inner item show up here too.
        return wrappedItem.isEnabled();
    }

    @Override
    public int getItemId() {
        return wrappedItem.getItemId();
    }

    @Override
    public int getGroupId() {
        return wrappedItem.getGroupId();
    }

    @Override
    public int getOrder() {
        return wrappedItem.getOrder();
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        // The returned MenuItem is the wrapped item's result, not this wrapper, so callers that
        // keep it lose the adapter.
        return wrappedItem.setTitle(title);
    }

    @Override
    public MenuItem setTitle(int resId) {
        // The title is passed on as a resource id, and resolving it is left to the wrapped item.
        return wrappedItem.setTitle(resId);
    }

    @Override
    public CharSequence getTitle() {
        return wrappedItem.getTitle();
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        return wrappedItem.setTitleCondensed(title);
    }

    @Override
    public CharSequence getTitleCondensed() {
        return wrappedItem.getTitleCondensed();
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        // The icon is passed on as a resource id, and loading the drawable is left to the wrapped
        // item.
        return wrappedItem.setIcon(iconRes);
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        return wrappedItem.setIcon(icon);
    }

    @Override
    public Drawable getIcon() {
        return wrappedItem.getIcon();
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        return wrappedItem.setIntent(intent);
    }

    @Override
    public Intent getIntent() {
        return wrappedItem.getIntent();
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        // Both shortcut characters go through in one call, in the framework signature's
        // numeric-then-alphabetic order.
        return wrappedItem.setShortcut(numericChar, alphaChar);
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        return wrappedItem.setNumericShortcut(numericChar);
    }

    @Override
    public char getNumericShortcut() {
        return wrappedItem.getNumericShortcut();
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        return wrappedItem.setAlphabeticShortcut(alphaChar);
    }

    @Override
    public char getAlphabeticShortcut() {
        return wrappedItem.getAlphabeticShortcut();
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        return wrappedItem.setCheckable(checkable);
    }

    @Override
    public boolean isCheckable() {
        return wrappedItem.isCheckable();
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        // The checked state is stored by the wrapped item, and isChecked reads it back from there,
        // so the wrapper holds no copy that could fall out of step.
        return wrappedItem.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return wrappedItem.isChecked();
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        return wrappedItem.setVisible(visible);
    }

    @Override
    public boolean isVisible() {
        return wrappedItem.isVisible();
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        return wrappedItem.setEnabled(enabled);
    }

    @Override
    public boolean hasSubMenu() {
        return wrappedItem.hasSubMenu();
    }

    @Override
    public SubMenu getSubMenu() {
        // The submenu comes back as the wrapped item gives it, not wrapped the way
        // ActionModeWrapper wraps its menu.
        return wrappedItem.getSubMenu();
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        // The listener is handed to the wrapped item, and this wrapper keeps no reference to it.
        return wrappedItem.setOnMenuItemClickListener(listener);
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return wrappedItem.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int actionEnum) {
        // The only setter here that returns void, matching the framework signature;
        // setShowAsActionFlags below is the chaining form.
        wrappedItem.setShowAsAction(actionEnum);
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return wrappedItem.setShowAsActionFlags(actionEnum);
    }

    @Override
    public MenuItem setActionView(int resId) {
        // A layout resource id; inflating it is left to the wrapped item.
        return wrappedItem.setActionView(resId);
    }

    @Override
    public MenuItem setActionView(View view) {
        return wrappedItem.setActionView(view);
    }

    @Override
    public View getActionView() {
        return wrappedItem.getActionView();
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        // The provider is stored on the wrapped item, and getActionProvider reads it back from
        // there.
        return wrappedItem.setActionProvider(actionProvider);
    }

    @Override
    public ActionProvider getActionProvider() {
        return wrappedItem.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        // Returns the wrapped item's answer on whether the action view expanded.
        return wrappedItem.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return wrappedItem.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return wrappedItem.isActionViewExpanded();
    }

    /**
     * The expand listener goes to the wrapped item, like the click listener above.
     */
    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        return wrappedItem.setOnActionExpandListener(listener);
    }
}
