/*
 * Holds four rows of an inflated layout, each a LinearLayout paired with an EmojiTextView, as
 * final public fields so callers reach them without lookups. The fields are set once in the
 * constructor from views a subclass has already located and typed. The class declares no variables
 * or bind logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class EmojiRowsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView firstText;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView secondText;
    @NonNull
    public final android.widget.LinearLayout thirdLayout;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView thirdText;
    @NonNull
    public final android.widget.LinearLayout fourthLayout;
    @NonNull
    public final androidx.emoji.widget.EmojiTextView fourthText;


    /**
     * The three leading arguments go unchanged to ViewDataBinding. The row views are stored in the
     * order they are passed, so a subclass must hand them over layout, text, layout, text for rows
     * one to four.
     */
    public EmojiRowsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout firstLayout
        , androidx.emoji.widget.EmojiTextView firstText
        , android.widget.LinearLayout secondLayout
        , androidx.emoji.widget.EmojiTextView secondText
        , android.widget.LinearLayout thirdLayout
        , androidx.emoji.widget.EmojiTextView thirdText
        , android.widget.LinearLayout fourthLayout
        , androidx.emoji.widget.EmojiTextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.thirdLayout = thirdLayout;
        this.thirdText = thirdText;
        this.fourthLayout = fourthLayout;
        this.fourthText = fourthText;
    }
}
