/*
 * Keeps the progress value, message and fragment of a progress dialog layout in public fields. It
 * offers getters here and abstract setters that subclasses implement to store each value. It
 * declares no views of its own, and the constructor only passes its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ProgressDialogBinding extends ViewDataBinding {
    /**
     * Starts at 0 until a subclass stores a value.
     */
    public int mProgress;
    public java.lang.String mMessage;
    public bar.jis.jis03.view.fragment.ProgressDialogFragment mFragment;


    public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setProgress(int Progress);

    public int getProgress() {
        return mProgress;
    }

    public abstract void setMessage(@Nullable java.lang.String Message);

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    public abstract void setFragment(@Nullable bar.jis.jis03.view.fragment.ProgressDialogFragment Fragment);

    @Nullable
    public bar.jis.jis03.view.fragment.ProgressDialogFragment getFragment() {
        return mFragment;
    }

}
