/*
 * Exposes the single ImageButton of its layout as a final field, set once from a view the subclass
 * has already located and typed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ImageButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;


    public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton imageButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
    }
}
