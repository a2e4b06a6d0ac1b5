/*
 * Shows a view whose button opens a confirmation dialog and, when the user picks OK, calls
 * onClickedUserRegister on the host listener. The listener comes from BaseFragment through
 * getListener and may be null, in which case nothing is called. onCreateView inflates the binding,
 * hands it the fragment, hides the up arrow, wires the button and returns the root view.
 */
package bar.jis.jis03.view.fragment;

import app.databinding.OrderMenuRequireRegisterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bar.jis.jis03.R;
import bar.jis.jis03.view.ActivityFunction;

public final class OrderMenuRequireUserRegisterFragment extends BaseFragment<OrderMenuRequireUserRegisterFragment.OnFragmentInteractionListener> {
    /**
     * Factory holder: create instances through Companion.newInstance so the request code lands in
     * the arguments.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Host callback; extending ActivityFunction is what gives it setDisplayHomeAsUpEnabled.
     */
    public interface OnFragmentInteractionListener extends ActivityFunction  {

        void onClickedUserRegister();
    }

    /**
     * Set in onCreateView and null before the first view is created.
     */
    private OrderMenuRequireRegisterBinding binding;


    public static final class Companion {


        /**
         * requestCode goes into the fragment arguments, so it is still there when the system
         * recreates the fragment.
         */
        public OrderMenuRequireUserRegisterFragment newInstance(int requestCode) {
            OrderMenuRequireUserRegisterFragment fragment = new OrderMenuRequireUserRegisterFragment();
            fragment.setArguments(BaseFragment.Companion.createBundle(requestCode));
            return fragment;
        }

        private Companion() {
        }

        /**
         * Ignores its argument and delegates to the private constructor; the static Companion
         * field is built through it.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_menu_require_user_register, container, false);
        Intrinsics.checkNotNullExpressionValue(this.binding, "inflate(inflater, R.layo…gister, container, false)");

        // A null binding throws here instead of continuing with nothing to wire.
        if (this.binding != null) {
            this.binding.setFragment(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The up arrow is hidden on every view creation, but only while a listener is attached.
        final OnFragmentInteractionListener listener = getListener();
        if (listener != null) {
            listener.setDisplayHomeAsUpEnabled(false);
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Ask for confirmation before handing the user registration over to the activity
        this.binding.button.setOnClickListener(view -> {
            // The listener is read when OK is pressed, not when the button was tapped, so a detach
            // in between leaves nothing called; Cancel has no listener and only dismisses.
            new AlertDialog.Builder(getActivity()).setTitle(R.string.alert_title_attention).setMessage(R.string.alert_register_user_on_confirm).setCancelable(true).setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                OnFragmentInteractionListener onFragmentInteractionListener = getListener();
                if (onFragmentInteractionListener != null) {
                    onFragmentInteractionListener.onClickedUserRegister();
                }
            }).setNegativeButton(android.R.string.cancel, null).show();
        });
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return this.binding.getRoot();
    }
}
