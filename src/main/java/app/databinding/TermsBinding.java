/*
 * Declares the fields for a terms screen with an app bar, toolbar, web view and a button, plus a
 * slot for the TermsActivity. The subclass fills the views in its constructor and implements
 * setActivity.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.view.TermsActivity;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TermsBinding extends ViewDataBinding {

    /**
     * Not final: it is set after construction by setActivity; the binding's own pass never reads
     * it.
     */
    public TermsActivity mActivity;

    public final Button button;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    public final WebView webView;

    /**
     * Views are stored one to one. The subclass passes them in this order, which differs from
     * their slot numbers.
     */
    public TermsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, AppBarLayout appBar, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setActivity(TermsActivity activity);
}
