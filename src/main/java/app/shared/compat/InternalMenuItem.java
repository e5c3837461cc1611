package app.shared.compat;

import android.view.MenuItem;

/**
 * A menu item of the library's own, handed in by callers.
 */
public interface InternalMenuItem extends MenuItem {
}
