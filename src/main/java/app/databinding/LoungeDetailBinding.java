/*
 * Base type for the lounge detail layout. It gathers six images, four labels, seven values, three
 * table rows, the table and a web view. The subclass casts each one out of a 23-slot array and
 * passes them in the order this constructor declares, and it implements setLounge. Of all these
 * views, the subclass writes only valueOne.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Lounge;

/**
 * Binding for R.layout.item_lounge_list_graph. It holds six images, four labels, seven values, three table
 * rows, the table and a web view, plus the Lounge shown.
 */
public abstract class LoungeDetailBinding extends ViewDataBinding {

    /**
     * Image views and labels are only exposed here; the shown binding code never writes to them.
     */
    public final ImageView imageFive;

    public final ImageView imageFour;

    public final ImageView imageOne;

    public final ImageView imageSix;

    public final ImageView imageThree;

    public final ImageView imageTwo;

    public final TextView labelFour;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    /**
     * Read by the Impl's executeBindings, which takes only the name from it.
     */
    public Lounge mLounge;

    public final TableRow rowOne;

    public final TableRow rowThree;

    public final TableRow rowTwo;

    public final TableLayout tableLayout;

    public final TextView valueFive;

    public final TextView valueFour;

    /**
     * The one view the binding fills, with the lounge name, and the only one not reached through
     * an id entry.
     */
    public final TextView valueOne;

    public final TextView valueSeven;

    public final TextView valueSix;

    public final TextView valueThree;

    public final TextView valueTwo;

    /**
     * Not written by the binding. Any content it shows has to be loaded through this field.
     */
    public final WebView webView;

    /**
     * The parameter order is neither alphabetical nor the field order. The subclass's casts must
     * follow it exactly, or a view lands in the wrong field or the cast fails.
     */
    public LoungeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageThree, ImageView imageFive, ImageView imageFour, ImageView imageOne, ImageView imageTwo, TextView valueSeven, TextView valueSix, TableRow rowThree, TextView labelOne, TextView valueTwo, TextView valueFour, TextView valueThree, TableRow rowOne, TableLayout tableLayout, TextView labelTwo, TextView valueOne, ImageView imageSix, TextView valueFive, TextView labelFour, TextView labelThree, TableRow rowTwo, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFive = imageFive;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageSix = imageSix;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.rowOne = rowOne;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.tableLayout = tableLayout;
        this.valueFive = valueFive;
        this.valueFour = valueFour;
        this.valueOne = valueOne;
        this.valueSeven = valueSeven;
        this.valueSix = valueSix;
        this.valueThree = valueThree;
        this.valueTwo = valueTwo;
        this.webView = webView;
    }

    /**
     * The subclass stores the lounge, marks it dirty and requests a rebind.
     */
    public abstract void setLounge(Lounge lounge);

    public static LoungeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoungeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The item_lounge_list_graph layout id selects which binding class inflateInternal
        // returns.
        return ViewDataBinding.<LoungeDetailBinding>inflateInternal(inflater, R.layout.item_lounge_list_graph, root, attachToRoot, component);
    }

}
