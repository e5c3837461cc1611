package app.shared.compat;

import android.view.MenuItem;

/**
 * The callback a support action mode reports to.
 */
public interface ActionModeCallback {

    boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

    boolean onCreateActionMode(SupportActionMode mode, InternalMenu menu);

    void onDestroyActionMode(SupportActionMode mode);

    boolean onPrepareActionMode(SupportActionMode mode, InternalMenu menu);
}
