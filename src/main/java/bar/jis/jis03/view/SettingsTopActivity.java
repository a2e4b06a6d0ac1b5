/*
 * Shows the settings screen: a version line, five tappable text rows, a header view and a bottom
 * navigation bar. onCreate binds the layout to a GenreViewModel, installs the toolbar as action
 * bar, then styles the navigation bar, which must come after the binding exists. Three rows open
 * URLs from string resources in a browser, one opens the terms screen and one the account
 * take-over screen. Tab taps are logged and handed to navigationMenuClicked from the base class,
 * which also holds the menu mode set here.
 */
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
 * Parameterises BaseActivity with its own listener type, which adds nothing to ActivityFunction.
 */
public final class SettingsTopActivity extends BaseActivity<SettingsTopActivity.OnActivityInteractionListener> {

    public interface OnActivityInteractionListener extends ActivityFunction {}

    public static final Companion Companion = new Companion();

    /**
     * Static shortcut that delegates to Companion, so callers can build the launch intent without
     * an instance.
     */
    public static Intent createIntent(Context context) { return Companion.createIntent(context); }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context) {
            return new Intent(context, SettingsTopActivity.class);
        }
    }

    private GenreViewModel viewModel;
    private MainScreenBinding binding;
    /**
     * Tag for the log lines written on tab taps; it holds the same text that activityIdentity
     * returns.
     */
    private final String TAG = SettingsTopActivity.class.getSimpleName();

    private final void openTerms() {
        startActivity(TermsActivity.Companion.createIntent(this));
    }

    private final void accountTakeOver() {
        startActivity(SettingsTakeOverActivity.Companion.createIntent(this));
    }

    private final void setupNavigationMenu() {
        // The listener forwards to the static onTabSelected with this activity, so each tap is
        // logged before navigation runs.
        this.binding.bottomNav.setOnTabSelectedListener((position, wasSelected) -> onTabSelected(this, position, wasSelected));
        getNavAdapter().setupWithBottomNavigation(this.binding.bottomNav);
        this.binding.bottomNav.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        this.binding.bottomNav.setAccentColor(ContextCompat.getColor(this, R.color.primary));
        this.binding.bottomNav.setInactiveColor(ContextCompat.getColor(this, R.color.ic_menu_deactive));
        AHBottomNavigation navigation = this.binding.bottomNav;
        BottomNavStyler.applyColor(navigation, ContextCompat.getColor(this, R.color.colorBookBadge));
        this.binding.bottomNav.setTitleTextSizeInSp(10.0F, 10.0F);
        this.binding.bottomNav.setNotificationBackgroundColorResource(R.color.primary_dark);
        this.binding.bottomNav.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorBookBadge));
        // Highlights the tab for the current menu mode, so onCreate must set the mode to
        // MENU_SETTINGS before calling this method.
        this.binding.bottomNav.setCurrentItem(getMenuMode());
    }

    /**
     * Returning true lets the bar mark the tapped tab as selected; routing itself is left to
     * navigationMenuClicked in the base class.
     */
    private static final boolean onTabSelected(SettingsTopActivity activity, int position, boolean wasSelected) {
        String format = String.format("Navigation Menu Clicked: " + position);
        UtilKt.printlog(format, activity.TAG);
        activity.navigationMenuClicked(position);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, since setupNavigationMenu below reads it to pick the highlighted tab.
        setMenuMode(MENU_SETTINGS);
        this.viewModel = ViewModelProviders.of(this).get(GenreViewModel.class);
        // The binding must exist before setupNavigationMenu and the click wiring below, which all
        // dereference it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_top);
        this.binding.setGenrePresenter(this.viewModel);
        setTitle(R.string.title_settings);
        setSupportActionBar(this.binding.toolbar);
        // Runs after setSupportActionBar so the override finds an action bar; called earlier it
        // would find null and do nothing.
        setDisplayHomeAsUpEnabled(false);
        setupNavigationMenu();
        this.binding.statusText.setText(getString(R.string.version_format, "1.3.0.0"));
        this.binding.captionText.setOnClickListener(view -> onFirstLinkClick(this, view));
        this.binding.titleText.setOnClickListener(view -> onTermsClick(this, view));
        this.binding.actionText.setOnClickListener(view -> onTakeOverClick(this, view));
        this.binding.infoText.setOnClickListener(view -> onSecondLinkClick(this, view));
        this.binding.subtitleText.setOnClickListener(view -> onThirdLinkClick(this, view));
        // Appends a view created by ViewProvider to the header layout.
        this.binding.headerLayout.addView(ViewProvider.INSTANCE.createView(this));
    }

    private static final void onFirstLinkClick(SettingsTopActivity activity, View view) {
        UiUtilsKt.openBrowser(activity, R.string.first_link_url);
    }

    private static final void onTermsClick(SettingsTopActivity activity, View view) {
        activity.openTerms();
    }

    private static final void onTakeOverClick(SettingsTopActivity activity, View view) {
        activity.accountTakeOver();
    }

    private static final void onSecondLinkClick(SettingsTopActivity activity, View view) {
        UiUtilsKt.openBrowser(activity, R.string.second_link_url);
    }

    private static final void onThirdLinkClick(SettingsTopActivity activity, View view) {
        UiUtilsKt.openBrowser(activity, R.string.third_link_url);
    }

    @Override
    public String activityIdentity() {
        String simpleName = SettingsTopActivity.class.getSimpleName();
        return simpleName;
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean enable) {
        // getSupportActionBar is null until setSupportActionBar runs, so in that case the call is
        // skipped rather than failing.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(enable);
        }
    }
}
