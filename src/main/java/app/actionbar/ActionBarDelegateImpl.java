package app.actionbar;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

/**
 * Runs the window's action bar through AppCompat's own delegate, with the listener as its callback.
 */
final class ActionBarDelegateImpl extends ActionBarDelegate {
    private final AppCompatDelegate delegate;

    ActionBarDelegateImpl(Context context, Window window, final ActionModeListener listener) {
        delegate = AppCompatDelegate.create(context, window, new AppCompatCallback() {
            @Override public void onSupportActionModeStarted(ActionMode mode) { listener.onSupportActionModeStarted(mode); }
            @Override public void onSupportActionModeFinished(ActionMode mode) { listener.onSupportActionModeFinished(mode); }
            @Override public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) { return listener.onWindowStartingSupportActionMode(callback); }
        });
    }

    @Override public MenuInflater getMenuInflater() { return delegate.getMenuInflater(); }

    @Override public ActionBar getSupportActionBar() {
        final androidx.appcompat.app.ActionBar bar = delegate.getSupportActionBar();
        if (bar == null) return null;
        return new ActionBar() {
            @Override public void setShowHideAnimationEnabled(boolean enabled) { bar.setShowHideAnimationEnabled(enabled); }
            @Override public int getNavigationMode() { return bar.getNavigationMode(); }
            @Override public boolean isShowing() { return bar.isShowing(); }
            @Override public Context getThemedContext() { return bar.getThemedContext(); }
            @Override public boolean performKeyAction(int keyCode, KeyEvent event) { return bar.onKeyShortcut(keyCode, event); }
            @Override public void setHomeAsUpEnabled(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }
            @Override public void setHideOnContentScrollEnabled(boolean enabled) { bar.setHideOnContentScrollEnabled(enabled); }
            @Override public void setShowingTitle(boolean windowHasTitle) { bar.setDisplayShowTitleEnabled(windowHasTitle); }
            @Override public void setWindowTitle(CharSequence title) { bar.setWindowTitle(title); }
        };
    }

    @Override public View findViewById(int resid) { return delegate.findViewById(resid); }
    @Override public void onStart() { delegate.onStart(); }
    @Override public void onStop() { delegate.onStop(); }
    @Override public void onCreate(Bundle savedInstanceState) { delegate.onCreate(savedInstanceState); }
    @Override public void onPostCreate() { delegate.onPostCreate(null); }
    @Override public void onSaveInstanceState(Bundle outState) { delegate.onSaveInstanceState(outState); }
    @Override public void onPostResume() { delegate.onPostResume(); }
    /** AppCompat's delegate reads its saved state in onCreate, so there is nothing left to restore. */
    @Override public void onRestoreInstanceState(Bundle savedInstanceState) { }
    @Override public void onDestroy() { delegate.onDestroy(); }
    @Override public void onConfigurationChanged(Configuration newConfig) { delegate.onConfigurationChanged(newConfig); }
    @Override public boolean requestWindowFeature(int featureId) { return delegate.requestWindowFeature(featureId); }
    @Override public void setTitle(CharSequence title) { delegate.setTitle(title); }
    @Override public void setContentViewResource(int layoutResId) { delegate.setContentView(layoutResId); }
    @Override public void setContentView(View v) { delegate.setContentView(v); }
    @Override public void attachContentView(View view, ViewGroup.LayoutParams params) { delegate.setContentView(view, params); }
    @Override public void addContentView(View v, ViewGroup.LayoutParams params) { delegate.addContentView(v, params); }
    @Override public void invalidateOptionsMenu() { delegate.invalidateOptionsMenu(); }
    @Override public void setSupportActionBar(Toolbar toolbar) { delegate.setSupportActionBar(toolbar); }
    @Override public ActionMode startSupportActionMode(ActionMode.Callback callback) { return delegate.startSupportActionMode(callback); }

    /** Null: AppCompat's delegate keeps its tab bar to itself. */
    @Override public TabContainer getTabContainer() { return null; }

    @Override public boolean isNavigationEnabled() {
        ActionBar bar = getSupportActionBar();
        return bar != null && bar.getNavigationMode() != androidx.appcompat.app.ActionBar.NAVIGATION_MODE_STANDARD;
    }
}
