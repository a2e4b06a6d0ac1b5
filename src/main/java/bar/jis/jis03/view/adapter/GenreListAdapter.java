/*
 * Shows a recent-orders section above a genre section in one RecyclerView list, each section under
 * a header row that is present even when its list is empty. Row kinds come only from the position
 * and the size of recentList, and onBindViewHolder maps a row back into recentList or genreList by
 * subtracting the header rows before it. Genre rows report the tapped genre through
 * genreClickListener; recent rows with a menu report that menu, its chosen density and the name
 * view through menuClickListener. Both lists are kept by reference and read on every count and
 * bind.
 */
package bar.jis.jis03.view.adapter;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GenreItemBinding;
import app.databinding.ReorderMenuItemBinding;
import app.databinding.SimpleTextBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.DensityType;
import bar.jis.jis03.model.Genre;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.Reorder;

import java.util.ArrayList;
import java.util.List;

public final class GenreListAdapter extends RecyclerView.Adapter<BindingViewHolder<? extends ViewDataBinding>> {
    public static final int VIEW_TYPE_GENRE_HEADER = 1;
    public static final int VIEW_TYPE_GENRE_ITEM = 3;
    public static final int VIEW_TYPE_RECENT_HEADER = 0;
    public static final int VIEW_TYPE_RECENT_ITEM = 2;
    public static final Companion Companion = new Companion();
    private RecyclerView attachedRecyclerView;
    private Function1 genreClickListener;
    private Function4 menuClickListener;
    private List<Genre> genreList;
    private List<Reorder> recentList;

    /**
     * Starts with no recent orders, so the list first shows both headers and one row per genre.
     */
    public GenreListAdapter(List<Genre> genreList) {
        super();
        this.genreList = genreList;
        recentList = new ArrayList<>();
    }

    public final Function1 getGenreClickListener() {
        return genreClickListener;
    }

    public final List<Genre> getGenreList() {
        return genreList;
    }

    // Recent header, recent items, genre header, then genre items.
    @Override
    public int getItemCount() {
        // Two empty lists still give 2 rows; with 2 recent orders and 3 genres the count is 7.
        return genreList.size() + recentList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 recent orders: position 0 is the recent header, 1 and 2 recent items, 3 the genre
        // header, and 4 onward genre items.
        return position == 0 ? VIEW_TYPE_RECENT_HEADER
                : position < recentList.size() + 1 ? VIEW_TYPE_RECENT_ITEM
                : position == recentList.size() + 1 ? VIEW_TYPE_GENRE_HEADER
                : VIEW_TYPE_GENRE_ITEM;
    }

    public final Function4 getMenuClickListener() {
        return menuClickListener;
    }

    public final List<Reorder> getRecentList() {
        return recentList;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedRecyclerView = null;
    }

    public final void setGenreClickListener(Function1 genreClickListener) {
        this.genreClickListener = genreClickListener;
    }

    public final void setGenreList(List<Genre> genreList) {
        this.genreList = genreList;
    }

    public final void setMenuClickListener(Function4 menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Replaces the list read by counting and binding; the adapter holds the caller's list itself.
     */
    public final void setRecentList(List<Reorder> recentList) {
        this.recentList = recentList;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<? extends ViewDataBinding> holder, int position) {
        int viewType = getItemViewType(position);
        ViewDataBinding binding = holder.getBinding();
        // Both header kinds share one layout, so the text is chosen from the view type.
        if (binding instanceof SimpleTextBinding) {
            ((SimpleTextBinding) holder.getBinding()).textView
                    .setText(viewType == VIEW_TYPE_RECENT_HEADER ? R.string.recent_header : R.string.genre_header);
        } else if (binding instanceof GenreItemBinding) {
            // Skips both headers and the recent rows: with 2 recent orders, position 4 maps to
            // genre 0.
            Genre genre = genreList.get(position - 2 - recentList.size());
            ((GenreItemBinding) holder.getBinding()).setGenre(genre);
            ((GenreItemBinding) holder.getBinding()).nameText.setOnClickListener(view -> {
                // Read at click time, so a listener set after binding still receives clicks.
                Function1 listener = genreClickListener;
                if (listener != null) {
                    listener.invoke(genre);
                }
            });
        } else if (binding instanceof ReorderMenuItemBinding) {
            // Minus one for the recent header: position 1 is the first recent order.
            Reorder reorder = recentList.get(position - 1);
            ((ReorderMenuItemBinding) holder.getBinding()).setReorder(reorder);
            Menu menu = reorder.getMenu();
            // A reorder without a menu binds only the reorder and gets no menu, price text or
            // click listener; a recycled row drops those of the reorder it showed before.
            if (menu != null) {
                ((ReorderMenuItemBinding) holder.getBinding()).setMenu(menu);
                Integer density = reorder.getDensity();
                DensityType densityType;
                // The stored density counts only when the menu takes a density and one was saved;
                // otherwise the row shows and reports NonSelect.
                if (Boolean.TRUE.equals(menu.getDensityFlag()) && density != null) {
                    densityType = DensityType.Companion.valueOfInt(density);
                } else {
                    densityType = DensityType.NonSelect;
                }
                ((ReorderMenuItemBinding) holder.getBinding()).showPrice.setText(densityType.getStringRes());
                ((ReorderMenuItemBinding) holder.getBinding()).orderItemTab.setOnClickListener(view -> {
                    // The name view gets its transition name just before the listener runs, only
                    // on the row that was clicked.
                    ViewCompat.setTransitionName(((ReorderMenuItemBinding) holder.getBinding()).name,
                            menu.nameTransitionName());
                    Function4 listener = menuClickListener;
                    if (listener != null) {
                        // Recent rows pass no thumbnail view, so the image argument is null.
                        listener.invoke(menu, densityType, ((ReorderMenuItemBinding) holder.getBinding()).name, null);
                    }
                });
            } else {
                ((ReorderMenuItemBinding) holder.getBinding()).setMenu(null);
                ((ReorderMenuItemBinding) holder.getBinding()).showPrice.setText(null);
                ((ReorderMenuItemBinding) holder.getBinding()).orderItemTab.setOnClickListener(null);
            }
        }
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
            case VIEW_TYPE_RECENT_HEADER:
            case VIEW_TYPE_GENRE_HEADER:
                binding = SimpleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                break;
            case VIEW_TYPE_RECENT_ITEM:
                binding = ReorderMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                break;
            case VIEW_TYPE_GENRE_ITEM:
                binding = GenreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                break;
            default:
                // Any view type outside the four constants is rejected.
                throw new IllegalStateException();
        }
        return new BindingViewHolder<>(binding);
    }

    public static final class Companion {
        private Companion() {}
    }
}
