/*
 * A TextView that reads its left, top, right and bottom compound drawables from its own styleable
 * attributes, which lets vector drawables be set in XML. initAttrs runs from the constructors that
 * receive attributes and hands fixed styleable indices to a generic helper. The helper loads the
 * four drawables and applies them at their intrinsic sizes. From API 21 the TypedArray loads each
 * drawable directly; on older versions each resource id is inflated through VectorDrawableCompat.
 */
package bar.jis.jis03.view.subview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import bar.jis.jis03.R;

public final class CompatTextView extends AppCompatTextView {

    private final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] styleableId = R.styleable.CompatTextView;
            // The indices are passed in the order left, top, right, bottom, so styleable entry 1
            // is the left drawable, 3 the top, 2 the right and 0 the bottom.
            setVectorCompoundDrawableWithIntrinsicBounds(this, context, attrs, styleableId, 1, 3, 2, 0);
        }
    }

    /**
     * Returns the same view it was given, already carrying the four drawables.
     */
    private final <T extends AppCompatTextView> T setVectorCompoundDrawableWithIntrinsicBounds(T view, Context context,
            AttributeSet attrs, int[] styleableId, int left, int top, int right, int bottom) {
        TypedArray array = context.obtainStyledAttributes(attrs, styleableId);
        Drawable leftDrawable;
        Drawable topDrawable;
        Drawable rightDrawable;
        Drawable bottomDrawable;
        if (Build.VERSION.SDK_INT >= 21) {
            leftDrawable = array.getDrawable(left);
            topDrawable = array.getDrawable(top);
            rightDrawable = array.getDrawable(right);
            bottomDrawable = array.getDrawable(bottom);
        } else {
            leftDrawable = getPreKitkatVectorDrawable(context, view, array, left);
            topDrawable = getPreKitkatVectorDrawable(context, view, array, top);
            rightDrawable = getPreKitkatVectorDrawable(context, view, array, right);
            bottomDrawable = getPreKitkatVectorDrawable(context, view, array, bottom);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        // The array is recycled only after all four drawables are read, since it must not be
        // accessed once recycled.
        array.recycle();
        return view;
    }

    private final Drawable getPreKitkatVectorDrawable(Context context, View view, TypedArray array, int index) {
        // -1 marks an absent attribute, so that side gets null and shows no drawable.
        int resourceId = array.getResourceId(index, -1);
        return resourceId == -1 ? null : VectorDrawableCompat.create(view.getResources(), resourceId, context.getTheme());
    }

    /**
     * No attributes are available here, so no compound drawables are set.
     */
    public CompatTextView(Context context) {
        super(context);
    }

    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }
}
