/*
 * Concrete binding for the main layout: a RelativeLayout root at slot 0 and five views mapped by
 * id into slots 1 to 5. The handler variable is only stored. setHandler neither sets a dirty bit
 * nor requests a rebind, and executeBindings only clears the flags, so no view is written from the
 * handler here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel.LoungeDateViewModel;

import bar.jis.jis03.R;

public class MainBindingImpl extends MainBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // These slot numbers must match the indexes cast in the three-argument constructor, which
        // reorders them to the base parameter order: 1 app bar, 3 list, 4 navigation, 5 progress
        // bar, 2 toolbar.
        viewIdMap.put(R.id.appbarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.navigation, 4);
        viewIdMap.put(R.id.progressBar, 5);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (AHBottomNavigation) bindings[4], (ProgressBar) bindings[5], (Toolbar) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted; any other id returns false.
        if (bar.jis.jis03.BR.handler == variableId) {
            setHandler((app.viewmodel.LoungeDateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes hasPendingBindings true until the first executeBindings resets the
            // flags.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(LoungeDateViewModel Handler) {
        this.mHandler = Handler;
    }

}
