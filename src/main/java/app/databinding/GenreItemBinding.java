/*
 * Base type for a genre list cell. Either inflate overload ends in ViewDataBinding.inflateInternal
 * with the item_genres_item layout, which returns the binding subclass for that layout. The
 * subclass implements setGenre to store the genre and refresh nameText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Genre;
import bar.jis.jis03.view.subview.CompatTextView;

/**
 * Binding for R.layout.item_genres_item, which shows the name of one Genre in nameText.
 */
public abstract class GenreItemBinding extends ViewDataBinding {

    public final CompatTextView nameText;

    /**
     * Read on each pass by the Impl's executeBindings. It may stay null, and then the text is set
     * to null.
     */
    public Genre mGenre;

    /**
     * The FrameLayout root and the name view arrive already cast by the subclass, which takes them
     * from slots 0 and 1.
     */
    public GenreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, CompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.nameText = nameText;
    }

    public abstract void setGenre(Genre genre);

    public static GenreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GenreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<GenreItemBinding>inflateInternal(inflater, R.layout.item_genres_item, root, attachToRoot, component);
    }

    /**
     * Declared after the methods but assigned in the constructor. It holds the layout's
     * FrameLayout root.
     */
    public final FrameLayout root;
}
