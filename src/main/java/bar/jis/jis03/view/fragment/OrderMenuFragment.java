/*
 * Acts as the root of the order screen: it watches the activity-scoped check-in state and shows
 * one of three children in R.id.container. A checked-in user gets the to-order screen, an existing
 * user who has not checked in gets table authentication, and anyone else gets the registration
 * prompt. onAttach must run first to bind the activity listener. onActivityCreated then hooks the
 * observers, so a change of current user triggers a check-in reload and each new check-in state
 * flows through fillUi. fillUi caches the last two flags, so a repeated identical state leaves the
 * screen alone, and Back presses and child results are routed to the children it holds.
 */
package bar.jis.jis03.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.Objects;
import java.util.Optional;

import app.databinding.OrderMenuBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.CheckInUser;
import bar.jis.jis03.model.User;
import bar.jis.jis03.model.util.UtilKt;
import bar.jis.jis03.view.BackPressedListener;

import app.viewmodel.UserAccountViewModel;
import app.viewmodel.CheckInViewModel;

/**
 * 注文メイン画面のルート
 * OrderMenuToOrderFragmentか、OrderMenuAuthTableFragmentか、OrderMenuRequireUserRegisterFragment
 * のいずれかを表示する
 */
public final class OrderMenuFragment extends Fragment implements BackPressedListener {
    /**
     * Merges the listener interfaces of the child fragments; onAttach rejects any activity that
     * does not implement it.
     */
    public interface OnFragmentInteractionListener extends OrderMenuAuthTableFragment.OnFragmentInteractionListener,
            OrderMenuAuthTableQrFragment.OnFragmentInteractionListener,
            OrderMenuRequireUserRegisterFragment.OnFragmentInteractionListener,
            OrderMenuToOrderFragment.OnFragmentInteractionListener {
    }

    /**
     * Request codes given to the three children; only REQUEST_TO_AUTH is checked in
     * onActivityResult.
     */
    public static final int REQUEST_TO_REGISTER_USER = 1;
    public static final int REQUEST_TO_AUTH = 2;
    public static final int REQUEST_TO_ORDER = 3;
    public static final Companion Companion = new Companion();
    public static OrderMenuFragment newInstance() { return Companion.newInstance(); }

    private OnFragmentInteractionListener listener;
    private CheckInViewModel checkInUserViewModel;
    private OrderMenuBinding binding;

    /**
     * Boxed so null can mean not yet decided; with either flag null, fillUi never takes its early
     * return, so the next state always builds a screen.
     */
    private Boolean isUserExist;
    private Boolean isCheckInUser;
    /**
     * Last state passed to fillUi while added, stored even when the shown screen does not change.
     */
    private CheckInUser checkInUser;
    /**
     * After each fillUi branch only the reference for the shown child is kept; the branch nulls
     * the other two.
     */
    private OrderMenuAuthTableFragment orderMenuAuthTableFragment;
    private OrderMenuRequireUserRegisterFragment orderMenuRequireUserRegisterFragment;
    private OrderMenuToOrderFragment orderMenuToOrderFragment;

    /**
     * 内容を更新する
     */
    private void fillUi(CheckInUser checkInUser){
        // Updates arriving while the fragment is not added are dropped, so no child transaction is
        // started and the stored state and flags stay unchanged.
        if(!isAdded()) return;
        this.checkInUser = checkInUser;

        User user = checkInUser != null ? checkInUser.getUser() : null;

        // Example: cached flags (true, false) and a new state with a checked-in user give (true,
        // true); because isCheckInUser changed, the check below falls through and the to-order
        // branch runs.
        boolean isUserExist = User.Companion.isUserExist(user);
        boolean isCheckInUser = CheckInUser.Companion.isCheckInUser(checkInUser);
        if(this.isUserExist != null && this.isUserExist == isUserExist &&
                this.isCheckInUser != null && this.isCheckInUser == isCheckInUser) {
            // userExistが以前セットされていて、変化がない場合は何もしない
            return;
        }
        this.isUserExist = isUserExist;
        this.isCheckInUser = isCheckInUser;

        // userExistかcheckInUserのどちらかの状態が変化した場合は一度おいているFragmentを削除して新しいFragmentを設置する
        if(isCheckInUser){
            orderMenuToOrderFragment = orderMenuToOrderFragment == null ? OrderMenuToOrderFragment.Companion.newInstance(REQUEST_TO_ORDER) : orderMenuToOrderFragment;
            // Each branch names its back-stack entry, replaces the container only when its child
            // is not already added, and removes the other two children if present. It commits
            // allowing state loss so a state that arrives after the state is saved is still
            // applied.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction().addToBackStack("OrderMenuToOrder");

            if(orderMenuToOrderFragment != null && !orderMenuToOrderFragment.isAdded()){
                transaction.replace(R.id.container, orderMenuToOrderFragment);
            }
            if(orderMenuAuthTableFragment != null && orderMenuAuthTableFragment.isAdded()){
                if(orderMenuAuthTableFragment != null) transaction.remove(orderMenuAuthTableFragment);
            }
            if(orderMenuRequireUserRegisterFragment != null && orderMenuRequireUserRegisterFragment.isAdded()) {
                if(orderMenuRequireUserRegisterFragment != null) transaction.remove(orderMenuRequireUserRegisterFragment);
            }
            orderMenuAuthTableFragment = null;
            orderMenuRequireUserRegisterFragment = null;
            transaction.commitAllowingStateLoss();
        } else if(isUserExist){
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction().addToBackStack("OrderMenuAuthTable");
            orderMenuAuthTableFragment = orderMenuAuthTableFragment == null ? OrderMenuAuthTableFragment.Companion.newInstance(REQUEST_TO_AUTH) : orderMenuAuthTableFragment;

            if(orderMenuAuthTableFragment != null && !orderMenuAuthTableFragment.isAdded()) {
                if(orderMenuAuthTableFragment != null) transaction.replace(R.id.container, orderMenuAuthTableFragment);
            }
            if(orderMenuRequireUserRegisterFragment != null && orderMenuRequireUserRegisterFragment.isAdded()) {
                if(orderMenuRequireUserRegisterFragment != null) transaction.remove(orderMenuRequireUserRegisterFragment);
            }
            if(orderMenuToOrderFragment != null && orderMenuToOrderFragment.isAdded()){
                if(orderMenuToOrderFragment != null) transaction.remove(orderMenuToOrderFragment);
            }
            orderMenuRequireUserRegisterFragment = null;
            orderMenuToOrderFragment = null;
            transaction.commitAllowingStateLoss();
        } else {
            // Neither flag is set, so the registration prompt is shown.
            orderMenuRequireUserRegisterFragment = orderMenuRequireUserRegisterFragment == null ? OrderMenuRequireUserRegisterFragment.Companion.newInstance(REQUEST_TO_REGISTER_USER) : orderMenuRequireUserRegisterFragment;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction().addToBackStack("RequireUserRegister");

            if(orderMenuRequireUserRegisterFragment != null && !orderMenuRequireUserRegisterFragment.isAdded()){
                if(orderMenuRequireUserRegisterFragment != null) transaction.replace(R.id.container, orderMenuRequireUserRegisterFragment);
            }
            if(orderMenuAuthTableFragment != null && orderMenuAuthTableFragment.isAdded()) {
                if(orderMenuAuthTableFragment != null) transaction.remove(orderMenuAuthTableFragment);
            }
            if(orderMenuToOrderFragment != null && orderMenuToOrderFragment.isAdded()){
                if(orderMenuToOrderFragment != null) transaction.remove(orderMenuToOrderFragment);
            }
            orderMenuAuthTableFragment = null;
            orderMenuToOrderFragment = null;
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Registered in onActivityCreated with this fragment as lifecycle owner, so LiveData delivers
     * to it only while the fragment is at least started and removes it when the fragment is
     * destroyed.
     */
    private Observer<CheckInUser> checkInUserObserver = checkInUser -> {
        UtilKt.printlog("changed checkInUser", "check in user");
        UtilKt.printlog(checkInUser.getGroupId(), "check in user group");
        UtilKt.printlog(checkInUser.getLoungeId(), "check in user lounge");
        // 状態に応じて表示するフラグメントを切り替え
        fillUi(checkInUser);
    };

    /**
     * The activity-scoped view model, also used inside the user observer to reload check-in.
     */
    public CheckInViewModel getCheckInUserViewModel() {
        return checkInUserViewModel;
    }

    public void setCheckInUserViewModel(CheckInViewModel checkInUserViewModel) {
        this.checkInUserViewModel = checkInUserViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if(activity == null) return;

        // Reset so the first state delivered after the activity is created rebuilds the child
        // screen, even when the flags match earlier ones.
        isUserExist = null;
        isCheckInUser = null;

        // チェックイン状態を取得
        CheckInViewModel checkInViewModel = ViewModelProviders.of(activity).get(CheckInViewModel.class);
        checkInViewModel.getCheckInState().observe(this, checkInUserObserver);
        this.checkInUserViewModel = checkInViewModel;

        // ユーザーアカウントの状態を監視してチェックイン状態を更新
        // 直前に受け取ったユーザーを保持する
        User[] userRef = new User[1];
        UserAccountViewModel userViewModel = ViewModelProviders.of(activity).get(UserAccountViewModel.class);
        // The last user sits in a one-element array because the lambda cannot reassign a captured
        // local; Objects.equals treats two nulls as equal, so a repeated null user does not reload
        // check-in.
        userViewModel.getCurrentUser().observe(this, user -> {
            if(!Objects.equals(userRef[0], user)){
                // loadCheckIn needs the Application; without one, the user is still recorded below
                // and no reload happens.
                Optional.ofNullable(activity.getApplication()).ifPresent(app -> checkInUserViewModel.loadCheckIn(app, user));
                userRef[0] = user;
            }
        });
        // Starts loading the user; the result arrives through the observer above, which then asks
        // for the matching check-in state.
        userViewModel.loadUser();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Optional.ofNullable(listener).ifPresent(l -> l.setDisplayHomeAsUpEnabled(false));
        // An auth result ends the table flow, so the auth child is removed and its reference
        // dropped. The cached flags are kept, so a new screen enters the container only when a
        // later check-in state differs from them.
        if(requestCode == REQUEST_TO_AUTH){
            if(orderMenuAuthTableFragment != null && orderMenuAuthTableFragment.isAdded()) {
                // テーブルを選択するためのOrderMenuAuthTableFragmentを削除
                Optional.ofNullable(orderMenuAuthTableFragment).ifPresent(f -> {
                    FragmentManager manager = getChildFragmentManager();
                    if(manager != null) {
                        Optional.ofNullable(manager.beginTransaction()).ifPresent(t -> Optional.ofNullable(t.remove(f)).ifPresent(t2 -> t2.commitAllowingStateLoss()));
                    }
                });
                orderMenuAuthTableFragment = null;
            }
        }
        Optional.ofNullable(listener).ifPresent(l -> l.setDisplayHomeAsUpEnabled(false));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivity();
        // Any context that does not implement the listener makes attaching fail with a
        // RuntimeException naming it.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public boolean onBackPressed() {
        // The auth table child handles Back first, then the to-order child; the registration child
        // is never asked, and false is returned when neither handles it.
        boolean result = false;
        if(orderMenuAuthTableFragment == null || !orderMenuAuthTableFragment.onBackPressed()){
            // AuthTableがbackできなかった場合
            if(orderMenuToOrderFragment != null && orderMenuToOrderFragment.onBackPressed()) {
                // ToOrderが戻れた場合はtrueを返す
                result = true;
            }
        } else {
            // AuthTableが戻れる場合はそのまま
            result = true;
        }
        this.setHasOptionsMenu(true);
        return result;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The up button starts hidden and the options menu is requested here; the child screen
        // itself is placed later by fillUi.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_menu, container, false);
        binding.setFragment(this);

        Optional.ofNullable(listener).ifPresent(l -> l.setDisplayHomeAsUpEnabled(false));
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Takes no arguments; which screen appears depends only on the observed check-in state.
         */
        public OrderMenuFragment newInstance() {
            return new OrderMenuFragment();
        }
    }
}
