package app.actionbar;

import androidx.appcompat.view.ActionMode;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

/**
 * Abstract base; instances come only from the two factories, and both return
 * ActionBarDelegateImpl.
 */
public abstract class ActionBarDelegate {
    /**
     * Public, mutable and shared by every delegate; -1 is the initial value.
     */
    public static int defaultNavigationMode = -1;

    public static int getDefaultNavigationMode() {
        return defaultNavigationMode;
    }

    /**
     * Uses the activity's own window, with the activity as context.
     */
    public static ActionBarDelegate create(Activity activity, ActionModeListener callback) {
        return new ActionBarDelegateImpl(activity, activity.getWindow(), callback);
    }

    /**
     * Uses the dialog's context and window, so the bar takes the dialog's theme rather than the
     * owning activity's.
     */
    public static ActionBarDelegate createForDialog(Dialog dialog, ActionModeListener callback) {
        return new ActionBarDelegateImpl(dialog.getContext(), dialog.getWindow(), callback);
    }

    public abstract MenuInflater getMenuInflater();

    public abstract ActionBar getSupportActionBar();

    public abstract View findViewById(int resid);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onPostCreate();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onPostResume();

    public abstract void onRestoreInstanceState(Bundle savedInstanceState);

    public abstract void onDestroy();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract boolean requestWindowFeature(int featureId);

    public abstract void setTitle(CharSequence title);

    public abstract void setContentViewResource(int layoutResId);

    public abstract void setContentView(View v);

    public abstract void attachContentView(View view, ViewGroup.LayoutParams params);

    public abstract void addContentView(View v, ViewGroup.LayoutParams params);

    public abstract void invalidateOptionsMenu();

    public abstract void setSupportActionBar(Toolbar toolbar);

    public abstract ActionMode startSupportActionMode(ActionMode.Callback callback);

    public abstract TabContainer getTabContainer();

    public abstract boolean isNavigationEnabled();
}
