package bar.jis.jis03.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import androidx.appcompat.app.ActionBar;
import styling.BottomNavStyler;
import androidx.core.content.ContextCompat;
import app.databinding.MainScreenBinding;
import app.viewmodel.GenreViewModel;
import widget.ViewProvider;

import bar.jis.jis03.R;
import bar.jis.jis03.model.util.UtilKt;
import bar.jis.jis03.view.util.UiUtilsKt;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * Settings tab of the bottom navigation. It shows the version text, buttons for the terms and
 * account take-over screens, and three external links.
 */
public final class SettingsTopActivity extends BaseActivity<SettingsTopActivity.OnActivityInteractionListener> {

    public interface OnActivityInteractionListener extends ActivityFunction {}

    public static final Companion Companion = new Companion();

    public static Intent createIntent(Context context) { return Companion.createIntent(context); }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context) {
            return new Intent(context, SettingsTopActivity.class);
        }
    }

    private GenreViewModel viewModel;
    private MainScreenBinding binding;
    private final String TAG = SettingsTopActivity.class.getSimpleName();

    private final void openTerms() {
        startActivity(TermsActivity.Companion.createIntent(this));
    }

    private final void accountTakeOver() {
        startActivity(SettingsTakeOverActivity.Companion.createIntent(this));
    }

    private final void setupNavigationMenu() {
        // Returning true accepts every selection, including a re-tap of the current tab. Each one
        // is logged and handed to navigationMenuClicked().
        this.binding.bottomNav.setOnTabSelectedListener((position, wasSelected) -> setupNavigationMenu$lambda$5(this, position, wasSelected));
        getNavAdapter().setupWithBottomNavigation(this.binding.bottomNav);
        this.binding.bottomNav.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        this.binding.bottomNav.setAccentColor(ContextCompat.getColor(this, R.color.primary));
        this.binding.bottomNav.setInactiveColor(ContextCompat.getColor(this, R.color.ic_menu_deactive));
        AHBottomNavigation navigation = this.binding.bottomNav;
        BottomNavStyler.applyColor(navigation, ContextCompat.getColor(this, R.color.colorBookBadge));
        this.binding.bottomNav.setTitleTextSizeInSp(10.0F, 10.0F);
        this.binding.bottomNav.setNotificationBackgroundColorResource(R.color.primary_dark);
        this.binding.bottomNav.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorBookBadge));
        // This runs after the adapter has populated the tabs, so the index from getMenuMode()
        // refers to an existing item.
        this.binding.bottomNav.setCurrentItem(getMenuMode());
    }

    private static final boolean setupNavigationMenu$lambda$5(SettingsTopActivity this$0, int position, boolean wasSelected) {
        String format = String.format("Navigation Menu Clicked: " + position);
        UtilKt.printlog(format, this$0.TAG);
        this$0.navigationMenuClicked(position);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setupNavigationMenu(), which selects the tab from getMenuMode();
        // the value set here is the one read back there.
        setMenuMode(MENU_SETTINGS);
        this.viewModel = ViewModelProviders.of(this).get(GenreViewModel.class);
        // The binding must exist before anything below reads this.binding.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_top);
        this.binding.setGenrePresenter(this.viewModel);
        setTitle(R.string.title_settings);
        // The toolbar must be installed before setDisplayHomeAsUpEnabled(), which does nothing
        // while there is no support action bar.
        setSupportActionBar(this.binding.toolbar);
        setDisplayHomeAsUpEnabled(false);
        setupNavigationMenu();
        this.binding.statusText.setText(getString(R.string.version_format, "1.3.0.0"));
        this.binding.captionText.setOnClickListener(view -> onCreate$lambda$0(this, view));
        this.binding.titleText.setOnClickListener(view -> onCreate$lambda$1(this, view));
        this.binding.actionText.setOnClickListener(view -> onCreate$lambda$2(this, view));
        this.binding.infoText.setOnClickListener(view -> onCreate$lambda$3(this, view));
        this.binding.subtitleText.setOnClickListener(view -> onCreate$lambda$4(this, view));
        this.binding.headerLayout.addView(ViewProvider.INSTANCE.createView(this));
    }

    private static final void onCreate$lambda$0(SettingsTopActivity this$0, View it) {
        UiUtilsKt.openBrowser(this$0, R.string.first_link_url);
    }

    private static final void onCreate$lambda$1(SettingsTopActivity this$0, View it) {
        this$0.openTerms();
    }

    private static final void onCreate$lambda$2(SettingsTopActivity this$0, View it) {
        this$0.accountTakeOver();
    }

    private static final void onCreate$lambda$3(SettingsTopActivity this$0, View it) {
        UiUtilsKt.openBrowser(this$0, R.string.second_link_url);
    }

    private static final void onCreate$lambda$4(SettingsTopActivity this$0, View it) {
        UiUtilsKt.openBrowser(this$0, R.string.third_link_url);
    }

    @Override
    public String activityIdentity() {
        // This returns the same value as TAG.
        String simpleName = SettingsTopActivity.class.getSimpleName();
        return simpleName;
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean enable) {
        ActionBar supportActionBar = getSupportActionBar();
        // With no support action bar installed, the call is silently skipped.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(enable);
        }
    }
}
