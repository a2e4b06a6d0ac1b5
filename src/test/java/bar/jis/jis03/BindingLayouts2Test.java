/*
 * Robolectric tests that inflate a second group of layouts through DataBindingUtil and check their
 * bindings. One test runs BindingLayoutsTest's themed inflater and view-field check over every
 * listed layout. The others bind the user screens with no user set, put a Menu into the food row,
 * set progress values on the dialog layout, and look up shop info views by id.
 */
package bar.jis.jis03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import app.databinding.ItemFoodBinding;
import app.databinding.ProgressDialogLayoutBinding;
import app.databinding.ShopInfoBinding;
import bar.jis.jis03.model.GenderType;
import bar.jis.jis03.model.Ids;
import bar.jis.jis03.model.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mapper rows 23-44: each layout inflates through DataBindingUtil into its hand-written binding. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayouts2Test {
    /**
     * Each entry is inflated once by everyLayoutInflatesWithItsViews, so adding a layout here adds
     * it to that check.
     */
    private static final int[] LAYOUTS = {
        R.layout.fragment_progress_dialog, R.layout.fragment_shop_info, R.layout.fragment_user_confirm,
        R.layout.fragment_user_info, R.layout.fragment_user_input, R.layout.item_food, R.layout.item_genres_header,
        R.layout.item_genres_item, R.layout.item_lounge_list, R.layout.item_lounge_list_graph,
        R.layout.item_lounge_list_header, R.layout.item_lounge_list_item, R.layout.item_lounge_list_unselected_lounge,
        R.layout.item_menu, R.layout.item_order_header, R.layout.item_order_item, R.layout.item_point_history,
        R.layout.item_pre_order_item, R.layout.item_recent_menu, R.layout.item_reward_list,
        R.layout.item_select_lounge_list_item, R.layout.layout_qrcode_image,
    };

    private static LayoutInflater inflater() {
        // Shares the themed inflater so both test classes inflate with the same app theme.
        return BindingLayoutsTest.inflater();
    }

    @Test
    public void everyLayoutInflatesWithItsViews() throws Exception {
        for (int layout : LAYOUTS) {
            // Unlike BindingLayoutsTest, pending bindings are not run here; this only checks that
            // each view field is set after inflation.
            BindingLayoutsTest.inflateWithViews(layout);
        }
    }

    /** Issue 25: bound before a user is set, the user screens leave the gender empty instead of failing on string id 0. */
    @Test
    public void userScreensBindBeforeAUserIsSet() {
        for (int layout : new int[]{R.layout.fragment_user_info, R.layout.fragment_user_confirm}) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layout, null, false);
            // No user has been set, so every binding expression runs against a null user.
            // Finishing without an exception and with nothing pending is the check.
            binding.executePendingBindings();
            assertFalse(binding.hasPendingBindings());
        }
    }

    @Test
    public void menuNameAndPriceReachTheFoodRow() {
        ItemFoodBinding binding = ItemFoodBinding.inflate(inflater(), null, false);
        // The test does not depend on which value FEMALE selects, because it compares the price
        // row with menu.getShowPrice().
        Menu menu = new Menu(1, "Highball", null, null, null, null, null, null, null, null,
                1, 600, 500, null, new Ids(), null);
        menu.setGenderType(RuntimeEnvironment.getApplication(), GenderType.FEMALE);
        // setVariable returns true only when the layout declares a variable with that id, so this
        // also checks the variable's name.
        assertTrue(binding.setVariable(BR.menu, menu));
        binding.executePendingBindings();

        assertEquals("Highball", binding.nameText.getText().toString());
        assertEquals(menu.getShowPrice(), binding.priceText.getText().toString());
        assertEquals("Highball", binding.thumbnail.getContentDescription());
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void progressSetsTheSpinnerVisibilityAndMessageTheText() {
        ProgressDialogLayoutBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_progress_dialog, null, false);
        binding.setProgress(View.GONE);
        binding.setMessage("Sending");
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals("Sending", binding.messageText.getText().toString());

        // Setting the same variable through setVariable has to reach the view just as the typed
        // setter did.
        assertTrue(binding.setVariable(BR.progress, View.VISIBLE));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
    }

    @Test
    public void pinnedIdsFindTheChildFragmentContainer() {
        ShopInfoBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_shop_info, null, false);
        // ShopInfoLayoutBinding maps R.id.recyclerView and R.id.contentFrame, pinned to 2131296451 and 2131296339.
        assertEquals(R.id.contentFrame, binding.containerLayout.getId());
        assertEquals(2131296339, R.id.contentFrame);
        // The recyclerView field has to be the same view object the root finds by that fixed id.
        assertEquals(binding.recyclerView, binding.getRoot().findViewById(2131296451));
    }
}
