/*
 * Base fragment for screens started by another fragment: it reads a request code from its
 * arguments and reports a result code back to the parent fragment's onActivityResult. The type
 * parameter is the callback interface the host activity is expected to implement; onAttach stores
 * the context as that listener and onDetach clears it. close both pops the back stack and notifies
 * the parent, and the up button or missing arguments close with RESULT_CANCELED.
 */
package bar.jis.jis03.view.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 他のFragmentから起動される場合に、レスポンスコードを使える機能を提供する。
 * */
abstract public class BaseFragment<T> extends Fragment {

    /**
     * Argument key shared by createBundle, onCreate and requestCode().
     */
    private static final String ARGS_REQUEST_CODE = "REQUEST";

    public static final Companion Companion = new Companion();

    public static Bundle createBundle(int requestCode) { return Companion.createBundle(requestCode); }

    /**
     * Cached in onCreate; stays null when the fragment had no arguments.
     */
    private Integer requestCode;

    private T listener;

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

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if(args != null){
            // Bundle.getInt returns 0 if the key is absent from otherwise present arguments.
            this.requestCode = args.getInt(ARGS_REQUEST_CODE);
        }else{
            // A fragment created without arguments closes itself at once as cancelled.
            close(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked, so a host that does not implement T fails only where the listener
        // is used as T.
        this.listener = (T) context;
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        this.listener = null;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears menu items added before this fragment's menu is created.
        menu.clear();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            close(Activity.RESULT_CANCELED);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final Application getApplication(){
        Activity activity = getActivity();
        return activity != null ? activity.getApplication() : null;
    }

    /**
     * Reads the arguments afresh instead of the cached field, returning null when there are none.
     */
    public final Integer requestCode(){
        Bundle args = this.getArguments();
        return args != null ? args.getInt(ARGS_REQUEST_CODE) : null;
    }

    public void close(int resultCode){
        FragmentManager manager = getFragmentManager();
        if(manager != null ) manager.popBackStack();
        Fragment parentFragment = getParentFragment();
        if(parentFragment != null){
            Integer integer = requestCode();
            // The parent receives -1 as request code when arguments are missing, and never any
            // result data.
            int requestCode = integer != null ? integer.intValue() : -1;
            parentFragment.onActivityResult(requestCode, resultCode, null);
        }
    }

    public static final class Companion {
        private Companion() {}

        public Bundle createBundle(int requestCode){
            Bundle bundle = new Bundle();
            bundle.putInt(ARGS_REQUEST_CODE, requestCode);
            return bundle;
        }
    }
}
