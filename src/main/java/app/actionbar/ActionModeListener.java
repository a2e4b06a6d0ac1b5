package app.actionbar;

import androidx.appcompat.view.ActionMode;

/**
 * Notified when support action modes start and finish, and asked when a window starts one.
 */
public interface ActionModeListener {
    void onSupportActionModeStarted(ActionMode mode);
    void onSupportActionModeFinished(ActionMode mode);
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
