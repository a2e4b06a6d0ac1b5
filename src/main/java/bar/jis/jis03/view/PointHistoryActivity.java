/*
 * Screen that lists a user's point history. onCreate binds the layout and view model, sets up the
 * toolbar and bottom navigation for the user tab, shows the progress bar and loads the current
 * user through UserModel. Each user emission builds and loads a new PointModel. History results
 * arrive as RxBus PointHistoryResponse events, which eventPointHistoryResponse turns into colored
 * rows sorted newest first, shows in the recycler view, and then hides the progress bar.
 */
package bar.jis.jis03.view;

import androidx.appcompat.app.ActionBar;

import app.databinding.ListScreenBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.BaseAppViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

import styling.BottomNavStyler;

import store.TabSelectionStore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bar.jis.jis03.R;
import bar.jis.jis03.model.PointList;
import bar.jis.jis03.model.PointModel;
import bar.jis.jis03.model.RxBus.RxBus;
import bar.jis.jis03.model.RxBus.RxEvent;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.UserModel;
import bar.jis.jis03.model.util.RCSeparatorKt;
import bar.jis.jis03.model.util.UtilKt;
import bar.jis.jis03.view.adapter.PointHistoryListAdapter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.brarenor.api.model.PointHistoryRecordsItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PointHistoryActivity extends BaseActivity<PointHistoryActivity.OnActivityInteractionListener>{
    /**
     * Null until onCreate assigns it; setupNavigationMenu and eventPointHistoryResponse
     * dereference it without checks.
     */
    private ListScreenBinding binding = null;
    public final static Companion Companion = new Companion(null);
    /**
     * Replaced with a fresh model on every user emission.
     */
    private PointModel pointModel;
    private UserModel userModel;
    private BaseAppViewModel viewModel;

    private final String TAG = PointHistoryActivity.class.getSimpleName();

    /**
     * Registered with this activity as lifecycle owner in onCreate; each emitted value is cast to
     * User.
     */
    private final Observer userObserver = new Observer() {
        public final void onChanged(Object value) {
            PointHistoryActivity.updatePointModel(PointHistoryActivity.this, (User) value);
        }
    };

    @Override
    public String activityIdentity()
    {
        String localClassName = PointHistoryActivity.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(localClassName, "PointHistoryActivity::class.java.simpleName");
        return localClassName;
    }

    /**
     * Must run after super.onCreate, because it uses the navigation adapter built there, and after
     * setMenuMode, so setCurrentItem highlights the user tab.
     */
    private void setupNavigationMenu() {
        this.binding.bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            // Returning true accepts the tab change after navigationMenuClicked decides whether to
            // leave this screen.
            public final boolean onTabSelected(final int position, boolean wasSelected) {
                String format = "Navigation Menu Clicked: " + position;
                Object[] formatArgs = new Object[0];
                // No arguments are passed, and the text holds only the position digits, so the
                // message comes back unchanged.
                final String message = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                String tag = PointHistoryActivity.this.TAG;
                Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                UtilKt.printlog(message, tag);
                PointHistoryActivity.this.navigationMenuClicked(position);
                return true;
            }
        });
        this.getNavAdapter().setupWithBottomNavigation(this.binding.bottomNavigation);
        this.binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        this.binding.bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.primary));

        this.binding.bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.ic_menu_deactive));

        AHBottomNavigation navigation = this.binding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(navigation, "binding.navigation");

        BottomNavStyler.applyColor(navigation, ContextCompat.getColor(this, R.color.colorBookBadge));

        this.binding.bottomNavigation.setTitleTextSizeInSp(10.0F, 10.0F);
        this.binding.bottomNavigation.setNotificationBackgroundColorResource(R.color.primary_dark);

        this.binding.bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.colorBookBadge));

        this.binding.bottomNavigation.setCurrentItem(this.getMenuMode());
    }

    /**
     * Static, with the activity passed explicitly; each call discards the previous PointModel and
     * starts a load for the new user.
     */
    private static final void updatePointModel(PointHistoryActivity activity, User userInfo){
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Application application = activity.getApplication();
        Intrinsics.checkNotNull(application);
        activity.pointModel = new PointModel(application, userInfo);
        activity.pointModel.load();
    }

    /**
     * super.onCreate must come first so the navigation adapter and base subscription exist, and
     * the progress bar is stored before progressBarActive(true), which would otherwise throw.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setMenuMode(MENU_USER);
        BaseAppViewModel providedViewModel = ViewModelProviders.of(this).get(BaseAppViewModel.class);
        this.viewModel = providedViewModel;
        ViewDataBinding contentBinding = DataBindingUtil.setContentView((Activity)this, R.layout.activity_point_history);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…t.activity_point_history)");
        this.binding = (ListScreenBinding)contentBinding;
        ListScreenBinding screenBinding = this.binding;
        // contentBinding was already null-checked just above, so this guard cannot trigger.
        if (screenBinding == null) {
            screenBinding = this.binding;
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        BaseAppViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        screenBinding.setListFragment(currentViewModel);
        this.setTitle(R.string.title_point_history);
        this.setSupportActionBar(this.binding.toolbar);
        this.setDisplayHomeAsUpEnabled(true);
        this.setupNavigationMenu();
        ProgressBar progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        this.setProgressBar(progressBar);
        this.progressBarActive(true);
        Application application = this.getApplication();
        Intrinsics.checkNotNull(application);
        this.userModel = new UserModel(application);
        LiveData liveData = this.userModel.getCurrent();
        Intrinsics.checkNotNull(liveData);
        liveData.observe(this, this.userObserver);
        // load runs only after the observer is attached, so its result reaches updatePointModel.
        if (this.getApplication() != null) {
            this.userModel.load();
        }
        // setDisposable replaces the base class's menu-mode subscription, so onDestroy disposes
        // this history subscription.
        Observable historyEvents = RxBus.INSTANCE.listen(RxEvent.PointHistoryResponse.class);
        Consumer historyConsumer = (Consumer)(new Consumer() {
            public void accept(Object event) {
                this.accept((RxEvent.PointHistoryResponse)event);
            }

            public final void accept(RxEvent.PointHistoryResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PointHistoryActivity.this.eventPointHistoryResponse(it);
            }
        });
        Disposable subscription = historyEvents.subscribe(historyConsumer);
        Intrinsics.checkNotNullExpressionValue(subscription, "override fun onCreate(sa…ponse(it)\n        }\n    }");
        this.setDisposable(subscription);
    }

    public void setDisplayHomeAsUpEnabled(boolean value) {
        ActionBar localAB = this.getSupportActionBar();
        if (localAB != null) {
            localAB.setDisplayHomeAsUpEnabled(value);
        }
    }

    /**
     * The header shows the point total from TabSelectionStore, passed through RCSeparator, while
     * the event's own total is only logged. Each call rebuilds the whole list from the event's
     * records.
     */
    public final void eventPointHistoryResponse(RxEvent.PointHistoryResponse event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String message = "PointHistoryResponed totalPoint: " + event.getPointHistory().getTotalPoint();
        String tag = this.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        UtilKt.printlog(message, tag);
        int totalPoint = TabSelectionStore.INSTANCE.getPoint();
        String pointText = RCSeparatorKt.RCSeparator(totalPoint);
        this.binding.emptyText.setText(this.getString(R.string.available_points, new Object[]{pointText}));
        List itemList = (List)(new ArrayList());
        List records = event.getPointHistory().getRecords();
        Intrinsics.checkNotNullExpressionValue(records, "event.pointHistory.records");
        Iterable recordIterable = (Iterable)records;
        Iterator recordIterator = recordIterable.iterator();

        while(recordIterator.hasNext()) {
            Object next = recordIterator.next();
            PointHistoryRecordsItem record = (PointHistoryRecordsItem)next;
            // Each record starts as a green gained row; a type containing "reduce"
            // (case-sensitive, since ignoreCase is false) turns it into a red used row, so
            // "point_reduce" becomes red.
            PointList point = new PointList();
            String strType = getString(R.string.point_gained);

            Intrinsics.checkNotNullExpressionValue(record.getDate(), "it.date");
            // The date is kept as an int, and the sort below orders rows by that value.
            point.setDate(record.getDate().intValue());
            point.setColor(Color.GREEN);

            Intrinsics.checkNotNullExpressionValue(record.getType(), "it.type");
            if (StringsKt.contains((CharSequence)record.getType(), (CharSequence)("reduce"), false)) {
                point.setColor(Color.RED);
                strType = getString(R.string.point_used);
            }

            // US grouping gives a fixed separator regardless of device locale, e.g. 12345 becomes
            // "12,345".
            String formattedPoint = NumberFormat.getNumberInstance(Locale.US).format(record.getPoint());
            String itemFormat = this.getString(R.string.point_item);
            Intrinsics.checkNotNullExpressionValue(itemFormat, "getString(R.string.point_item)");
            // The point_item format receives the formatted amount first and the gained or used
            // label second.
            String itemText = String.format(itemFormat, Arrays.copyOf(new Object[]{formattedPoint, strType}, 2));
            Intrinsics.checkNotNullExpressionValue(itemText, "format(format, *args)");
            point.setText(itemText);
            itemList.add(point);
        }

        // Comparing b to a sorts in descending order, so dates 20 and 30 end up as 30 then 20;
        // lists of zero or one row are left as they are.
        if (itemList.size() > 1) {
            // newest date first
            CollectionsKt.sortWith((List)itemList, new Comparator() {
                public int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((PointList)b).getDate(), ((PointList)a).getDate());
                }
            });
        }

        // A new adapter on each event replaces any list shown earlier.
        PointHistoryListAdapter pointHistory = new PointHistoryListAdapter((List)itemList);
        RecyclerView recyclerView = this.binding.recyclerView;
        Context context = (Context)this;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(pointHistory);
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView = this.binding.recyclerView;
        // One divider for the list, however many histories arrive while the screen is open.
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(divider);
        // The adapter was just attached with its full list, so this refreshes every row at once.
        pointHistory.notifyDataSetChanged();
        // Hidden only after the list is set, so the bar stays visible until the first history
        // event arrives.
        this.progressBarActive(false);
    }

    public final Observer getUserObserver() {
        return this.userObserver;
    }

    public static final class Companion {
        /**
         * Explicit intent with no extras; menu mode and data are set up by the screen itself.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PointHistoryActivity.class);
            return intent;
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Serves only as the listener type argument for BaseActivity and adds nothing to
     * ActivityFunction.
     */
    public interface OnActivityInteractionListener extends ActivityFunction {
    }
}
