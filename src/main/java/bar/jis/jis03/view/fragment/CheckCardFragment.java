/*
 * Shows a data-bound screen whose button reports RESULT_OK with the stored request code to the
 * parent fragment's onActivityResult. It does not close itself on that button; closing as
 * cancelled comes from BaseFragment's up handling. Its listener type is the interaction interface
 * declared by OrderMenuFragment.
 */
package bar.jis.jis03.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.CheckCardFragmentBinding;
import bar.jis.jis03.R;

public final class CheckCardFragment extends BaseFragment<OrderMenuFragment.OnFragmentInteractionListener> {

    public static final Companion Companion = new Companion();

    public static CheckCardFragment newInstance(int requestCode) { return Companion.newInstance(requestCode); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        CheckCardFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_card, container, false);
        // Gives layout expressions access to this fragment.
        binding.setFragment(CheckCardFragment.this);
        binding.button.setOnClickListener((View view) -> {
            // Null here means onCreate found no arguments, and then the button does nothing.
            Number number = getRequestCode();
            if(number != null) {
                int requestCode = number.intValue();
                Fragment parentFragment = getParentFragment();
                if(parentFragment != null) {
                    parentFragment.onActivityResult(requestCode, Activity.RESULT_OK, null);
                }
            }
        });
        // Enables the options menu so BaseFragment's menu clearing and up handling take effect.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    public static final class Companion {
        private Companion() {}

        public CheckCardFragment newInstance(int requestCode){
            CheckCardFragment fragment = new CheckCardFragment();
            // Uses BaseFragment's bundle so onCreate finds the request code under its key.
            Bundle args = BaseFragment.Companion.createBundle(requestCode);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
