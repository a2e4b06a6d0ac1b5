/*
 * Holds fourteen views of an order screen as final fields: buttons, a radio group and its radio
 * buttons, text views, a divider, a NonSwipeViewPager and the frames around it. All of them are
 * handed in already located and typed by the subclass constructor and assigned once. The fragment
 * lives in the public mFragment field, set through the abstract setFragment and read back with
 * getFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class OrderMenuToOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final bar.jis.jis03.view.subview.NonSwipeViewPager pager;
    @NonNull
    public final android.widget.RelativeLayout contentRoot;
    @NonNull
    public final android.widget.RadioButton firstRadio;
    @NonNull
    public final android.widget.RadioButton secondRadio;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RadioButton thirdRadio;
    @NonNull
    public final android.widget.RadioButton fourthRadio;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView footerText;
    public bar.jis.jis03.view.fragment.OrderMenuToOrderFragment mFragment;


    /**
     * The parameter order here must match the order of the casts in the subclass's super(...)
     * call. Two arguments of the same type swapped would still compile and bind the wrong view,
     * for example firstRadio and secondRadio.
     */
    public OrderMenuToOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.view.View divider
        , android.widget.FrameLayout contentLayout
        , bar.jis.jis03.view.subview.NonSwipeViewPager pager
        , android.widget.RelativeLayout contentRoot
        , android.widget.RadioButton firstRadio
        , android.widget.RadioButton secondRadio
        , android.widget.RadioGroup radioGroup
        , android.widget.TextView titleText
        , android.widget.RadioButton thirdRadio
        , android.widget.RadioButton fourthRadio
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.pager = pager;
        this.contentRoot = contentRoot;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public abstract void setFragment(@Nullable bar.jis.jis03.view.fragment.OrderMenuToOrderFragment Fragment);

    @Nullable
    public bar.jis.jis03.view.fragment.OrderMenuToOrderFragment getFragment() {
        // Returns null until a fragment has been stored in mFragment.
        return mFragment;
    }

}
