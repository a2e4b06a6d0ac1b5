/*
 * Base for screens with the bottom navigation bar. onCreate builds the navigation adapter from the
 * main menu and subscribes to MenuModeResponse events on the RxBus, closing the screen when an
 * event's mode differs from this screen's menuMode. navigationMenuClicked records the tapped tab
 * in TabSelectionStore, clears the task and opens the main or settings screen. Subclasses must
 * call setMenuMode and setProgressBar before relying on them, and onDestroy disposes whichever
 * subscription is stored last.
 */
package bar.jis.jis03.view;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import bar.jis.jis03.R;
import bar.jis.jis03.model.RxBus.RxBus;
import bar.jis.jis03.model.RxBus.RxEvent;
import bar.jis.jis03.model.util.UtilKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;

import store.TabSelectionStore;

public abstract class BaseActivity<T> extends AppCompatActivity implements ActivityFunction {
    private final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Holds one of the MENU_* values; it stays 0 (MENU_SHOP) until a subclass sets it.
     */
    private int menuMode;
    public final static int MENU_SHOP = 0,
            MENU_USER = 1,
            MENU_ORDER= 2,
            MENU_SETTINGS = 3;
    /**
     * onDestroy disposes only the subscription stored here last, so a subclass calling
     * setDisposable replaces the menu-mode subscription set in onCreate.
     */
    public Disposable disposable;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public ProgressBar progressBar;
    public AHBottomNavigationAdapter navAdapter;
    private T listener;
    private Integer requestCode;
    private String activityIdentity;

    /**
     * Kotlin's throwUninitializedPropertyAccessException always throws, so an unset field raises
     * an exception and the trailing return null is never reached.
     */
    public final Disposable getDisposable() {
        if (this.disposable != null) {
            return this.disposable;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposable");
        }
        return null;
    }

    /**
     * Rejects null through Kotlin's parameter check, so the getter's unset state can only come
     * from never calling this.
     */
    public final void setDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "<set-?>");
        this.disposable = disposable;
    }

    /**
     * Throws like getDisposable when no progress bar has been stored yet.
     */
    public final ProgressBar getProgressBar() {
        if (this.progressBar != null) {
            return this.progressBar;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }
        return null;
    }

    public final void setProgressBar(ProgressBar progressBar) {
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.progressBar = progressBar;
    }

    /**
     * Set in onCreate, so this throws only if it is called before super.onCreate.
     */
    public final AHBottomNavigationAdapter getNavAdapter() {
        if (this.navAdapter != null) {
            return this.navAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navAdapter");
        }
        return null;
    }

    public final void setNavAdapter(AHBottomNavigationAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.navAdapter = adapter;
    }

    public final int getMenuMode() {
        return this.menuMode;
    }

    public final void setMenuMode(int mode) {
        this.menuMode = mode;
    }

    public final T getListener() {
        return this.listener;
    }

    public final void setListener(T listener) {
        this.listener = listener;
    }

    public final Integer getRequestCode() {
        return this.requestCode;
    }

    public final void setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
    }

    public abstract String activityIdentity();

    /**
     * Needs a stored progress bar, or the getter throws; INVISIBLE hides the bar but keeps its
     * layout space.
     */
    public final void progressBarActive(boolean state) {
        if (state) {
            this.getProgressBar().setVisibility(View.VISIBLE);
        } else {
            this.getProgressBar().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The selection is stored even when the tab is already current. On a different tab, shop, user
     * and order all open MainActivity, while settings opens SettingsTopActivity; finishAffinity
     * clears the activities below in the task, and the zero transitions suppress animation.
     * Example: on a screen with menuMode 1, tapping 1 only stores it, tapping 3 starts settings,
     * and tapping 4 just closes this screen.
     */
    public final void navigationMenuClicked(int menuItem) {
        TabSelectionStore.INSTANCE.selectMenu(menuItem);
        if (this.menuMode != menuItem) {
            if (menuItem == MENU_SHOP || menuItem == MENU_USER || menuItem == MENU_ORDER) {
                this.finishAffinity();
                this.overridePendingTransition(0, 0);
                this.startActivity(MainActivity.Companion.createIntent(this));
            }
            if (menuItem == MENU_SETTINGS) {
                this.finishAffinity();
                this.overridePendingTransition(0, 0);
                this.startActivity(SettingsTopActivity.Companion.createIntent(this));
            }

            this.closeActivity();
        }

    }

    public final void closeActivity() {
        this.finish();
        this.overridePendingTransition(0, 0);
    }

    /**
     * Replaces the default back handling with an unanimated finish.
     */
    public void onBackPressed() {
        this.closeActivity();
    }

    /**
     * Every open BaseActivity listens here, so a MenuModeResponse closes all of them whose mode
     * differs from the event's.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setNavAdapter(new AHBottomNavigationAdapter(this, R.menu.main_navigation));
        Observable menuModeEvents = RxBus.INSTANCE.listen(RxEvent.MenuModeResponse.class);
        Consumer menuModeConsumer = new Consumer<RxEvent.MenuModeResponse>() {

            public void accept(RxEvent.MenuModeResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String message = "Navigation selected " + it.getMenuMode() + " view menu type: " + BaseActivity.this.getMenuMode();
                String tag = BaseActivity.this.TAG;
                Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                UtilKt.printlog(message, tag);
                if (BaseActivity.this.getMenuMode() != it.getMenuMode()) {
                    BaseActivity.this.closeActivity();
                }
            }

        };
        Disposable subscription = menuModeEvents.subscribe(menuModeConsumer);
        Intrinsics.checkNotNullExpressionValue(subscription, "override fun onCreate(sa…        }\n        }\n    }");
        this.setDisposable(subscription);
    }

    /**
     * The toolbar's up arrow closes the screen the same way back does.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            this.closeActivity();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public void onDestroy() {
        super.onDestroy();
        // Checking the field directly avoids the getter's exception when no subscription was
        // stored.
        if (this.disposable != null) {
            if (!this.getDisposable().isDisposed()) {
                this.getDisposable().dispose();
            }
        }

        String message = "Activity using menu " + this.menuMode + " is destroyed!";
        String tag = this.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        UtilKt.printlog(message, tag);
    }

    public void onResume() {
        super.onResume();
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Does nothing when the activity has no support action bar.
     */
    public void setDisplayHomeAsUpEnabled(final boolean value) {
        ActionBar localAB = this.getSupportActionBar();
        if (localAB != null) {
            localAB.setDisplayHomeAsUpEnabled(value);
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
