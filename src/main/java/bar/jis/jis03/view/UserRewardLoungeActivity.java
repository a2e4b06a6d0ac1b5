/*
 * Lists the lounges loaded by a LoungeDateViewModel. Tapping a lounge stores its id in
 * TabSelectionStore and opens UserRewardListActivity, which reads that id in its own onCreate.
 * onCreate sets up the layout, toolbar, bottom navigation and progress bar, then builds a single
 * adapter over loungeList. After that it observes the view model's lounge data and calls loadDate
 * with a handler that only logs errors. Each emission refreshes loungeList, notifies the adapter
 * and hides the progress bar.
 */
package bar.jis.jis03.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import store.TabSelectionStore;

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
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import app.databinding.MainBinding;
import app.viewmodel.LoungeDateViewModel;

import bar.jis.jis03.R;
import bar.jis.jis03.model.LoadedDate;
import bar.jis.jis03.model.Lounge;
import bar.jis.jis03.model.util.UtilKt;
import bar.jis.jis03.view.adapter.RewardLoungeListAdapter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import styling.BottomNavStyler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import androidx.core.content.ContextCompat;

public final class UserRewardLoungeActivity extends BaseActivity<UserRewardLoungeActivity.OnActivityInteractionListener> {

    public static final Companion Companion = new Companion();
    private MainBinding binding;
    private final String TAG = UserRewardLoungeActivity.class.getSimpleName();

    /**
     * One final list that is shared with the adapter built in onCreate; the observer refreshes its
     * contents so the existing adapter shows the new lounges.
     */
    private final ArrayList<Lounge> loungeList = new ArrayList();

    private RewardLoungeListAdapter adapter;
    private LoungeDateViewModel viewModel;

    // Replaces the shown lounges with the loaded ones
    private final Observer loungeObserver = (value) -> {
        // Each emission is cast to LoadedDate, and its value is treated as the list of lounges to
        // show.
        UtilKt.refreshAll(loungeList, (Collection) (List) ((LoadedDate) value).getValue());
        RewardLoungeListAdapter adapter = this.adapter;

        // The adapter is assigned in onCreate before the observer is registered, so it is set by
        // the time this runs.
        adapter.notifyDataSetChanged();
        progressBarActive(false);
    };

    private void setupNavigationMenu() {
        MainBinding binding = this.binding;

        final UserRewardLoungeActivity activity = this;
        binding.bottomNavigation.setOnTabSelectedListener((index, selected) -> {
            String message = String.format("Navigation Menu Clicked: " + index, Arrays.copyOf(new Object[0], 0));
            String tag = activity.TAG;
            UtilKt.printlog(message, tag);
            activity.navigationMenuClicked(index);

            return true;
        });
        this.getNavAdapter().setupWithBottomNavigation(binding.bottomNavigation);

        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        binding.bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.primary));

        binding.bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.ic_menu_deactive));

        AHBottomNavigation navigation = binding.bottomNavigation;
        BottomNavStyler.applyColor(navigation, ContextCompat.getColor(this, R.color.colorBookBadge));

        binding.bottomNavigation.setTitleTextSizeInSp(10.0F, 10.0F);

        binding.bottomNavigation.setNotificationBackgroundColorResource(R.color.primary_dark);

        binding.bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorBookBadge));

        binding.bottomNavigation.setCurrentItem(getMenuMode());
    }


    /**
     * Only logs the message under a fixed tag; the list and progress bar are left as they were.
     */
    private void showError(final Throwable e) {

        UtilKt.printlog(e.getMessage(), "get lounges");
    }

    @Override
    public String activityIdentity() {
        String simpleName = UserRewardLoungeActivity.class.getSimpleName();
        return simpleName;
    }

    public final Observer getLoungeObserver() {
        return loungeObserver;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setupNavigationMenu, which selects the tab matching the menu mode.
        setMenuMode(MENU_USER);
        viewModel = ViewModelProviders.of(this).get(LoungeDateViewModel.class);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_reward_lounge);
        binding = (MainBinding) contentBinding;
        MainBinding binding = this.binding;

        LoungeDateViewModel loungeViewModel = this.viewModel;

        binding.setHandler(loungeViewModel);
        this.setTitle(R.string.title_reward_lounge);
        this.setSupportActionBar(binding.toolbar);
        this.setDisplayHomeAsUpEnabled(true);
        this.setupNavigationMenu();
        MainBinding screenBinding = this.binding;

        ProgressBar progressBar = screenBinding.progressBar;
        this.setProgressBar(progressBar);
        this.progressBarActive(true);
        // Must be created before the lounge observer is registered below, because the observer
        // notifies this adapter.
        this.adapter = new RewardLoungeListAdapter(loungeList);
        screenBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = screenBinding.recyclerView;
        RewardLoungeListAdapter listAdapter = this.adapter;

        recyclerView.setAdapter(listAdapter);
        DividerItemDecoration newItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        screenBinding.recyclerView.addItemDecoration(newItemDecoration);
        listAdapter = this.adapter;

        final class LoungeClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(final Object o) {
                invoke((Lounge) o);
                return Unit.INSTANCE;
            }

            public final void invoke(final Lounge it) {
                int loungeId = it.getId();
                // Stored so that UserRewardListActivity loads rewards for this lounge; the intent
                // itself carries no extras.
                TabSelectionStore.instance.setLoungeId(loungeId);
                UtilKt.printlog("Lounge ID: " + loungeId, "RewardLoungeViewModel");
                Context context = UserRewardLoungeActivity.this;
                UserRewardLoungeActivity.this.startActivity(UserRewardListActivity.Companion.createIntent(context));
            }

            LoungeClickHandler() {
                super(1);
            }
        }
        listAdapter.setLoungeClickListener(new LoungeClickHandler());

        LoungeDateViewModel dateViewModel = this.viewModel;

        // Observing before calling loadDate ties delivery to this activity's lifecycle.
        dateViewModel.getLoungeDate().observe(this, this.getLoungeObserver());

        final class ErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(final Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(final Throwable it) {
                showError(it);
            }

            ErrorHandler() {
                super(1);
            }
        }
        // Errors from loading are passed to showError, which only logs them.
        dateViewModel.loadDate(new ErrorHandler());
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

    public static final class Companion {
        public final Intent createIntent(Context context) {
            return new Intent(context, UserRewardLoungeActivity.class);
        }

        private Companion() {
        }
    }
}
