/*
 * Shows one Menu item and a quantity chosen for it. setMenu and setPosition store their value, set
 * a dirty bit (1 for the menu, 4 for the position) and request a rebind. executeBindings later
 * reads the bits once under the lock and updates only the views tied to them. Menu data fills the
 * image, label, comment, price and the visibility of the density and countable rows, while the
 * position fills the quantity text and enables or disables two buttons. invalidateAll sets bit 8,
 * which both masks in executeBindings include, so a full refresh redraws everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bar.jis.jis03.R;

public class MenuOptionBindingImpl extends MenuOptionBinding {
        /**
         * Five views, in slots 10 to 14, are found by resource id. Slots 0 to 9 are the root and
         * the other views the layout marks for binding.
         */
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.detailSecondRadio, 10);
            sViewsWithIds.put(R.id.detailThirdRadio, 11);
            sViewsWithIds.put(R.id.detailFirstRadio, 12);
            sViewsWithIds.put(R.id.detailFirstButton, 13);
            sViewsWithIds.put(R.id.detailThirdButton, 14);
        }
        @NonNull
        public final android.widget.ScrollView scrollView;
        @NonNull
        public final android.widget.TextView commentText;
        @NonNull
        public final android.widget.TextView priceText;
        @NonNull
        public final android.widget.LinearLayout densityLayout;
        @NonNull
        public final android.widget.LinearLayout countableLayout;
        @NonNull
        public final android.widget.TextView quantityText;

        public MenuOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Fifteen slots cover indices 0 to 14; 14 is the highest index placed by
            // sViewsWithIds.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
        }
        public MenuOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts must match the view types in the layout; a mismatch throws
            // ClassCastException when the binding is created.
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[13]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[9]
            );
            // image, secondButton, label and fourthButton are inherited fields filled by
            // super(...), so their tags can only be cleared from this point on.
            this.image.setTag(null);
            this.scrollView = (android.widget.ScrollView) bindings[0];
            this.scrollView.setTag(null);
            this.commentText = (android.widget.TextView) bindings[3];
            this.commentText.setTag(null);
            this.priceText = (android.widget.TextView) bindings[4];
            this.priceText.setTag(null);
            this.densityLayout = (android.widget.LinearLayout) bindings[5];
            this.densityLayout.setTag(null);
            this.countableLayout = (android.widget.LinearLayout) bindings[6];
            this.countableLayout.setTag(null);
            this.quantityText = (android.widget.TextView) bindings[7];
            this.quantityText.setTag(null);
            this.secondButton.setTag(null);
            this.label.setTag(null);
            this.fourthButton.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        public void invalidateAll() {
            synchronized(this) {
                    // Bit 8 lies inside both masks used by executeBindings (9 and 0xc), so the
                    // next run rebinds the menu views and the position views alike.
                    mDirtyFlags = 8L;
            }
            requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            if (bar.jis.jis03.BR.menu == variableId) {
                // Null is accepted under the menu id. executeBindings then treats every menu value
                // as null or false.
                setMenu((bar.jis.jis03.model.Menu) variable);
                return true;
            }
            if (bar.jis.jis03.BR.position == variableId) {
                // The Integer is unboxed for setPosition(int), so a null value under the position
                // id throws NullPointerException.
                setPosition((Integer) variable);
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
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void setPosition(int Position) {
            // Bit 4 selects the quantity text and the two position-dependent buttons in
            // executeBindings. The OR keeps any bits that are already pending.
            this.mPosition = Position;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(bar.jis.jis03.BR.position);
            super.requestRebind();
        }
        @Override
        public void setMenu(@Nullable bar.jis.jis03.model.Menu Menu) {
            // Bit 1 marks the menu views. Because the bits are ORed, calling setMenu and then
            // setPosition before a rebind gives dirtyFlags 5, and both groups update.
            this.mMenu = Menu;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(bar.jis.jis03.BR.menu);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Copying and zeroing the flags under the lock means a setter called during the
                // view updates below sets a fresh bit and gets its own rebind instead of being
                // lost.
                mDirtyFlags = 0;
            }
            java.lang.String menuImageUrl = null;
            java.lang.Boolean menuCountable = null;
            java.lang.String stringFormatGetResourcesGetStringR_string_menu_order_quantity = null;
            java.lang.String menuComment = null;
            int menuDensityFlag = 0;
            boolean booleanValueOf = false;
            boolean position9 = false;
            java.lang.String menuShowPrice = null;
            java.lang.String menuName = null;
            boolean booleanValueOf1 = false;
            boolean position1 = false;
            java.lang.Boolean menuDensityFlag1 = null;
            int countableVisibility = 0;
            // menu
            bar.jis.jis03.model.Menu menu = mMenu;
            // position
            int position = mPosition;


            // Mask 9 is the menu bit 1 plus the invalidate-all bit 8, so a position-only change
            // (4) skips every menu read.
            if ((dirtyFlags & 9) != 0) {



                    // With a null menu every read is skipped, so the strings and both Boolean
                    // flags stay null.
                    if (menu != null) {
                        // read menu.imageUrl
                        menuImageUrl = menu.getImageUrl();
                        // read menu.countable
                        menuCountable = menu.getCountable();
                        // read menu.densityFlag
                        menuDensityFlag1 = menu.getDensityFlag();
                        // read menu.comment
                        menuComment = menu.getComment();
                        // read menu.showPrice
                        menuShowPrice = menu.getShowPrice();
                        // read menu.name
                        menuName = menu.getName();
                    }


                    // read Boolean.valueOf(menu.countable)
                    booleanValueOf = androidx.databinding.ViewDataBinding.safeUnbox(menuCountable);
                    // read Boolean.valueOf(menu.densityFlag)
                    booleanValueOf1 = androidx.databinding.ViewDataBinding.safeUnbox(menuDensityFlag1);
                if((dirtyFlags & 9) != 0) {
                    if(booleanValueOf) {
                            dirtyFlags |= 128;
                    }
                    else {
                            dirtyFlags |= 64;
                    }
                }
                if((dirtyFlags & 9) != 0) {
                    if(booleanValueOf1) {
                            dirtyFlags |= 32;
                    }
                    else {
                            dirtyFlags |= 16;
                    }
                }
                    // read (Boolean.valueOf(menu.countable)) ? (View.VISIBLE) : (View.GONE)
                    countableVisibility = (booleanValueOf) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read (Boolean.valueOf(menu.densityFlag)) ? (View.VISIBLE) : (View.GONE)
                    menuDensityFlag = (booleanValueOf1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Mask 0xc is the position bit 4 plus bit 8, so a menu-only change (1) leaves the
            // quantity text and buttons as they are. The format string is fetched from the
            // quantityText's resources on each such pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read String.format(quantity format, position)
                    stringFormatGetResourcesGetStringR_string_menu_order_quantity = java.lang.String.format(this.quantityText.getResources().getString(bar.jis.jis03.R.string.menu_order_quantity), position);


                    // read position > 1
                    position1 = position>1;
                    // read position < 9
                    position9 = position<9;
            }

            // Visibility follows the unboxed flags. safeUnbox turns a null Boolean into false, so
            // a null menu, or a null countable or densityFlag, hides that row with GONE rather
            // than failing.
            if ((dirtyFlags & 9) != 0) {
                if (getBuildSdkInt() >= 4) {
                    this.image.setContentDescription(menuName);
                }
                // ImageBinder.imageUrl receives the URL as read, which is null when the menu is
                // null.
                bar.jis.jis03.view.subview.ImageBinder.imageUrl(this.image, menuImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, menuComment);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, menuShowPrice);
                this.densityLayout.setVisibility(menuDensityFlag);
                this.countableLayout.setVisibility(countableVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, menuName);
            }

            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, stringFormatGetResourcesGetStringR_string_menu_order_quantity);
                // Position 3 enables both buttons, position 1 disables secondButton, and position
                // 9 disables fourthButton. Any int is accepted, so 0 disables secondButton and 10
                // disables fourthButton.
                this.secondButton.setEnabled(position1);
                this.fourthButton.setEnabled(position9);
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
