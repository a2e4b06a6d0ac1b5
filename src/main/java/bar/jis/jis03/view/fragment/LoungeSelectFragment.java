/*
 * Shows a selectable list of lounges supplied by a view model shared across the host activity.
 * Each view creation requests a load, and the observer copies each loaded value into the adapter's
 * list and redraws it. Clicking a lounge asks the view model to select it; on success, observed on
 * the main thread, the fragment closes with RESULT_OK, and any error is only logged. The up button
 * closes with RESULT_CANCELED.
 */
package bar.jis.jis03.view.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.LoungeSelectFragmentBinding;

import bar.jis.jis03.model.LoadedDate;
import bar.jis.jis03.model.Lounge;
import bar.jis.jis03.model.util.UtilKt;
import bar.jis.jis03.view.ActivityFunction;
import bar.jis.jis03.view.adapter.SelectLoungeListAdapter;

import app.viewmodel.LoungeDateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public final class LoungeSelectFragment extends BaseFragment<LoungeSelectFragment.OnFragmentInteractionListener> {

    public static final Companion Companion = new Companion();

    public interface OnFragmentInteractionListener extends ActivityFunction{
    }

    /**
     * Built on first access and scoped to the host activity, so fragments in the same activity
     * share one instance; first access throws if the fragment has no activity.
     */
    private final Lazy<LoungeDateViewModel> loungeViewModelDelegate = LazyKt.lazy(
            new Function0<LoungeDateViewModel>() {
                @Override public LoungeDateViewModel invoke() {
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    return ViewModelProviders.of(activity).get(LoungeDateViewModel.class);
                }
            }
    );

    private LoungeSelectFragmentBinding binding;

    private LoungeDateViewModel getLoungeViewModel(){
        return loungeViewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnFragmentInteractionListener listener = getListener();
        // Shows the up arrow through the host activity, when one is attached.
        if(listener != null) listener.setDisplayHomeAsUpEnabled(true);
        binding = LoungeSelectFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        setHasOptionsMenu(true);

        // The adapter is handed this list once; the observer updates it through refreshAll and
        // then notifies the adapter.
        ArrayList<Lounge> loungeList = new ArrayList<>();
        SelectLoungeListAdapter adapter = new SelectLoungeListAdapter(loungeList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration decoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(decoration);

        Observer<LoadedDate> loadedDateObserver = (LoadedDate newValue) -> {
            // The loaded value is cast unchecked to a list of lounges.
            UtilKt.refreshAll(loungeList, (List<Lounge>) newValue.getValue());
            adapter.notifyDataSetChanged();
        };

        // The listener returns Unit because the adapter takes a Kotlin function type.
        adapter.setLoungeClickListener((lounge) -> {
            getLoungeViewModel()
                    .selectLounge(lounge)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> close(Activity.RESULT_OK), this::showError);
            return Unit.INSTANCE;
        });

        // Observed with the view as lifecycle owner, so a recreated view does not add a second
        // observer.
        getLoungeViewModel().getLoungeDate().observe(getViewLifecycleOwner(), loadedDateObserver);

        // A load is requested on every view creation; failures are only logged.
        getLoungeViewModel().loadDate((Throwable throwable) -> {
            showError(throwable);
            return Unit.INSTANCE;
        });

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // Up navigation cancels, popping this fragment and notifying the parent.
            close(Activity.RESULT_CANCELED);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showError(Throwable error){
        // Only the error's message is logged, under a fixed tag.
        UtilKt.printlog(error.getMessage(), "get lounges");
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Stores the request code through BaseFragment's bundle so onCreate can read it.
         */
        public LoungeSelectFragment newInstance(int requestCode){
            LoungeSelectFragment fragment = new LoungeSelectFragment();
            Bundle args = BaseFragment.Companion.createBundle(requestCode);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
