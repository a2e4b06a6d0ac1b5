/*
 * Declares the reward row binding, holding a linear root layout and two text views, with static
 * helpers that inflate item_reward_list into it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

/**
 * One reward row: the reward name and its points. The adapter fills both texts and handles clicks
 * on the root.
 */
public abstract class ItemRewardListBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final TextView nameText;

    public final TextView pointText;

    /**
     * Stores the views exactly as passed, and the subclass chooses which bindings slot goes to
     * each field.
     */
    public ItemRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView nameText, TextView pointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.pointText = pointText;
    }

    /**
     * Uses DataBindingUtil's default component and hands off to the four-argument inflate.
     */
    public static ItemRewardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns its binding, and attachToRoot decides
     * whether the view joins root.
     */
    public static ItemRewardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemRewardListBinding>inflateInternal(inflater, R.layout.item_reward_list, root, attachToRoot, component);
    }
}
