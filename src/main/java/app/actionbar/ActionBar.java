package app.actionbar;

import androidx.appcompat.view.ActionMode;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.R;

/**
 * Optional hooks default to doing nothing and returning false or null; subclasses override only
 * what they support.
 */
public abstract class ActionBar {

    public static abstract class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = 0;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Gravity stays 0 when the attribute is absent, unlike the size constructor, which
            // defaults to CENTER_VERTICAL | START.
            gravity = 0;

            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
            gravity = a.getInt(R.styleable.ActionBarLayout_android_layout_gravity, 0);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            this.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // Copies size and margins from the source where present; gravity stays 0.
            super(source);
        }
    }

    public abstract void setShowHideAnimationEnabled(boolean enabled);
    public abstract int getNavigationMode();
    public abstract boolean isShowing();
    public abstract Context getThemedContext();
    public abstract boolean performKeyAction(int keyCode, KeyEvent event);
    public abstract void setHomeAsUpEnabled(boolean enabled);
    public abstract void setHideOnContentScrollEnabled(boolean enabled);
    public abstract void setShowingTitle(boolean windowHasTitle);
    public abstract void setWindowTitle(CharSequence title);

    /**
     * Returning false reports the back press as not handled.
     */
    public boolean onBackPressed() {
        return false;
    }

    public boolean collapseActionView() {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Null means no action mode was started.
     */
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    public boolean onMenuKeyDown() {
        return false;
    }

    public boolean onKeyShortcut(KeyEvent event) {
        return false;
    }

    public void onDestroy() {
    }
}
