/*
 * Shows a list of lounges for the current server and lets the user open a lounge's map location,
 * website or phone, or open a lounge-selection child screen. onCreateView builds a
 * LoungeListAdapter over a LoadedDate that starts empty plus a graph date, then observes two
 * activity-scoped view models. A new server triggers LoungeDateViewModel.loadAll with its config,
 * and each new LoadedDate is merged into the adapter's data before the adapter is notified.
 * latestServer is the shared state: it filters repeated server values, drives the reload in
 * onResume and feeds getServerConfig for the adapter.
 */
package bar.jis.jis03.view.fragment;

import app.databinding.ShopInfoBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ServerViewModel;

import app.viewmodel.LoungeDateViewModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bar.jis.jis03.R;
import bar.jis.jis03.api.ServerConfig;
import bar.jis.jis03.model.LoadedDate;
import bar.jis.jis03.model.Lounge;
import bar.jis.jis03.model.Server;
import bar.jis.jis03.model.util.UtilKt;
import bar.jis.jis03.view.ActivityFunction;
import bar.jis.jis03.view.adapter.LoungeListAdapter;
import bar.jis.jis03.view.util.UiUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;

/**
 * Implementing LoungeListHelper lets the adapter call back into getApplication and
 * getServerConfig.
 */
public final class ShopInfoFragment extends Fragment implements LoungeListAdapter.LoungeListHelper {
    /**
     * Bundle key written by onSaveInstanceState and read back in onCreateView.
     */
    private static final String KEY_GRAPH_DATE = "graphDate";
    /**
     * Request code handed to LoungeSelectFragment.newInstance.
     */
    public static final int REQUEST_SELECT_SHOP_FRAGMENT = 1;
    public static final Companion Companion = new Companion(null);
    public static ShopInfoFragment newInstance() { return Companion.newInstance(); }
    private LoungeListAdapter adapter;
    private ShopInfoBinding binding;
    /**
     * Last server for which a lounge load was started; null until the observer starts the first
     * one.
     */
    private Server latestServer;
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it may be null.
     */
    private OnFragmentInteractionListener listener;
    /**
     * Created on the first openLoungeSelect and reused afterwards.
     */
    private LoungeSelectFragment loungeSelectFragment;
    /**
     * Both view models come from the activity's provider, so other fragments of the same activity
     * share these instances and they outlive this fragment's view; the first access must happen
     * while attached, or the non-null check throws.
     */
    private final Lazy loungeViewModelDelegate = LazyKt.lazy(() -> {
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        return ViewModelProviders.of(activity).get(LoungeDateViewModel.class);
    });
    private final Lazy serverViewModelDelegate = LazyKt.lazy(() -> {
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        return ViewModelProviders.of(activity).get(ServerViewModel.class);
    });

    public interface OnFragmentInteractionListener extends ActivityFunction, LoungeSelectFragment.OnFragmentInteractionListener {
    }

    private final LoungeDateViewModel getLoungeViewModel() {
        return (LoungeDateViewModel) this.loungeViewModelDelegate.getValue();
    }

    private final ServerViewModel getServerViewModel() {
        return (ServerViewModel) this.serverViewModelDelegate.getValue();
    }

    /**
     * Shows the lounge-selection child fragment over contentFrame and turns on the up arrow.
     */
    private final void openLoungeSelect() {
        if (this.loungeSelectFragment == null) {
            this.loungeSelectFragment = LoungeSelectFragment.Companion.newInstance(REQUEST_SELECT_SHOP_FRAGMENT);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "childFragmentManager.beginTransaction()");
        Fragment fragment = this.loungeSelectFragment;
        Intrinsics.checkNotNull(fragment);
        // The isAdded check stops a repeated tap from adding the same fragment twice while it is
        // already showing.
        if (!fragment.isAdded()) {
            LoungeSelectFragment loungeSelectFragment = this.loungeSelectFragment;
            if (loungeSelectFragment != null) {
                // Putting the transaction on the back stack lets Back remove the child again.
                transaction.add(R.id.contentFrame, loungeSelectFragment).addToBackStack(LoungeSelectFragment.class.getName()).commit();
            }
        }
        // The up arrow is enabled even when the child was already added.
        OnFragmentInteractionListener onFragmentInteractionListener = this.listener;
        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Asks before leaving the app, showing the address as the message; the positive button calls
     * launchMap.
     */
    private final void openMap(Lounge lounge) {
        new AlertDialog.Builder(getActivity()).setTitle(R.string.lounge_select_open_map_title).setMessage(lounge.getAddress()).setCancelable(true).setPositiveButton(R.string.lounge_select_open_map_positive, (dialogInterface, i) -> launchMap(lounge, this, dialogInterface, i)).setNegativeButton(android.R.string.cancel, null).show();
        lounge.getAddress();
    }

    // Opens the lounge's location in a map app, if one can handle the geo URI
    private static final void launchMap(Lounge lounge, ShopInfoFragment fragment, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(lounge, "$lounge");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Example: latitude 35.1, longitude 139.2 and name "Ginza" give "geo:0,0?q=35.1,139.2(JIS
        // Ginza)", where the text in parentheses is the pin label.
        String format = String.format("geo:0,0?q=%s,%s(%s)", Arrays.copyOf(new Object[]{lounge.getLatitude(), lounge.getLongitude(), "JIS " + lounge.getName()}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Uri gmmIntentUri = Uri.parse(format);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Starting an intent with no handler would throw ActivityNotFoundException, so the launch
        // is skipped unless hasActivity returns true.
        if (UtilKt.hasActivity(fragment.getContext(), mapIntent)) {
            fragment.startActivity(mapIntent);
        }
    }

    /**
     * Does nothing when detached, when lounge is null or when it has no site URL.
     */
    private final void openSite(Lounge lounge) {
        String siteUrl;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!(lounge == null || (siteUrl = lounge.getSiteUrl()) == null)) {
                UiUtilsKt.openBrowser(activity, siteUrl);
            }
        }
    }

    /**
     * Same guards as openSite, but on the phone number, which goes to UiUtilsKt.openTel.
     */
    private final void openTel(Lounge lounge) {
        String phone;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!(lounge == null || (phone = lounge.getPhone()) == null)) {
                UiUtilsKt.openTel(activity, phone);
            }
        }
    }

    /**
     * Only logs the message under "get lounges"; the user sees no error.
     */
    final void showError(Throwable error) {
        UtilKt.printlog(error.getMessage(), "get lounges");
    }

    /**
     * Any result, whatever its requestCode, hides the up arrow again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnFragmentInteractionListener onFragmentInteractionListener;
        super.onActivityResult(requestCode, resultCode, data);
        onFragmentInteractionListener = this.listener;
        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context makes attaching fail with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already in the menu, so only this fragment's menu is shown.
        menu.clear();
        inflater.inflate(R.menu.activity_shop_info_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        OnFragmentInteractionListener onFragmentInteractionListener = this.listener;
        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener.setDisplayHomeAsUpEnabled(false);
        }
        ShopInfoBinding shopInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_info, container, false);
        Intrinsics.checkNotNullExpressionValue(shopInfoBinding, "inflate(inflater, R.layo…p_info, container, false)");
        this.binding = shopInfoBinding;
        if (shopInfoBinding != null) {
            shopInfoBinding.setFragment(this);
            // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked.
            setHasOptionsMenu(true);
            // Starts with an empty list and no latest date; this same instance goes to the adapter
            // and is updated in place by onLoadedDateChanged.
            LoadedDate loadedDate = new LoadedDate(new ArrayList(), null);
            Calendar graphDate = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(graphDate, "getInstance()");
            Long savedGraphDate = null;
            // Whenever a saved bundle exists, its stored millis are used; the default below
            // applies only on a fresh creation.
            if (savedInstanceState != null) {
                savedGraphDate = Long.valueOf(savedInstanceState.getLong(KEY_GRAPH_DATE));
            }
            if (savedGraphDate != null) {
                graphDate.setTimeInMillis(savedGraphDate.longValue());
            } else {
                // Default to 18:00 on the day it was eight hours ago
                graphDate.add(Calendar.HOUR_OF_DAY, -8);
                graphDate.set(Calendar.HOUR_OF_DAY, 18);
                graphDate.set(Calendar.MINUTE, 0);
                graphDate.set(Calendar.SECOND, 0);
                graphDate.set(Calendar.MILLISECOND, 0);
            }
            this.adapter = new LoungeListAdapter(this, loadedDate, graphDate);
            ShopInfoBinding shopInfoBinding2 = this.binding;
            if (shopInfoBinding2 != null) {
                shopInfoBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                ShopInfoBinding shopInfoBinding3 = this.binding;
                if (shopInfoBinding3 != null) {
                    RecyclerView recyclerView = shopInfoBinding3.recyclerView;
                    LoungeListAdapter loungeListAdapter = this.adapter;
                    if (loungeListAdapter != null) {
                        recyclerView.setAdapter(loungeListAdapter);
                        LoungeListAdapter loungeListAdapter2 = this.adapter;
                        if (loungeListAdapter2 != null) {
                            // Each callback returns Unit because the adapter takes Kotlin function
                            // types.
                            loungeListAdapter2.setShopSelectClickListener(it -> {
                                openLoungeSelect();
                                return Unit.INSTANCE;
                            });
                            LoungeListAdapter loungeListAdapter3 = this.adapter;
                            if (loungeListAdapter3 != null) {
                                loungeListAdapter3.setOnClickedOpenMap(it -> {
                                    openMap(it);
                                    return Unit.INSTANCE;
                                });
                                LoungeListAdapter loungeListAdapter4 = this.adapter;
                                if (loungeListAdapter4 != null) {
                                    loungeListAdapter4.setOnClickedOpenSite(it -> {
                                        openSite(it);
                                        return Unit.INSTANCE;
                                    });
                                    LoungeListAdapter loungeListAdapter5 = this.adapter;
                                    if (loungeListAdapter5 != null) {
                                        loungeListAdapter5.setOnClickedOpenTel(it -> {
                                            openTel(it);
                                            return Unit.INSTANCE;
                                        });
                                        // Reload the lounges only when the server actually changes
                                        Observer<Server> serverObserver = newValue -> {
                                            // areEqual is null-safe, so the first server always
                                            // differs from the initial null latestServer.
                                            if (!Intrinsics.areEqual(newValue, this.latestServer)) {
                                                ServerConfig serverConfig = newValue.getServerConfig();
                                                // latestServer moves only when a load actually
                                                // starts, so a server without a config leaves it
                                                // unchanged.
                                                if (serverConfig != null) {
                                                    getLoungeViewModel().loadAll(serverConfig, it -> {
                                                        showError(it);
                                                        return Unit.INSTANCE;
                                                    });
                                                    this.latestServer = newValue;
                                                }
                                            }
                                        };
                                        // Registered before loadServer runs, so the first server
                                        // value already reaches this observer. Both follow the
                                        // view, so a recreated view does not keep the old ones.
                                        getServerViewModel().getServerLiveData().observe(getViewLifecycleOwner(), serverObserver);
                                        // The captured loadedDate is the instance the adapter
                                        // holds, so each update lands in the adapter's data.
                                        getLoungeViewModel().getLoungeDate().observe(getViewLifecycleOwner(), newValue -> onLoadedDateChanged(loadedDate, this, newValue));
                                        Activity activity = getActivity();
                                        if (activity != null) {
                                            Application application = activity.getApplication();
                                            if (application != null) {
                                                // Asks for the server on every view creation; the
                                                // observers above are already in place to receive
                                                // it.
                                                getServerViewModel().loadServer(application);
                                            }
                                        }
                                        ShopInfoBinding shopInfoBinding4 = this.binding;
                                        if (shopInfoBinding4 != null) {
                                            View root = shopInfoBinding4.getRoot();
                                            return root;
                                        }
                                        // Reached only if binding or adapter is missing; every
                                        // branch of this nesting ends in a throw.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Passes the adapter's list and the new values to refreshAll, copies the latest loaded date,
     * then tells the adapter to redraw; it throws if the adapter was never created.
     */
    private static final void onLoadedDateChanged(LoadedDate loadedDate, ShopInfoFragment fragment, LoadedDate newValue) {
        Intrinsics.checkNotNullParameter(loadedDate, "$loadedDate");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        UtilKt.refreshAll((ArrayList) loadedDate.getValue(), (Collection) newValue.getValue());
        loadedDate.setLatestLoadedDate(newValue.getLatestLoadedDate());
        LoungeListAdapter loungeListAdapter = fragment.adapter;
        if (loungeListAdapter != null) {
            loungeListAdapter.notifyLoungesChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing it makes later callbacks skip the host rather than reach a detached activity.
        this.listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only item_select_lounge is handled here; every other item goes to the superclass.
        if (item.getItemId() != R.id.item_select_lounge) {
            return super.onOptionsItemSelected(item);
        }
        openLoungeSelect();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until the observer has started a first load; after that, each resume
        // reloads with the latest server's config.
        Server server = this.latestServer;
        if (server != null) {
            ServerConfig serverConfig = server.getServerConfig();
            if (serverConfig != null) {
                getLoungeViewModel().loadAll(serverConfig, it -> {
                    showError(it);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        LoungeListAdapter loungeListAdapter = this.adapter;
        if (loungeListAdapter != null) {
            // Saves the adapter's current graph date, so a date changed through the adapter is
            // what onCreateView restores.
            outState.putLong(KEY_GRAPH_DATE, loungeListAdapter.getGraphDate().getTimeInMillis());
        } else {
            // Throws when onCreateView never ran and no adapter exists.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override // bar.jis.jis03.view.adapter.LoungeListAdapter.LoungeListHelper
    public Application getApplication() {
        Application application;
        FragmentActivity activity = getActivity();
        if (activity == null || (application = activity.getApplication()) == null) {
            return null;
        }
        return application;
    }

    @Override // bar.jis.jis03.view.adapter.LoungeListAdapter.LoungeListHelper
    public ServerConfig getServerConfig() {
        Server server = this.latestServer;
        if (server == null) {
            return null;
        }
        return server.getServerConfig();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Takes no arguments; the graph date comes from saved state or from the default in
         * onCreateView.
         */
        public final ShopInfoFragment newInstance() {
            return new ShopInfoFragment();
        }
    }
}
