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
    public MenuItem setTitle(CharSequence arg0) {
        return wrappedItem.setTitle(arg0);
    }

    @Override
    public MenuItem setTitle(int arg0) {
        return wrappedItem.setTitle(arg0);
    }

    @Override
    public CharSequence getTitle() {
        return wrappedItem.getTitle();
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence arg0) {
        return wrappedItem.setTitleCondensed(arg0);
    }

    @Override
    public CharSequence getTitleCondensed() {
        return wrappedItem.getTitleCondensed();
    }

    @Override
    public MenuItem setIcon(int arg0) {
        return wrappedItem.setIcon(arg0);
    }

    @Override
    public MenuItem setIcon(Drawable arg0) {
        return wrappedItem.setIcon(arg0);
    }

    @Override
    public Drawable getIcon() {
        return wrappedItem.getIcon();
    }

    @Override
    public MenuItem setIntent(Intent arg0) {
        return wrappedItem.setIntent(arg0);
    }

    @Override
    public Intent getIntent() {
        return wrappedItem.getIntent();
    }

    @Override
    public MenuItem setShortcut(char arg0, char arg1) {
        return wrappedItem.setShortcut(arg0, arg1);
    }

    @Override
    public MenuItem setNumericShortcut(char arg0) {
        return wrappedItem.setNumericShortcut(arg0);
    }

    @Override
    public char getNumericShortcut() {
        return wrappedItem.getNumericShortcut();
    }

    @Override
    public MenuItem setAlphabeticShortcut(char arg0) {
        return wrappedItem.setAlphabeticShortcut(arg0);
    }

    @Override
    public char getAlphabeticShortcut() {
        return wrappedItem.getAlphabeticShortcut();
    }

    @Override
    public MenuItem setCheckable(boolean arg0) {
        return wrappedItem.setCheckable(arg0);
    }

    @Override
    public boolean isCheckable() {
        return wrappedItem.isCheckable();
    }

    @Override
    public MenuItem setChecked(boolean arg0) {
        return wrappedItem.setChecked(arg0);
    }

    @Override
    public boolean isChecked() {
        return wrappedItem.isChecked();
    }

    @Override
    public MenuItem setVisible(boolean arg0) {
        return wrappedItem.setVisible(arg0);
    }

    @Override
    public boolean isVisible() {
        return wrappedItem.isVisible();
    }

    @Override
    public MenuItem setEnabled(boolean arg0) {
        return wrappedItem.setEnabled(arg0);
    }

    @Override
    public boolean hasSubMenu() {
        return wrappedItem.hasSubMenu();
    }

    @Override
    public SubMenu getSubMenu() {
        return wrappedItem.getSubMenu();
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener arg0) {
        return wrappedItem.setOnMenuItemClickListener(arg0);
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return wrappedItem.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int arg0) {
        wrappedItem.setShowAsAction(arg0);
    }

    @Override
    public MenuItem setShowAsActionFlags(int arg0) {
        return wrappedItem.setShowAsActionFlags(arg0);
    }

    @Override
    public MenuItem setActionView(int arg0) {
        return wrappedItem.setActionView(arg0);
    }

    @Override
    public MenuItem setActionView(View arg0) {
        return wrappedItem.setActionView(arg0);
    }

    @Override
    public View getActionView() {
        return wrappedItem.getActionView();
    }

    @Override
    public MenuItem setActionProvider(ActionProvider arg0) {
        return wrappedItem.setActionProvider(arg0);
    }

    @Override
    public ActionProvider getActionProvider() {
        return wrappedItem.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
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

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener arg0) {
        return wrappedItem.setOnActionExpandListener(arg0);
    }
}
