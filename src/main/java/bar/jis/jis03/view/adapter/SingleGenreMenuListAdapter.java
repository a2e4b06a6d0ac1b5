/*
 * Shows menus in a RecyclerView with no genre headers. Before each Menu is bound to a row, its
 * display price is set for the user's gender. The row's name and image views get transition names
 * from the menu. A tap passes the menu, DensityType.NonSelect and those two already-named views to
 * an optional four-argument listener.
 */
package bar.jis.jis03.view.adapter;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMenuBinding;

import bar.jis.jis03.model.DensityType;
import bar.jis.jis03.model.Menu;
import bar.jis.jis03.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat list of menus without headers, one item_menu row per menu.
 */
public final class SingleGenreMenuListAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemMenuBinding>> {
    private Function4 menuClickListener;
    private final User user;
    private List<Menu> menuList;

    public SingleGenreMenuListAdapter(User user, ArrayList<Menu> menuList) {
        super();
        this.user = user;
        this.menuList = menuList;
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    /**
     * Replaces only the list reference and notifies nothing, so the caller has to tell the adapter
     * the data changed before rows update.
     */
    public final void setMenuList(List<Menu> menuList) {
        this.menuList = menuList;
    }

    public final void setMenuClickListener(Function4 menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemMenuBinding> holder, int position) {
        ItemMenuBinding binding = holder.getBinding();
        Menu menu = menuList.get(position);
        // The price shown depends on the user's gender.
        menu.setGenderType(binding.getRoot().getContext(), user.getGender());
        binding.setMenu(menu);
        // Transition names are reassigned on every bind, so a recycled row carries the names of
        // the menu it now shows.
        ViewCompat.setTransitionName(binding.nameText, menu.nameTransitionName());
        ViewCompat.setTransitionName(binding.imageView, menu.imageTransitionName());
        binding.rootLayout.setOnClickListener(view -> {
            // Copied into a local so the null check and the call see the same listener.
            Function4 listener = menuClickListener;
            if (listener != null) {
                listener.invoke(menu, DensityType.NonSelect, binding.nameText, binding.imageView);
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public BindingViewHolder<ItemMenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
