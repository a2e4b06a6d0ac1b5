/*
 * Shows genres and their menus as one flat RecyclerView list, each genre a header row followed by
 * one row per menu whose provide flag is true. setGenreList builds two parallel lists that share
 * indices, one of row kinds and one of the genre or menu for each row, and getItemCount,
 * getItemViewType and getItem all read them by position. onCreateViewHolder picks the layout from
 * the row kind and onBindViewHolder fills it, wiring menu rows to the click listener with no
 * density chosen. Recycled menu rows have their thumbnail load cleared through Glide for the
 * fragment.
 */
package bar.jis.jis03.view.adapter;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFoodBinding;
import app.databinding.SimpleTextBinding;

import bar.jis.jis03.model.DensityType;
import bar.jis.jis03.model.Genre;
import bar.jis.jis03.model.GenreItem;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.util.GlideApp;

import java.util.ArrayList;
import java.util.List;

public final class FoodMenuListAdapter extends RecyclerView.Adapter<BindingViewHolder<? extends ViewDataBinding>> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    public static final Companion Companion = new Companion();
    private RecyclerView attachedRecyclerView;
    /**
     * Optional; read when a row is clicked rather than when it is bound, so setting it later also
     * applies to rows already on screen.
     */
    private Function4 menuClickListener;
    private final Fragment fragment;
    private final User user;
    private List<Genre> genreList;
    /**
     * Row kind per position, kept index-aligned with menuItemList; its size is the row count.
     */
    private ArrayList<Integer> itemTypeList;
    private ArrayList<GenreItem> menuItemList;

    public FoodMenuListAdapter(Fragment fragment, User user) {
        super();
        this.fragment = fragment;
        this.user = user;
        genreList = new ArrayList<>();
        itemTypeList = new ArrayList<>();
        menuItemList = new ArrayList<>();
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final List<Genre> getGenreList() {
        return genreList;
    }

    /**
     * Header positions return the Genre itself, since genres and menus share menuItemList.
     */
    public final GenreItem getItem(int position) {
        return menuItemList.get(position);
    }

    @Override
    public int getItemCount() {
        return itemTypeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypeList.get(position).intValue();
    }

    public final Function4 getMenuClickListener() {
        return menuClickListener;
    }

    public final User getUser() {
        return user;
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

    // Each genre becomes a header row followed by its provided menus as item rows, replacing the
    // rows of an earlier list.
    public final void setGenreList(List<Genre> value) {
        this.genreList = value;
        itemTypeList.clear();
        menuItemList.clear();
        for (Genre genre : value) {
            itemTypeList.add(Integer.valueOf(VIEW_TYPE_HEADER));
            menuItemList.add(genre);
            List<Menu> providedMenus = new ArrayList<>();
            for (Menu menu : genre.getMenuList()) {
                // A null provide flag counts as not provided; for menus flagged true, null, true
                // the genre gets a header and two item rows, types 0, 1, 1.
                if (Boolean.TRUE.equals(menu.getProvideFlag())) {
                    providedMenus.add(menu);
                }
            }
            for (Menu menu : providedMenus) {
                itemTypeList.add(Integer.valueOf(VIEW_TYPE_ITEM));
                menuItemList.add(menu);
            }
        }
    }

    public final void setMenuClickListener(Function4 menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<? extends ViewDataBinding> holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // Header rows show the name of the genre held at this position.
        if (binding instanceof SimpleTextBinding) {
            ((SimpleTextBinding) binding).textView.setText(getItem(position).getName());
        } else if (binding instanceof ItemFoodBinding) {
            GenreItem item = getItem(position);
            // An item row holding anything but a Menu is left unbound apart from the
            // pending-binding flush.
            if (item instanceof Menu) {
                ItemFoodBinding menuBinding = (ItemFoodBinding) binding;
                Menu menu = (Menu) item;
                menuBinding.setMenu(menu);
                // Gives the name and thumbnail views the menu's transition names; these same views
                // are passed to the click listener.
                ViewCompat.setTransitionName(menuBinding.nameText, menu.nameTransitionName());
                ViewCompat.setTransitionName(menuBinding.thumbnail, menu.imageTransitionName());
                menuBinding.container.setOnClickListener(view -> {
                    Function4 listener = menuClickListener;
                    if (listener != null) {
                        // The menu is reported with DensityType.NonSelect, as this list offers no
                        // density choice.
                        listener.invoke(item, DensityType.NonSelect, menuBinding.nameText, menuBinding.thumbnail);
                    }
                });
            }
        }
        // Applies the new variables now rather than on the next frame, so a reused row never draws
        // the previous item's data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                binding = SimpleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                break;
            case VIEW_TYPE_ITEM:
                binding = ItemFoodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                break;
            default:
                throw new IllegalStateException();
        }
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onViewRecycled(BindingViewHolder<? extends ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        if (holder.getBinding() instanceof ItemFoodBinding) {
            // Cancels any image load still targeting this thumbnail and frees its image, so a
            // reused row does not receive the old menu's picture.
            GlideApp.with(fragment).clear(((ItemFoodBinding) holder.getBinding()).thumbnail);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
