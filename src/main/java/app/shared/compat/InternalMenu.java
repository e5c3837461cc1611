package app.shared.compat;

import android.view.Menu;

/**
 * A menu of the library's own, handed in by callers.
 */
public interface InternalMenu extends Menu {
}
