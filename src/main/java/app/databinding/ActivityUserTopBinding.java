package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_user_top. The layout has no variables and no views besides the
 * root.
 */
public abstract class ActivityUserTopBinding extends ViewDataBinding {

    public ActivityUserTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
