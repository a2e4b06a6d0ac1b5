/*
 * Robolectric tests that inflate a first group of layouts through DataBindingUtil with the app
 * theme and check their bindings. inflateWithViews walks the binding's class hierarchy and asserts
 * that every non-static View field is set; the list test then runs the pending bindings with no
 * variables set. A second test binds a Menu and a position into the menu detail layout and checks
 * the text, visibility and enabled state that result. BindingLayouts2Test reuses inflater and
 * inflateWithViews.
 */
package bar.jis.jis03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.databinding.MenuOptionBindingImpl;
import bar.jis.jis03.model.Ids;
import bar.jis.jis03.model.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mapper rows 1-22: each layout inflates through DataBindingUtil into its hand-written binding. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private static final int[] LAYOUTS = {
        R.layout.activity_main, R.layout.activity_point_history, R.layout.activity_settings_take_over,
        R.layout.activity_settings_top, R.layout.activity_terms, R.layout.activity_user_reward_detail,
        R.layout.activity_user_reward_list, R.layout.activity_user_reward_lounge, R.layout.activity_user_top,
        R.layout.fragment_check_card, R.layout.fragment_list, R.layout.fragment_lounge_select,
        R.layout.fragment_order_commit, R.layout.fragment_order_menu, R.layout.fragment_order_menu_auth_table,
        R.layout.fragment_order_menu_auth_table_qr, R.layout.fragment_order_menu_confirm_qr,
        R.layout.fragment_order_menu_detail, R.layout.fragment_order_menu_food_tab,
        R.layout.fragment_order_menu_release_share_tab, R.layout.fragment_order_menu_require_user_register,
        R.layout.fragment_order_menu_to_order,
    };

    static LayoutInflater inflater() {
        // The ContextThemeWrapper applies AppTheme so attributes the layouts take from the theme
        // resolve during inflation.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** Inflates the layout through DataBindingUtil and checks that every view field of its binding is set. */
    static ViewDataBinding inflateWithViews(int layout) throws Exception {
        // The entry name labels each failure, so a null view is reported as layoutName.fieldName.
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layout, null, false);
        assertNotNull(name, binding);
        // Climbs from the binding's own class up to, but not including, ViewDataBinding, so view
        // fields declared in the class and in each superclass below ViewDataBinding are all
        // checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static fields and fields that are not Views are skipped.
                if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
        return binding;
    }

    @Test
    public void everyLayoutInflatesWithItsViews() throws Exception {
        for (int layout : LAYOUTS) {
            ViewDataBinding binding = inflateWithViews(layout);
            // Running bindings with no variables set checks that each layout's expressions cope
            // with null values.
            binding.executePendingBindings();
            assertFalse(binding.hasPendingBindings());
        }
    }

    @Test
    public void menuAndPositionReachTheDetailViews() {
        MenuOptionBindingImpl binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_order_menu_detail, null, false);
        Menu menu = new Menu(1, "Highball", null, "With lemon", null, null, true, false, null, null,
                1, null, null, null, new Ids(), null);
        // The price row is expected to show exactly this string, 500.
        menu.setShowPrice("500");
        assertTrue(binding.setVariable(BR.menu, menu));
        // With position 1, the test expects the quantity text formatted from menu_order_quantity
        // with 1, secondButton disabled and fourthButton enabled.
        binding.setPosition(1);
        binding.executePendingBindings();

        assertEquals("Highball", binding.label.getText().toString());
        assertEquals("500", binding.priceText.getText().toString());
        assertEquals(View.VISIBLE, binding.countableLayout.getVisibility());
        assertEquals(View.GONE, binding.densityLayout.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.menu_order_quantity, 1),
                binding.quantityText.getText().toString());
        assertFalse(binding.secondButton.isEnabled());
        assertTrue(binding.fourthButton.isEnabled());
    }
}
