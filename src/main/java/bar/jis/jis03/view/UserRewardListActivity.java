/*
 * Shows the rewards of the lounge chosen earlier as a list, and tapping a reward opens its detail
 * screen. onCreate builds the layout, toolbar, bottom navigation and progress bar. It then
 * observes a ServerViewModel that is created lazily and asks it to load the server. When a new
 * server with a config arrives, load fetches every reward for that config and the stored lounge id
 * and shows only the provided ones. Each load first disposes the previous subscription, and both
 * success and failure hide the progress bar. Available points are shown on start and after each
 * successful load.
 */
package bar.jis.jis03.view;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import store.TabSelectionStore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.ActionBar;
import app.databinding.ActivityUserRewardListBinding;
import app.viewmodel.AppViewModel;
import app.viewmodel.ServerViewModel;

import bar.jis.jis03.R;
import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.Reward;
import bar.jis.jis03.model.Server;
import bar.jis.jis03.model.util.RCSeparatorKt;
import bar.jis.jis03.model.util.UtilKt;
import bar.jis.jis03.view.adapter.RewardListAdapter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import styling.BottomNavStyler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.core.content.ContextCompat;

public final class UserRewardListActivity extends BaseActivity<UserRewardListActivity.OnActivityInteractionListener> {

    public static final Companion Companion = new Companion();
    private ActivityUserRewardListBinding binding;
    final String tag = UserRewardListActivity.class.getSimpleName();

    /**
     * The last server whose rewards were requested; it is compared against each emission so that
     * an equal server does not reload the list.
     */
    private Server latestServer;
    /**
     * Lounge id read from TabSelectionStore in onCreate and passed to Reward.getAll on every load.
     */
    private int loungeId;

    private AppViewModel viewModel;

    /**
     * Gets the ServerViewModel scoped to this activity; the lazy delegate below runs it once, on
     * the first getServerViewModel call in onCreate.
     */
    private final class ServerViewModelProvider extends Lambda implements Function0 {
        public final ServerViewModel invoke() {
            return ViewModelProviders.of(UserRewardListActivity.this).get(ServerViewModel.class);
        }

        public ServerViewModelProvider() {
            super(0);
        }
    }

    // Forwards errors from loading rewards to showError
    private final class ServerErrorHandler extends Lambda implements Function1 {
        final UserRewardListActivity activity;

        @Override
        public Object invoke(final Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }

        public final void invoke(final Throwable it) {
            activity.showError(it);
        }

        public ServerErrorHandler(final UserRewardListActivity activity) {
            super(1);
            this.activity = activity;
        }
    }

    private final Lazy serverViewModelDelegate = LazyKt.lazy(new ServerViewModelProvider());
    private final ServerViewModel getServerViewModel() {
        return (ServerViewModel) serverViewModelDelegate.getValue();
    }

    // Reloads the rewards only when a different server is reported
    private final Observer<Server> serverObserver = (value) -> {
        // latestServer starts null, so a null emission is skipped and the first non-null server
        // triggers a load; repeated emissions of an equal server are ignored.
        if (!Objects.equals(value, latestServer)) {
            ServerConfig serverConfig = value.getServerConfig();
            if (serverConfig != null) {
                load(serverConfig, new ServerErrorHandler(this));
                // Recorded only once a load has started, so a server whose config is null is not
                // remembered and does not block a later emission.
                latestServer = value;
            }
        }
    };

    private void setupNavigationMenu() {
        ActivityUserRewardListBinding binding = this.binding;

        final UserRewardListActivity activity = this;
        binding.bottomNav.setOnTabSelectedListener((index, selected) -> {
            // The text is concatenated before formatting and the argument array is empty, so for
            // index 2 the logged message is "Navigation Menu Clicked: 2".
            String message = String.format("Navigation Menu Clicked: " + index, Arrays.copyOf(new Object[0], 0));
            String tag = activity.tag;
            UtilKt.printlog(message, tag);
            activity.navigationMenuClicked(index);
            return true;
        });
        // Tabs come from the nav adapter before the styling calls below are applied to them.
        this.getNavAdapter().setupWithBottomNavigation(binding.bottomNav);

        binding.bottomNav.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        binding.bottomNav.setAccentColor(ContextCompat.getColor(this, R.color.primary));

        binding.bottomNav.setInactiveColor(ContextCompat.getColor(this, R.color.ic_menu_deactive));

        AHBottomNavigation navigation = binding.bottomNav;
        BottomNavStyler.applyColor(navigation, ContextCompat.getColor(this, R.color.colorBookBadge));

        binding.bottomNav.setTitleTextSizeInSp(10.0F, 10.0F);

        binding.bottomNav.setNotificationBackgroundColorResource(R.color.primary_dark);

        binding.bottomNav.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorBookBadge));
        // Selects the tab for the menu mode, which onCreate sets to MENU_USER before calling this
        // method.
        binding.bottomNav.setCurrentItem(getMenuMode());
    }

    /**
     * Errors are only written to the log under this activity's tag; nothing is shown to the user,
     * and the list stays as it was.
     */
    final void showError(final Throwable e) {

        String message = e.getMessage();
        String tag = this.tag;

        UtilKt.printlog(message, tag);
    }

    @Override
    public String activityIdentity() {
        String simpleName = UserRewardListActivity.class.getSimpleName();
        return simpleName;
    }

    public final void displayAvailablePoints() {
        // Formats the stored available points with RCSeparator and fills the available_points
        // string, which is shown in emptyText.
        String availablePoints = RCSeparatorKt.RCSeparator(TabSelectionStore.instance.getAvailablePoints());
        ActivityUserRewardListBinding binding = this.binding;

        binding.emptyText.setText(getString(R.string.available_points, new Object[] { availablePoints }));
    }

    public final void load(final ServerConfig serverConfig, final Function1 failedCallback) {
        // Disposing the previous subscription stops an earlier request from delivering results
        // after a newer one has started.
        getDisposable().dispose();
        Single single = Reward.Companion.getAll(serverConfig, loungeId);
        // Handles the reward list emitted by the Single: it filters the list, builds a fresh
        // adapter and wires up reward clicks.
        final class ResultHandler extends Lambda implements Function1 {
            final UserRewardListActivity activity;

            @Override
            public Object invoke(final Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }

            public final void invoke(final List result) {
                UtilKt.printlog("1.result: " + result, tag);

                // For example, three rewards with provide flags true, false, true produce two
                // rows.
                List<Reward> newList = new ArrayList();
                Iterator iterator = result.iterator();

                // Only rewards that are provided are listed
                while (iterator.hasNext()) {
                    Reward reward = (Reward) iterator.next();
                    if (reward.getProvideFlag()) {
                        newList.add(reward);
                    }
                }

                activity.displayAvailablePoints();
                // Each load builds a new adapter over the filtered list instead of updating an
                // existing one.
                RewardListAdapter listAdapter = new RewardListAdapter(newList);
                ActivityUserRewardListBinding binding = activity.binding;

                binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                binding.recyclerView.setAdapter(listAdapter);
                DividerItemDecoration newItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
                binding.recyclerView.addItemDecoration(newItemDecoration);

                final class RewardClickHandler extends Lambda implements Function1 {
                    final UserRewardListActivity activity;

                    @Override
                    public Object invoke(final Object o) {
                        invoke((Reward) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(final Reward it) {
                        int rewardId = it.getId();
                        // The detail intent carries no extras, so the tapped reward is passed to
                        // UserRewardDetailActivity through TabSelectionStore.
                        TabSelectionStore.instance.setReward(it);
                        UtilKt.printlog("2.rewardId ID: " + rewardId, activity.tag);
                        Context context = activity;
                        activity.startActivity(UserRewardDetailActivity.Companion.createIntent(context));
                    }

                    public RewardClickHandler(final UserRewardListActivity activity) {
                        super(1);
                        this.activity = activity;
                    }
                }

                listAdapter.setRewardClickListener(new RewardClickHandler(activity));
                listAdapter.notifyDataSetChanged();
                // Hides the progress bar that onCreate turned on.
                activity.progressBarActive(false);
            }

            public ResultHandler(final UserRewardListActivity activity) {
                super(1);
                this.activity = activity;
            }
        }

        Function1 resultHandler = new ResultHandler(this);
        // Wraps the Kotlin handler as an RxJava Consumer so it can be passed to subscribe.
        Consumer resultCallback = (value) -> {
            resultHandler.invoke(value);
        };

        final class LoadFailureHandler extends Lambda implements Function1 {
            final Function1 failedCallback;
            final UserRewardListActivity activity;

            @Override
            public Object invoke(final Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            /**
             * failedCallback may be null; the progress bar is hidden whether or not a callback is
             * present.
             */
            public final void invoke(final Throwable error) {
                Function1 callback = failedCallback;
                if (callback != null) {
                    callback.invoke(error);
                }

                activity.progressBarActive(false);
            }

            public LoadFailureHandler(final Function1 failedCallback, final UserRewardListActivity activity) {
                super(1);
                this.failedCallback = failedCallback;
                this.activity = activity;
            }
        }

        Function1 failureHandler = new LoadFailureHandler(failedCallback, this);
        Consumer failureCallback = (value) -> {
            failureHandler.invoke(value);
        };

        // No scheduler is set here, so callbacks run on whatever threads the Single returned by
        // getAll uses.
        Disposable disposable = single.subscribe(resultCallback, failureCallback);
        // Stored so that the next call to load can dispose it.
        setDisposable(disposable);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupNavigationMenu, which selects the tab from the menu mode.
        setMenuMode(MENU_USER);
        viewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_reward_list);
        binding = (ActivityUserRewardListBinding) contentBinding;

        ActivityUserRewardListBinding binding = this.binding;

        AppViewModel viewModel = this.viewModel;

        binding.setListPresenter(viewModel);
        // Read before the server observer is registered, so every load uses this lounge.
        loungeId = TabSelectionStore.instance.getLoungeId();
        setTitle(R.string.title_reward_list);

        setSupportActionBar(binding.toolbar);
        this.setDisplayHomeAsUpEnabled(true);
        this.setupNavigationMenu();
        ProgressBar progressBar = binding.progressBar;
        setProgressBar(progressBar);
        this.progressBarActive(true);
        // The observer is bound to this activity's lifecycle, and loadServer below triggers the
        // emission that starts the first reward load.
        this.getServerViewModel().getServerLiveData().observe(this, serverObserver);
        Application application = this.getApplication();
        if (application != null) {
            this.getServerViewModel().loadServer(application);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Points are shown again each time the screen becomes visible, not only when a load
        // completes.
        displayAvailablePoints();
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public interface OnActivityInteractionListener extends ActivityFunction {
    }

    /**
     * Holds createIntent, used by other screens to open this one.
     */
    public static final class Companion {
        public final Intent createIntent(Context context) {
            return new Intent(context, UserRewardListActivity.class);
        }

        private Companion() {
        }
    }
}
