/*
 * Lets a user authenticate a table by QR code through child fragments placed in R.id.container. A
 * button opens the QR camera child, and selectGroup swaps it for a confirm child that holds the
 * scanned group and check-in information. A confirmed result is passed up to the parent fragment,
 * while a cancelled one reopens the camera. The two child references are the shared state: each is
 * set when its child is shown and cleared on certain results, and onBackPressed uses them to pick
 * which child handles Back. The listener only toggles the up button, which is shown while a child
 * is open and hidden again when a QR or confirmed result returns.
 */
package bar.jis.jis03.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Optional;

import app.databinding.AuthTableBinding;

import bar.jis.jis03.R;
import bar.jis.jis03.model.Group;
import bar.jis.jis03.model.barcode.CheckInInformation;
import bar.jis.jis03.view.ActivityFunction;
import bar.jis.jis03.view.BackPressedListener;

/**
 * 卓を認証するためのQRコードパーサを表示するフラグメント
 */
public final class OrderMenuAuthTableFragment extends BaseFragment<OrderMenuAuthTableFragment.OnFragmentInteractionListener> implements BackPressedListener {
    /**
     * Includes setDisplayHomeAsUpEnabled, which this fragment calls on getListener, together with
     * the listener contracts of both child fragments.
     */
    public interface OnFragmentInteractionListener extends ActivityFunction,
            OrderMenuAuthTableQrFragment.OnFragmentInteractionListener,
            OrderMenuConfirmQrFragment.OnFragmentInteractionListener {
        void onClickedUserRegister();
    }

    /**
     * Request codes given to the QR and confirm children and matched in onActivityResult to tell
     * which one reported back.
     */
    public static final int REQUEST_QR_FRAGMENT = 1;
    public static final int REQUEST_CONFIRM_FRAGMENT = 2;
    public static final Companion Companion = new Companion();

    private AuthTableBinding binding;

    /**
     * Non-null while the QR camera child is shown or about to be shown; onBackPressed asks it
     * before the confirm child.
     */
    private OrderMenuAuthTableQrFragment orderMenuAuthTableQrFragment;
    private OrderMenuConfirmQrFragment orderMenuConfirmQrFragment;

    /**
     * 卓のQRコードを認証するためのカメラを表示
     */
    private void openAuthCamera(){
        // A camera fragment whose reference has not been cleared is reused, so repeated button
        // taps do not stack a second camera on the back stack.
        OrderMenuAuthTableQrFragment fragment = orderMenuAuthTableQrFragment;
        if(fragment == null){
            fragment = OrderMenuAuthTableQrFragment.Companion.newInstance(REQUEST_QR_FRAGMENT);
        }
        orderMenuAuthTableQrFragment = fragment;

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Only a fragment not yet added is committed; for one already showing, nothing is queued
        // and only the up button is set.
        if(!fragment.isAdded()) {
            transaction.add(R.id.container, fragment).addToBackStack(OrderMenuAuthTableQrFragment.class.getName()).commit();
        }
        Optional.ofNullable(getListener()).ifPresent(l -> l.setDisplayHomeAsUpEnabled(true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QR camera has reported back, so its reference is dropped and the next openAuthCamera
        // builds a new one.
        if(requestCode == REQUEST_QR_FRAGMENT) {
            orderMenuAuthTableQrFragment = null;
        }
        if(requestCode == REQUEST_CONFIRM_FRAGMENT){
            // Without the code this fragment was created with there is nothing to forward, so the
            // method ends here and leaves the up button as it is.
            Integer superRequestCode = super.getRequestCode();
            if(superRequestCode == null) return;
            if(resultCode == Activity.RESULT_OK){
                // A confirmed selection goes to the parent with this fragment's own request code
                // instead of REQUEST_CONFIRM_FRAGMENT, so the parent can match it against the code
                // it created this fragment with.
                Fragment fragment = getParentFragment();
                if(fragment != null) {
                    fragment.onActivityResult(superRequestCode, resultCode, data);
                }
            } else {
                // CANCELされた場合は認証フラグメントに戻る
                // The closed confirm screen is let go, so the next scan shows its own group.
                orderMenuConfirmQrFragment = null;
                openAuthCamera();
                // The reopened camera keeps the up button it shows.
                return;
            }
        }
        // 戻るボタンを非表示にする
        Optional.ofNullable(getListener()).ifPresent(l -> l.setDisplayHomeAsUpEnabled(false));
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when no child is tracked, which leaves Back to the caller; the QR child
        // wins when both references are set.
        boolean result = false;
        if(orderMenuAuthTableQrFragment != null) {
            result = orderMenuAuthTableQrFragment.onBackPressed();
        } else if(orderMenuConfirmQrFragment != null){
            result = orderMenuConfirmQrFragment.onBackPressed();
        }
        return result;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The up button starts hidden because only the start button is shown until a child is
        // opened.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_menu_auth_table, container, false);
        binding.setFragment(this);
        Optional.ofNullable(getListener()).ifPresent(l -> l.setDisplayHomeAsUpEnabled(false));

        binding.button.setOnClickListener(view -> openAuthCamera());
        return binding.getRoot();
    }

    /**
     * 認証済みQRコードのパース結果から、テーブルとグループが特定された状態で呼び出されるメソッド
     * 確認画面を表示
     * @param selectedGroup 認証されたグループ
     * @param checkInInformation 認証された台の情報
     */
    public void selectGroup(@NonNull Group selectedGroup, @NonNull CheckInInformation checkInInformation){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A confirm fragment still shown is reused; Cancel lets go of it, so a new scan builds one
        // with its own group and check-in information.
        OrderMenuConfirmQrFragment fragment = orderMenuConfirmQrFragment;
        if(fragment == null) {
            fragment = OrderMenuConfirmQrFragment.Companion.newInstance(REQUEST_CONFIRM_FRAGMENT, selectedGroup, checkInInformation);
        }
        orderMenuConfirmQrFragment = fragment;
        // The camera is removed in the same transaction that adds the confirm child, and its
        // reference is cleared, so Back goes to the confirm child next.
        if(orderMenuAuthTableQrFragment != null && orderMenuAuthTableQrFragment.isAdded()){
            transaction.remove(orderMenuAuthTableQrFragment);
            orderMenuAuthTableQrFragment = null;
        }

        if(!fragment.isAdded()) {
            transaction.add(R.id.container, fragment).addToBackStack(OrderMenuConfirmQrFragment.class.getName());
        }
        // commitAllowingStateLoss lets the swap go through even when the scan result arrives after
        // the state has been saved.
        transaction.commitAllowingStateLoss();
        Optional.ofNullable(getListener()).ifPresent(l -> l.setDisplayHomeAsUpEnabled(true));
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Puts requestCode into the arguments through BaseFragment.Companion.createBundle.
         */
        public OrderMenuAuthTableFragment newInstance(int requestCode) {
            OrderMenuAuthTableFragment fragment = new OrderMenuAuthTableFragment();
            fragment.setArguments(BaseFragment.Companion.createBundle(requestCode));
            return fragment;
        }
    }
}
