/*
 * Picks the data-binding object for an inflated layout. An Android resource layout id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local code from 1 to 44. The switch in
 * getDataBinder then chooses the binding class for that code, and the root view's tag must equal
 * the matching "layout/<name>_0" string before that class is built. getLayoutId works the other
 * way, from such a tag string back to the resource id, through the InnerLayoutIdLookup map.
 * convertBrIdToString turns a numeric binding variable id into its name through InnerBrLookup. All
 * three tables are filled in static initializers and nothing in this class writes to them
 * afterwards, so they must list the same layouts to stay consistent.
 */
package bar.jis.jis03;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.MainActivityBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.TermsBindingImpl;
import app.databinding.LoungeScreenBindingImpl;
import app.databinding.ActivityUserRewardListBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.ActivityUserTopBindingImpl;
import app.databinding.CheckCardFragmentBindingImpl;
import app.databinding.FragmentListBindingImpl;
import app.databinding.LoungeSelectFragmentBindingImpl;
import app.databinding.FragmentOrderCommitBindingImpl;
import app.databinding.AuthTableBindingImpl;
import app.databinding.QrScannerBindingImpl;
import app.databinding.OrderMenuBindingImpl;
import app.databinding.ConfirmQrBindingImpl;
import app.databinding.MenuOptionBindingImpl;
import app.databinding.EmojiRowsLayoutBinding;
import app.databinding.OrderMenuRequireRegisterLayoutBinding;
import app.databinding.OrderMenuToOrderLayoutBinding;
import app.databinding.ProgressDialogLayoutBinding;
import app.databinding.ShopInfoLayoutBinding;
import app.databinding.UserConfirmLayoutBinding;
import app.databinding.UserInfoBindingImpl;
import app.databinding.UserInputBindingImpl;
import app.databinding.ItemFoodBindingImpl;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.GenreItemBindingImpl;
import app.databinding.ItemLoungeListBindingImpl;
import app.databinding.LoungeDetailBindingImpl;
import app.databinding.TitleItemBindingImpl;
import app.databinding.ItemLoungeListItemBindingImpl;
import app.databinding.ButtonBindingImpl;
import app.databinding.ItemMenuBindingImpl;
import app.databinding.TextItemBindingImpl;
import app.databinding.ItemOrderItemBindingImpl;
import app.databinding.ItemPointHistoryBindingImpl;
import app.databinding.OrderItemBindingImpl;
import app.databinding.ReorderMenuItemBindingImpl;
import app.databinding.ItemRewardListBindingImpl;
import app.databinding.LoungeItemBindingImpl;
import app.databinding.ImageButtonLinearBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods of the androidx DataBinderMapper base class. It keeps no instance
 * fields, so every instance answers every call the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
    /**
     * Local layout codes run from 1 to 44 with no gaps. 0 stays free because SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder reads that 0 as a layout this mapper does not
     * know. Adding a layout takes a new unused code here, a put in the static block below and a
     * case in the switch.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYPOINTHISTORY = 2;

    private static final int LAYOUT_ACTIVITYSETTINGSTAKEOVER = 3;

    private static final int LAYOUT_ACTIVITYSETTINGSTOP = 4;

    private static final int LAYOUT_ACTIVITYTERMS = 5;

    private static final int LAYOUT_ACTIVITYUSERREWARDDETAIL = 6;

    private static final int LAYOUT_ACTIVITYUSERREWARDLIST = 7;

    private static final int LAYOUT_ACTIVITYUSERREWARDLOUNGE = 8;

    private static final int LAYOUT_ACTIVITYUSERTOP = 9;

    /**
     * Codes 10 to 27 cover the fragment_ layouts, after codes 1 to 9 for the activity_ layouts.
     * Codes follow the alphabetical order of the layout names, but nothing in this class depends
     * on that order.
     */
    private static final int LAYOUT_FRAGMENTCHECKCARD = 10;

    private static final int LAYOUT_FRAGMENTLIST = 11;

    private static final int LAYOUT_FRAGMENTLOUNGESELECT = 12;

    private static final int LAYOUT_FRAGMENTORDERCOMMIT = 13;

    private static final int LAYOUT_FRAGMENTORDERMENU = 14;

    private static final int LAYOUT_FRAGMENTORDERMENUAUTHTABLE = 15;

    private static final int LAYOUT_FRAGMENTORDERMENUAUTHTABLEQR = 16;

    private static final int LAYOUT_FRAGMENTORDERMENUCONFIRMQR = 17;

    private static final int LAYOUT_FRAGMENTORDERMENUDETAIL = 18;

    private static final int LAYOUT_FRAGMENTORDERMENUFOODTAB = 19;

    private static final int LAYOUT_FRAGMENTORDERMENURELEASESHARETAB = 20;

    private static final int LAYOUT_FRAGMENTORDERMENUREQUIREUSERREGISTER = 21;

    private static final int LAYOUT_FRAGMENTORDERMENUTOORDER = 22;

    private static final int LAYOUT_FRAGMENTPROGRESSDIALOG = 23;

    private static final int LAYOUT_FRAGMENTSHOPINFO = 24;

    private static final int LAYOUT_FRAGMENTUSERCONFIRM = 25;

    private static final int LAYOUT_FRAGMENTUSERINFO = 26;

    private static final int LAYOUT_FRAGMENTUSERINPUT = 27;

    /**
     * Codes 28 to 43 cover the item_ layouts.
     */
    private static final int LAYOUT_ITEMFOOD = 28;

    private static final int LAYOUT_ITEMGENRESHEADER = 29;

    private static final int LAYOUT_ITEMGENRESITEM = 30;

    private static final int LAYOUT_ITEMLOUNGELIST = 31;

    private static final int LAYOUT_ITEMLOUNGELISTGRAPH = 32;

    private static final int LAYOUT_ITEMLOUNGELISTHEADER = 33;

    private static final int LAYOUT_ITEMLOUNGELISTITEM = 34;

    private static final int LAYOUT_ITEMLOUNGELISTUNSELECTEDLOUNGE = 35;

    private static final int LAYOUT_ITEMMENU = 36;

    private static final int LAYOUT_ITEMORDERHEADER = 37;

    private static final int LAYOUT_ITEMORDERITEM = 38;

    private static final int LAYOUT_ITEMPOINTHISTORY = 39;

    private static final int LAYOUT_ITEMPREORDERITEM = 40;

    private static final int LAYOUT_ITEMRECENTMENU = 41;

    private static final int LAYOUT_ITEMREWARDLIST = 42;

    private static final int LAYOUT_ITEMSELECTLOUNGELISTITEM = 43;

    /**
     * The highest code, 44, equals the number of layouts and matches the initial capacity given to
     * both lookup tables. A capacity is only a sizing hint, so a 45th entry would still be stored
     * without changing it.
     */
    private static final int LAYOUT_LAYOUTQRCODEIMAGE = 44;

    /**
     * Maps each resource layout id of this package's R.layout to the local code above, so the
     * switch in getDataBinder can branch on small constant labels. It is public and static, so
     * every instance of this class and any other code that reads it share the same table.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

    static {
        // Runs once when the class is initialized, before any method here can read the table. A
        // layout left out of this block makes getDataBinder return null for it instead of building
        // or rejecting a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_history, LAYOUT_ACTIVITYPOINTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_take_over, LAYOUT_ACTIVITYSETTINGSTAKEOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_top, LAYOUT_ACTIVITYSETTINGSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_reward_detail, LAYOUT_ACTIVITYUSERREWARDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_reward_list, LAYOUT_ACTIVITYUSERREWARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_reward_lounge, LAYOUT_ACTIVITYUSERREWARDLOUNGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_top, LAYOUT_ACTIVITYUSERTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_card, LAYOUT_FRAGMENTCHECKCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lounge_select, LAYOUT_FRAGMENTLOUNGESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_commit, LAYOUT_FRAGMENTORDERCOMMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu, LAYOUT_FRAGMENTORDERMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu_auth_table, LAYOUT_FRAGMENTORDERMENUAUTHTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu_auth_table_qr, LAYOUT_FRAGMENTORDERMENUAUTHTABLEQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu_confirm_qr, LAYOUT_FRAGMENTORDERMENUCONFIRMQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu_detail, LAYOUT_FRAGMENTORDERMENUDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu_food_tab, LAYOUT_FRAGMENTORDERMENUFOODTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu_release_share_tab, LAYOUT_FRAGMENTORDERMENURELEASESHARETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu_require_user_register, LAYOUT_FRAGMENTORDERMENUREQUIREUSERREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu_to_order, LAYOUT_FRAGMENTORDERMENUTOORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_dialog, LAYOUT_FRAGMENTPROGRESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_info, LAYOUT_FRAGMENTSHOPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_confirm, LAYOUT_FRAGMENTUSERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_input, LAYOUT_FRAGMENTUSERINPUT);
        // List-item layouts begin here with code 28; each put pairs one resource id with exactly
        // one code.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food, LAYOUT_ITEMFOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genres_header, LAYOUT_ITEMGENRESHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genres_item, LAYOUT_ITEMGENRESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_list, LAYOUT_ITEMLOUNGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_list_graph, LAYOUT_ITEMLOUNGELISTGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_list_header, LAYOUT_ITEMLOUNGELISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_list_item, LAYOUT_ITEMLOUNGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_list_unselected_lounge, LAYOUT_ITEMLOUNGELISTUNSELECTEDLOUNGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_header, LAYOUT_ITEMORDERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_item, LAYOUT_ITEMORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_history, LAYOUT_ITEMPOINTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_order_item, LAYOUT_ITEMPREORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_menu, LAYOUT_ITEMRECENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_list, LAYOUT_ITEMREWARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_lounge_list_item, LAYOUT_ITEMSELECTLOUNGELISTITEM);
        // Last of the 44 puts, one per constant above, with each code used exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qrcode_image, LAYOUT_LAYOUTQRCODEIMAGE);
    }

    /**
     * Names the other mappers this one depends on: a single instance of the mapper from androidx's
     * baseAdapters package. A new list is built on each call, so no caller shares a list with
     * another.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A fresh dependency instance is created per call, and this class keeps no reference to
        // it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The resource layoutId is turned into a local
     * code, the view's tag is checked against the one string expected for that layout, and the
     * matching binding class is constructed with the given component and view. It returns null
     * when the layout id is not in the table. It throws when the layout is known but the tag is
     * missing or different.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for any id never put, so every unknown layoutId ends up as
        // code 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Codes start at 1, so this test skips unknown layouts. For them the view's tag is never
        // read, and a view without a tag falls through to the final return null without an
        // exception.
        if(localizedLayoutId > 0) {
            // The tag is read once and compared with String.equals against each expected string. A
            // tag that is not a String therefore fails every comparison and reaches the
            // IllegalArgumentException of its case.
            final Object tag = view.getTag();
            // Checking for null before the switch lets every case below assume a non-null tag when
            // building its error message.
            if(tag == null) {
                // A known layout whose root view has no tag throws RuntimeException, not
                // IllegalArgumentException, so a caller catching only the latter will not see this
                // case.
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns or throws. The lookup only yields the 44 codes listed and
            // each has a case, so a known layout never reaches the return null after the switch.
            switch(localizedLayoutId) {
                // The tag must match the layout name plus the _0 suffix exactly. A view inflated
                // from a different layout but passed with this layoutId carries a different tag
                // and reaches the IllegalArgumentException below.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    // The message includes the received tag, so the log shows which layout the
                    // view actually came from.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // The binding class built for a layout is not always named after it:
                // activity_point_history yields ListScreenBindingImpl. Code that casts the result
                // must use the class named in this switch.
                case  LAYOUT_ACTIVITYPOINTHISTORY: {
                    if ("layout/activity_point_history_0".equals(tag)) {
                        return new ListScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_point_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGSTAKEOVER: {
                    if ("layout/activity_settings_take_over_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings_take_over is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGSTOP: {
                    if ("layout/activity_settings_top_0".equals(tag)) {
                        return new MainScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings_top is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTERMS: {
                    if ("layout/activity_terms_0".equals(tag)) {
                        return new TermsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERREWARDDETAIL: {
                    if ("layout/activity_user_reward_detail_0".equals(tag)) {
                        return new LoungeScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_reward_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERREWARDLIST: {
                    if ("layout/activity_user_reward_list_0".equals(tag)) {
                        return new ActivityUserRewardListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_reward_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERREWARDLOUNGE: {
                    if ("layout/activity_user_reward_lounge_0".equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_reward_lounge is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERTOP: {
                    if ("layout/activity_user_top_0".equals(tag)) {
                        return new ActivityUserTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_top is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHECKCARD: {
                    if ("layout/fragment_check_card_0".equals(tag)) {
                        return new CheckCardFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_check_card is invalid. Received: " + tag);
                }
                // FragmentListBindingImpl is also returned for fragment_order_menu_food_tab
                // further down, so one binding class serves two layouts. Each layout is still told
                // apart by its own tag check.
                case  LAYOUT_FRAGMENTLIST: {
                    if ("layout/fragment_list_0".equals(tag)) {
                        return new FragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOUNGESELECT: {
                    if ("layout/fragment_lounge_select_0".equals(tag)) {
                        return new LoungeSelectFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lounge_select is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERCOMMIT: {
                    if ("layout/fragment_order_commit_0".equals(tag)) {
                        return new FragmentOrderCommitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_commit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERMENU: {
                    if ("layout/fragment_order_menu_0".equals(tag)) {
                        return new OrderMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERMENUAUTHTABLE: {
                    if ("layout/fragment_order_menu_auth_table_0".equals(tag)) {
                        return new AuthTableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_menu_auth_table is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERMENUAUTHTABLEQR: {
                    if ("layout/fragment_order_menu_auth_table_qr_0".equals(tag)) {
                        return new QrScannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_menu_auth_table_qr is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERMENUCONFIRMQR: {
                    if ("layout/fragment_order_menu_confirm_qr_0".equals(tag)) {
                        return new ConfirmQrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_menu_confirm_qr is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERMENUDETAIL: {
                    if ("layout/fragment_order_menu_detail_0".equals(tag)) {
                        return new MenuOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_menu_detail is invalid. Received: " + tag);
                }
                // Same class as the fragment_list case; only the expected tag differs.
                case  LAYOUT_FRAGMENTORDERMENUFOODTAB: {
                    if ("layout/fragment_order_menu_food_tab_0".equals(tag)) {
                        return new FragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_menu_food_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERMENURELEASESHARETAB: {
                    if ("layout/fragment_order_menu_release_share_tab_0".equals(tag)) {
                        // Some results, such as EmojiRowsLayoutBinding here, come from classes
                        // without the Impl suffix. They are constructed with the same two
                        // arguments as the rest.
                        return new EmojiRowsLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_menu_release_share_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERMENUREQUIREUSERREGISTER: {
                    if ("layout/fragment_order_menu_require_user_register_0".equals(tag)) {
                        return new OrderMenuRequireRegisterLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_menu_require_user_register is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERMENUTOORDER: {
                    if ("layout/fragment_order_menu_to_order_0".equals(tag)) {
                        return new OrderMenuToOrderLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_menu_to_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROGRESSDIALOG: {
                    if ("layout/fragment_progress_dialog_0".equals(tag)) {
                        return new ProgressDialogLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_progress_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPINFO: {
                    if ("layout/fragment_shop_info_0".equals(tag)) {
                        return new ShopInfoLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERCONFIRM: {
                    if ("layout/fragment_user_confirm_0".equals(tag)) {
                        return new UserConfirmLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERINFO: {
                    if ("layout/fragment_user_info_0".equals(tag)) {
                        return new UserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERINPUT: {
                    if ("layout/fragment_user_input_0".equals(tag)) {
                        return new UserInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_input is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFOOD: {
                    if ("layout/item_food_0".equals(tag)) {
                        return new ItemFoodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_food is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGENRESHEADER: {
                    if ("layout/item_genres_header_0".equals(tag)) {
                        return new SimpleTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_genres_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGENRESITEM: {
                    if ("layout/item_genres_item_0".equals(tag)) {
                        return new GenreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_genres_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOUNGELIST: {
                    if ("layout/item_lounge_list_0".equals(tag)) {
                        return new ItemLoungeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lounge_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOUNGELISTGRAPH: {
                    if ("layout/item_lounge_list_graph_0".equals(tag)) {
                        return new LoungeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lounge_list_graph is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOUNGELISTHEADER: {
                    if ("layout/item_lounge_list_header_0".equals(tag)) {
                        return new TitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lounge_list_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOUNGELISTITEM: {
                    if ("layout/item_lounge_list_item_0".equals(tag)) {
                        return new ItemLoungeListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lounge_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOUNGELISTUNSELECTEDLOUNGE: {
                    if ("layout/item_lounge_list_unselected_lounge_0".equals(tag)) {
                        return new ButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_lounge_list_unselected_lounge is invalid. Received: " + tag);
                }
                // Worked case: layoutId R.layout.item_menu looks up code 36, which selects this
                // case. With a root tag of "layout/item_menu_0" a new ItemMenuBindingImpl is
                // returned. With a tag of "layout/item_food_0" it throws IllegalArgumentException
                // naming item_menu and showing the received tag.
                case  LAYOUT_ITEMMENU: {
                    if ("layout/item_menu_0".equals(tag)) {
                        return new ItemMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERHEADER: {
                    if ("layout/item_order_header_0".equals(tag)) {
                        return new TextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERITEM: {
                    if ("layout/item_order_item_0".equals(tag)) {
                        return new ItemOrderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOINTHISTORY: {
                    if ("layout/item_point_history_0".equals(tag)) {
                        return new ItemPointHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_point_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREORDERITEM: {
                    if ("layout/item_pre_order_item_0".equals(tag)) {
                        return new OrderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pre_order_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECENTMENU: {
                    if ("layout/item_recent_menu_0".equals(tag)) {
                        return new ReorderMenuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recent_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREWARDLIST: {
                    if ("layout/item_reward_list_0".equals(tag)) {
                        return new ItemRewardListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_reward_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTLOUNGELISTITEM: {
                    if ("layout/item_select_lounge_list_item_0".equals(tag)) {
                        return new LoungeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_lounge_list_item is invalid. Received: " + tag);
                }
                // Code 44, the last case. Every case has this same shape: compare the tag,
                // construct, or throw.
                case  LAYOUT_LAYOUTQRCODEIMAGE: {
                    if ("layout/layout_qrcode_image_0".equals(tag)) {
                        return new ImageButtonLinearBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_qrcode_image is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the lookup table.
        return null;
    }

    /**
     * Variant for a layout whose root holds several views. It returns null for a null or empty
     * array and for an unknown layout. It throws RuntimeException when the layout is known but the
     * first view has no tag. No layout has a case here, so every other input also returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Tested before views[0] is read below, which would otherwise throw for a null or empty
        // array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method: 0 means the layout id is unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding is built from several views by this mapper, whatever the layout.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/item_menu_0"
     * back into R.layout.item_menu. It returns 0 for a null tag or any string not in the table,
     * the same 0 that means an unknown layout in the code lookup.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tested first so a null tag never reaches the map and does not trigger loading of
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // Touching sKeys here first initializes InnerLayoutIdLookup, so its map is built on the
        // first non-null call and not when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get yields null for a missing key. Unboxing that null straight into the int
        // result would throw NullPointerException, hence the explicit 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding variable for its numeric id, read from InnerBrLookup. Ids 0 to
     * 18 have names; any other id gives null, since SparseArray.get returns null for a missing
     * key. For example, 7 gives "menu" and 19 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // First access here initializes InnerBrLookup, so its table is filled only when a name is
        // first asked for.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the id-to-name table of binding variables in its own class, so the table is built only
     * when convertBrIdToString first needs it.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 19 matches the ids 0 to 18 put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(19);

        static {
            // Id 0 is named "_all", and ids 1 to 18 each name one variable. Reusing an id in a
            // later put would replace the earlier name.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "fragment");
            sKeys.put(3, "genrePresenter");
            sKeys.put(4, "genre");
            sKeys.put(5, "title");
            sKeys.put(6, "lounge");
            sKeys.put(7, "menu");
            sKeys.put(8, "message");
            sKeys.put(9, "order");
            sKeys.put(10, "position");
            sKeys.put(11, "progress");
            sKeys.put(12, "reorder");
            sKeys.put(13, "user");
            sKeys.put(14, "group");
            sKeys.put(15, "handler");
            sKeys.put(16, "listFragment");
            sKeys.put(17, "listPresenter");
            // Id 18 is the highest, and the table has no gaps from 0 to here.
            sKeys.put(18, "loungePresenter");
        }
    }

    /**
     * Holds the tag-to-layout-id map used by getLayoutId. Each key is the same string
     * getDataBinder compares against for that layout, so both must change together when a layout
     * is renamed or added.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by String because tags are text; 44 entries, one for each layout code above.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

        static {
            // Keys end in _0, the same suffix the tag checks in getDataBinder require. A key that
            // differs by even one character makes getLayoutId return 0 for that layout.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_point_history_0", R.layout.activity_point_history);
            sKeys.put("layout/activity_settings_take_over_0", R.layout.activity_settings_take_over);
            sKeys.put("layout/activity_settings_top_0", R.layout.activity_settings_top);
            sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
            sKeys.put("layout/activity_user_reward_detail_0", R.layout.activity_user_reward_detail);
            sKeys.put("layout/activity_user_reward_list_0", R.layout.activity_user_reward_list);
            sKeys.put("layout/activity_user_reward_lounge_0", R.layout.activity_user_reward_lounge);
            sKeys.put("layout/activity_user_top_0", R.layout.activity_user_top);
            sKeys.put("layout/fragment_check_card_0", R.layout.fragment_check_card);
            sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
            sKeys.put("layout/fragment_lounge_select_0", R.layout.fragment_lounge_select);
            sKeys.put("layout/fragment_order_commit_0", R.layout.fragment_order_commit);
            sKeys.put("layout/fragment_order_menu_0", R.layout.fragment_order_menu);
            sKeys.put("layout/fragment_order_menu_auth_table_0", R.layout.fragment_order_menu_auth_table);
            sKeys.put("layout/fragment_order_menu_auth_table_qr_0", R.layout.fragment_order_menu_auth_table_qr);
            sKeys.put("layout/fragment_order_menu_confirm_qr_0", R.layout.fragment_order_menu_confirm_qr);
            sKeys.put("layout/fragment_order_menu_detail_0", R.layout.fragment_order_menu_detail);
            sKeys.put("layout/fragment_order_menu_food_tab_0", R.layout.fragment_order_menu_food_tab);
            sKeys.put("layout/fragment_order_menu_release_share_tab_0", R.layout.fragment_order_menu_release_share_tab);
            sKeys.put("layout/fragment_order_menu_require_user_register_0", R.layout.fragment_order_menu_require_user_register);
            sKeys.put("layout/fragment_order_menu_to_order_0", R.layout.fragment_order_menu_to_order);
            sKeys.put("layout/fragment_progress_dialog_0", R.layout.fragment_progress_dialog);
            sKeys.put("layout/fragment_shop_info_0", R.layout.fragment_shop_info);
            sKeys.put("layout/fragment_user_confirm_0", R.layout.fragment_user_confirm);
            sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
            sKeys.put("layout/fragment_user_input_0", R.layout.fragment_user_input);
            sKeys.put("layout/item_food_0", R.layout.item_food);
            sKeys.put("layout/item_genres_header_0", R.layout.item_genres_header);
            sKeys.put("layout/item_genres_item_0", R.layout.item_genres_item);
            sKeys.put("layout/item_lounge_list_0", R.layout.item_lounge_list);
            sKeys.put("layout/item_lounge_list_graph_0", R.layout.item_lounge_list_graph);
            sKeys.put("layout/item_lounge_list_header_0", R.layout.item_lounge_list_header);
            sKeys.put("layout/item_lounge_list_item_0", R.layout.item_lounge_list_item);
            sKeys.put("layout/item_lounge_list_unselected_lounge_0", R.layout.item_lounge_list_unselected_lounge);
            sKeys.put("layout/item_menu_0", R.layout.item_menu);
            sKeys.put("layout/item_order_header_0", R.layout.item_order_header);
            sKeys.put("layout/item_order_item_0", R.layout.item_order_item);
            sKeys.put("layout/item_point_history_0", R.layout.item_point_history);
            sKeys.put("layout/item_pre_order_item_0", R.layout.item_pre_order_item);
            sKeys.put("layout/item_recent_menu_0", R.layout.item_recent_menu);
            sKeys.put("layout/item_reward_list_0", R.layout.item_reward_list);
            sKeys.put("layout/item_select_lounge_list_item_0", R.layout.item_select_lounge_list_item);
            // The 44th and final entry, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/layout_qrcode_image_0", R.layout.layout_qrcode_image);
        }
    }
}
