package app.shared.compat;

import android.view.MenuItem;

/**
 * The callback a support action mode reports to.
 */
public interface ActionModeCallback {

    boolean onActionItemClicked2(SupportActionMode mode, MenuItem item);

    boolean onCreateActionMode2(SupportActionMode mode, InternalMenu menu);

    void onDestroyActionMode2(SupportActionMode mode);

    boolean onPrepareActionMode2(SupportActionMode mode, InternalMenu menu);
}
